/*
 * Butter Knife view binding for the class fragment: the constructor looks up every bound view in
 * the root view and writes it into the fragment's fields. It also attaches debounced click
 * listeners to four of those views, and all four call the fragment's single onViewClicked handler.
 * unbind reverses this: it clears the fields, then detaches the listeners through the view
 * references this binding kept.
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

public class StopClassFragment_ViewBinding implements Unbinder {
  private StopClassFragment target;

  /**
   * The four clickable views are kept here, apart from the fragment's fields, because unbind nulls
   * those fields first and still needs these references to remove the click listeners.
   */
  private View ivMessgaeView;

  private View tvSelectTypeView;

  private View llSelectView;

  private View homeSearchView;

  /**
   * Each required lookup throws when the id is missing from the layout, so the layout must contain
   * all ten ids or construction fails part-way.
   */
  public StopClassFragment_ViewBinding(final StopClassFragment target, View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.menuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menuEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_messgae, "field 'ivMessgae' and method 'onViewClicked'");
    target.ivMessgae = Utils.castView(view, R.id.iv_messgae, "field 'ivMessgae'", ImageView.class);
    ivMessgaeView = view;
    // DebouncingOnClickListener drops rapid repeat taps; all four listeners forward the view
    // itself, so onViewClicked must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.recyclerSelect = Utils.findRequiredViewAsType(source, R.id.recycler_select, "field 'recyclerSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onViewClicked'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", RelativeLayout.class);
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The fragment fields are cleared before the listeners are detached; that order only works
   * because the kept View references are separate from those fields.
   */
  @Override
  public void unbind() {
    StopClassFragment target = this.target;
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

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the fragment.
    ivMessgaeView.setOnClickListener(null);
    ivMessgaeView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
  }
}
