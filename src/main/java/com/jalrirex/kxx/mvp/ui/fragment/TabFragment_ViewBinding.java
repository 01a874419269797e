/*
 * Binds TabFragment's menu list, refresh layout and scroll-to-top button, and routes the button's
 * clicks through a debouncing listener to onViewClicked. The button view is kept so that unbind,
 * after nulling the three fields, can remove its listener. unbind may run only once, because
 * target is cleared first and a repeat call throws.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  /**
   * Held only so unbind can remove the button's listener.
   */
  private View viewScrollTop;

  public TabFragment_ViewBinding(final TabFragment target, View source) {
    this.target = target;

    View view;
    target.menu_rlv = Utils.findRequiredViewAsType(source, R.id.menu_rlv, "field 'menu_rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'ivScrollTop' and method 'onViewClicked'");
    target.ivScrollTop = Utils.castView(view, R.id.iv_scroll_top, "field 'ivScrollTop'", ImageView.class);
    viewScrollTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_rlv = null;
    target.refreshLayout = null;
    target.ivScrollTop = null;

    // The listener captures target, so removing it stops the button from keeping the fragment
    // reachable.
    viewScrollTop.setOnClickListener(null);
    viewScrollTop = null;
  }
}
