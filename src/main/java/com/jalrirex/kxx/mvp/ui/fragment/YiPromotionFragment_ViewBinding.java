/*
 * Butter Knife view binding for YiPromotionFragment. The constructor finds four required views by
 * id in the given root and stores them in the fragment's fields. unbind clears those fields and
 * drops the target.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class YiPromotionFragment_ViewBinding implements Unbinder {
  private YiPromotionFragment target;

  public YiPromotionFragment_ViewBinding(YiPromotionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.re_view_layout = Utils.findRequiredViewAsType(source, R.id.re_view_layout, "field 're_view_layout'", LinearLayout.class);
    target.null_layout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'null_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YiPromotionFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.re_view_layout = null;
    target.null_layout = null;
  }
}
