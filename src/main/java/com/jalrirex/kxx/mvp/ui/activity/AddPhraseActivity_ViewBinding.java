/*
 * Binds AddPhraseActivity's four view fields. Clicks on the back icon and the finish button go to
 * onViewClicked through debounced listeners. unbind, allowed once, nulls the fields and removes
 * both listeners.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class AddPhraseActivity_ViewBinding implements Unbinder {
  private AddPhraseActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are cleared.
   */
  private View barWhileBackView;
  private View tvFinishView;

  public AddPhraseActivity_ViewBinding(final AddPhraseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a wrong view type throws here, during binding.
    view = Utils.findRequiredView(source, R.id.bar_while_back, "field 'barWhileBack' and method 'onViewClicked'");
    target.barWhileBack = Utils.castView(view, R.id.bar_while_back, "field 'barWhileBack'", ImageView.class);
    barWhileBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    AddPhraseActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barWhileBack = null;
    target.barTitle = null;
    target.tvFinish = null;
    target.etInput = null;

    barWhileBackView.setOnClickListener(null);
    barWhileBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
