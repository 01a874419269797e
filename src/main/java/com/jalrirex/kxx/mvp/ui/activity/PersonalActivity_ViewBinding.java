/*
 * ButterKnife binding for PersonalActivity: the constructor looks up each required view in source,
 * casts it and stores it in the activity's fields. Six of those views get click listeners that
 * forward to PersonalActivity.onViewClicked, and the views are also kept here so unbind can remove
 * the listeners. unbind clears the activity fields and listeners and may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is how a second unbind is detected.
     */
    private PersonalActivity target;

    /**
     * The view fields keep a reference to each clickable view so unbind can remove its listener
     * after the activity fields are cleared.
     */
    private View viewPersonalNameItem;

    private View viewBluebarBack;

    private View viewBluebarTitle;

    private View viewPersonalRllHead;

    private View viewSexNameItem;

    private View viewBirthdayNameItem;

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.personal_name_item, "field 'personalNameItem' and method 'onViewClicked'");
        target.personalNameItem = Utils.castView(view, R.id.personal_name_item, "field 'personalNameItem'", RelativeLayout.class);
        viewPersonalNameItem = view;
        // DebouncingOnClickListener drops repeated taps in quick succession, so one tap opens one
        // popup or screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bluebar_back, "field 'bluebarBack' and method 'onViewClicked'");
        target.bluebarBack = Utils.castView(view, R.id.bluebar_back, "field 'bluebarBack'", ImageView.class);
        viewBluebarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bluebar_title, "field 'bluebarTitle' and method 'onViewClicked'");
        target.bluebarTitle = Utils.castView(view, R.id.bluebar_title, "field 'bluebarTitle'", TextView.class);
        viewBluebarTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_rll_head, "field 'personalRllHead' and method 'onViewClicked'");
        target.personalRllHead = Utils.castView(view, R.id.personal_rll_head, "field 'personalRllHead'", RelativeLayout.class);
        viewPersonalRllHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single call.
        target.persinalHead = Utils.findRequiredViewAsType(source, R.id.persinal_head, "field 'persinalHead'", SimpleDraweeView.class);
        target.personalUsername = Utils.findRequiredViewAsType(source, R.id.personal_username, "field 'personalUsername'", TextView.class);
        target.persinalNext = Utils.findRequiredViewAsType(source, R.id.persinal_next, "field 'persinalNext'", ImageView.class);
        target.persinalNext2 = Utils.findRequiredViewAsType(source, R.id.persinal_next2, "field 'persinalNext2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sex_name_item, "field 'sex_name_item' and method 'onViewClicked'");
        target.sex_name_item = Utils.castView(view, R.id.sex_name_item, "field 'sex_name_item'", RelativeLayout.class);
        viewSexNameItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_name_item, "field 'birthday_name_item' and method 'onViewClicked'");
        target.birthday_name_item = Utils.castView(view, R.id.birthday_name_item, "field 'birthday_name_item'", RelativeLayout.class);
        viewBirthdayNameItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sex_username = Utils.findRequiredViewAsType(source, R.id.sex_username, "field 'sex_username'", TextView.class);
        target.birthday_username = Utils.findRequiredViewAsType(source, R.id.birthday_username, "field 'birthday_username'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personalNameItem = null;
        target.bluebarBack = null;
        target.bluebarTitle = null;
        target.personalRllHead = null;
        target.persinalHead = null;
        target.personalUsername = null;
        target.persinalNext = null;
        target.persinalNext2 = null;
        target.sex_name_item = null;
        target.birthday_name_item = null;
        target.sex_username = null;
        target.birthday_username = null;
        target.tv_account = null;



        // Removing each listener drops the listener's reference to the activity.
        viewPersonalNameItem.setOnClickListener(null);
        viewPersonalNameItem = null;
        viewBluebarBack.setOnClickListener(null);
        viewBluebarBack = null;
        viewBluebarTitle.setOnClickListener(null);
        viewBluebarTitle = null;
        viewPersonalRllHead.setOnClickListener(null);
        viewPersonalRllHead = null;
        viewSexNameItem.setOnClickListener(null);
        viewSexNameItem = null;
        viewBirthdayNameItem.setOnClickListener(null);
        viewBirthdayNameItem = null;

    }
}
