/*
 * Connects the login activity's fields and click handling to its inflated layout. Each view is
 * found under `source` by id, cast to its field type and stored in `LoginActivity`. The image,
 * back icon, login button, get-code button and the two agreement links also get a debounced
 * listener that forwards to `target.onViewClicked`, and are kept in holder fields. `unbind`,
 * called once after construction, nulls the fields, removes those listeners and releases the
 * holders.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. `unbind` nulls it, which marks the bindings as
     * released.
     */
    private LoginActivity target;

    /**
     * Kept only so `unbind` can remove each clickable view's listener; the activity's own fields
     * are nulled separately.
     */
    private View imagesView;
    private View loginBackIcView;
    private View loginLoginBtnView;
    private View loginGetcodeView;
    private View forgetServiceView;
    private View forgetPrivacyView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once, then cast into the field and given the listener, because it
        // serves both roles. A missing id fails with this description in the message.
        view = Utils.findRequiredView(source, R.id.images, "field 'images' and method 'onViewClicked'");
        target.images = Utils.castView(view, R.id.images, "field 'images'", ImageView.class);
        imagesView = view;
        // Forwards to `onViewClicked`, which dispatches on the view's id. Debouncing stops a rapid
        // double tap from, for example, reloading the captcha twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.login_back_ic, "field 'loginBackIc' and method 'onViewClicked'");
        target.loginBackIc = Utils.castView(view, R.id.login_back_ic, "field 'loginBackIc'", ImageView.class);
        loginBackIcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Input fields get no listener: `findRequiredViewAsType` finds and casts in one step. The
        // phone field must be a `ClearTextEditText` or the cast fails.
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ClearTextEditText.class);
        target.loginPicCode = Utils.findRequiredViewAsType(source, R.id.login_pic_code, "field 'loginPicCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.login_loginBtn, "field 'loginLoginBtn' and method 'onViewClicked'");
        target.loginLoginBtn = Utils.castView(view, R.id.login_loginBtn, "field 'loginLoginBtn'", TextView.class);
        loginLoginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.login_getcode, "field 'loginGetcode' and method 'onViewClicked'");
        target.loginGetcode = Utils.castView(view, R.id.login_getcode, "field 'loginGetcode'", Button.class);
        loginGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The SMS-code input is bound here, between the clickable views, but the order of binding
        // does not affect behaviour, because each lookup is independent.
        target.loginInputCode = Utils.findRequiredViewAsType(source, R.id.login_inputCode, "field 'loginInputCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.forget_service, "field 'forgetService' and method 'onViewClicked'");
        target.forgetService = Utils.castView(view, R.id.forget_service, "field 'forgetService'", TextView.class);
        forgetServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.forget_privacy, "field 'forgetPrivacy' and method 'onViewClicked'");
        target.forgetPrivacy = Utils.castView(view, R.id.forget_privacy, "field 'forgetPrivacy'", TextView.class);
        forgetPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The agreement row is only stored in the field; it gets no click handling here.
        target.agreementRow = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'agreementRow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling `unbind` a second time throws instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.images = null;
        target.loginBackIc = null;
        target.loginPhone = null;
        target.loginPicCode = null;
        target.loginLoginBtn = null;
        target.loginGetcode = null;
        target.loginInputCode = null;
        target.forgetService = null;
        target.forgetPrivacy = null;
        target.agreementRow = null;

        // Every holder is cleared of its listener before it is dropped, so the views stop calling
        // into the activity.
        imagesView.setOnClickListener(null);
        imagesView = null;
        loginBackIcView.setOnClickListener(null);
        loginBackIcView = null;
        loginLoginBtnView.setOnClickListener(null);
        loginLoginBtnView = null;
        loginGetcodeView.setOnClickListener(null);
        loginGetcodeView = null;
        forgetServiceView.setOnClickListener(null);
        forgetServiceView = null;
        forgetPrivacyView.setOnClickListener(null);
        forgetPrivacyView = null;
    }
}
