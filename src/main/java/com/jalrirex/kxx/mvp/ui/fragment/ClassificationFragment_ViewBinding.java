/*
 * Connects a ClassificationFragment to the views in its inflated layout and hands four of them
 * click handling. The constructor looks up each view by id in the source view, stores it in a
 * field of the fragment, and sets debounced click listeners that all call the fragment's
 * onViewClicked. The four clickable views are also kept here so unbind can take their listeners
 * off. Call unbind once, when the fragment's views are torn down, to drop every reference to the
 * views and to the fragment.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  /**
   * Clickable views are held here as plain View references, so unbind can still reach them after
   * it has already nulled the matching fragment fields.
   */
  private View viewIvMessgae;

  private View viewTvSelectType;

  private View viewLlSelect;

  private View viewHomeSearch;

  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.menuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menuEdit'", TextView.class);
    // Looking up the view first and casting it separately keeps the raw View for the listener. A
    // missing id throws an exception whose message includes the description string.
    view = Utils.findRequiredView(source, R.id.iv_messgae, "field 'ivMessgae' and method 'onViewClicked'");
    target.ivMessgae = Utils.castView(view, R.id.iv_messgae, "field 'ivMessgae'", ImageView.class);
    viewIvMessgae = view;
    // The debouncing listener suppresses rapid repeat clicks. All four clickable views share
    // onViewClicked, so that method must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.recyclerSelect = Utils.findRequiredViewAsType(source, R.id.recycler_select, "field 'recyclerSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    viewTvSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onViewClicked'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", RelativeLayout.class);
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else means a second unbind call fails at the null
    // check.
    ClassificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.menuEdit = null;
    target.ivMessgae = null;
    target.goodsRecycler = null;
    target.classRecycler = null;
    target.recyclerSelect = null;
    target.refreshLayout = null;
    target.tvSelectType = null;
    target.ll_select = null;
    target.homeSearch = null;

    // Listeners are removed through the saved View references because the fragment's fields were
    // nulled just above. The anonymous listeners capture the fragment, so leaving them on the
    // views would keep it reachable.
    viewIvMessgae.setOnClickListener(null);
    viewIvMessgae = null;
    viewTvSelectType.setOnClickListener(null);
    viewTvSelectType = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
  }
}
