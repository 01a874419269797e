/*
 * Binds the views of a PhotoActivity layout to that activity's fields and wires two of them to its
 * click handler; unbind undoes all of it. The constructor looks up each view id under the source
 * view and casts it to the field's type. It throws at once if a view is missing or has another
 * class. The views that carry listeners are also kept here, because unbind must detach those
 * listeners after it has nulled the target's fields.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks the binding as cleared.
   */
  private PhotoActivity target;

  /**
   * Kept apart from target.barBack so unbind can still remove the listener after clearing the
   * target's field.
   */
  private View barBackView;

  private View saveView;

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if bar_back is
    // absent, so a layout change fails at bind time instead of causing a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // dispatched; bar_back and save both end in the same onViewClicked, which receives the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are only assigned. findRequiredViewAsType also throws if the id resolves
    // to a view of another class.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", ScrollView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivNickname = Utils.findRequiredViewAsType(source, R.id.iv_nickname, "field 'ivNickname'", TextView.class);
    target.ivTt = Utils.findRequiredViewAsType(source, R.id.iv_tt, "field 'ivTt'", ImageView.class);
    target.tag_tv1 = Utils.findRequiredViewAsType(source, R.id.tag_tv1, "field 'tag_tv1'", ImageView.class);
    target.tag_tv2 = Utils.findRequiredViewAsType(source, R.id.tag_tv2, "field 'tag_tv2'", ImageView.class);
    target.tag_tv3 = Utils.findRequiredViewAsType(source, R.id.tag_tv3, "field 'tag_tv3'", ImageView.class);
    target.tag_tv4 = Utils.findRequiredViewAsType(source, R.id.tag_tv4, "field 'tag_tv4'", ImageView.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", RelativeLayout.class);
    target.tag_rl3 = Utils.findRequiredViewAsType(source, R.id.tag_rl3, "field 'tag_rl3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second call finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.save = null;
    target.v1 = null;
    target.iv2 = null;
    target.ivQr = null;
    target.rlPhoto = null;
    target.school = null;
    target.ivHeader = null;
    target.ivNickname = null;
    target.ivTt = null;
    target.tag_tv1 = null;
    target.tag_tv2 = null;
    target.tag_tv3 = null;
    target.tag_tv4 = null;
    target.rlTag = null;
    target.tag_rl3 = null;

    // Listeners are removed last, through the saved view references, because the target's fields
    // were nulled above.
    barBackView.setOnClickListener(null);
    barBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
