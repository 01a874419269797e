/*
 * Binds six views from a fragment's inflated layout onto that fragment's fields, and later
 * releases them. The constructor looks up each view by id in the given root view and casts it to
 * the field's type. unbind nulls every field and drops its reference to the fragment, so it can
 * succeed only once for each binding object.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class FullDecrementsFragment_ViewBinding implements Unbinder {
  private FullDecrementsFragment target;

  public FullDecrementsFragment_ViewBinding(FullDecrementsFragment target, View source) {
    this.target = target;

    // Every lookup here is required: if an id is missing from the source view, or the view has
    // another class, the lookup throws during construction, and the quoted field name appears in
    // the message.
    target.tvResultSearch = Utils.findRequiredViewAsType(source, R.id.tv_result_search, "field 'tvResultSearch'", TextView.class);
    target.rlResultSearch = Utils.findRequiredViewAsType(source, R.id.rl_result_search, "field 'rlResultSearch'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.allRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refreshLayout, "field 'allRefreshLayout'", SmartRefreshLayout.class);
    target.llLaba = Utils.findRequiredViewAsType(source, R.id.ll_laba, "field 'llLaba'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FullDecrementsFragment target = this.target;
    // After the first unbind, target is null, so a second call throws here and does not touch the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResultSearch = null;
    target.rlResultSearch = null;
    target.recycler = null;
    target.allRefreshLayout = null;
    target.llLaba = null;
    target.tvMessage = null;
  }
}
