/*
 * Binds MessageActivity's views. The constructor looks up each required view by id under source,
 * stores it in the activity's fields and routes clicks on the back button to onViewClicked. unbind
 * reverses this once, clearing the fields and the back button's listener; calling it again throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

/**
 * Butter Knife bindings for MessageActivity.
 * 这个文件由Butter Knife自动生成
 *
 * 绑定视图和点击事件，无需手动findViewById
 * @see butterknife.BindView
 * @see butterknife.OnClick
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View barBackView;

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the named field if the id is missing from the layout, so binding fails here
    // instead of leaving the activity with a null field.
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
    target.rlvInfo = Utils.findRequiredViewAsType(source, R.id.rlv_info, "field 'rlvInfo'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // The target doubles as the bound flag, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.remove = null;
    target.rlvInfo = null;
    target.smartRefresh = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
