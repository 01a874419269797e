/*
 * Wires BroughtAccountResultActivity to its layout. The constructor looks up each bound view in
 * the source view, assigns it to the activity's fields, and attaches debounced click listeners
 * that forward bar_back and tv_infomation taps to onViewClicked. Those two clickable views are
 * kept in fields so that unbind can detach their listeners after it clears the activity's
 * references.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class BroughtAccountResultActivity_ViewBinding implements Unbinder {
  private BroughtAccountResultActivity target;

  private View barBackView;

  private View tvInfomationView;

  @UiThread
  public BroughtAccountResultActivity_ViewBinding(final BroughtAccountResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_infomation, "field 'tvInfomation' and method 'onViewClicked'");
    target.tvInfomation = Utils.castView(view, R.id.tv_infomation, "field 'tvInfomation'", TextView.class);
    tvInfomationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroughtAccountResultActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.remove = null;
    target.tvChat = null;
    target.tvInfomation = null;

    // Removing the listeners stops the retained views from calling back into the released
    // activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    tvInfomationView.setOnClickListener(null);
    tvInfomationView = null;
  }
}
