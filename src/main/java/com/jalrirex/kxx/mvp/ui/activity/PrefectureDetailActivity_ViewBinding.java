/*
 * Assigns PrefectureDetailActivity's back button, list and refresh layout from the source view,
 * throwing if any is missing or has another type. It sets no listeners, because the activity
 * attaches its own. unbind nulls the three fields and throws on a second call.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class PrefectureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PrefectureDetailActivity target;

  public PrefectureDetailActivity_ViewBinding(PrefectureDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'back'", ImageView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PrefectureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.review = null;
    target.smartRefreshLayout = null;
  }
}
