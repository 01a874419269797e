/*
 * Connects TaobaoSearchResultActivity's annotated view fields and its onViewClicked handler to the
 * views of an inflated layout, and undoes both in unbind. The constructor looks up each required
 * view in source by id, casts it to the field's type and assigns it. For six clickable views it
 * also keeps the view in a field of its own and installs a DebouncingOnClickListener that forwards
 * the click to target.onViewClicked. unbind can run only once; it clears the activity's fields and
 * detaches every listener attached here.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class TaobaoSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private TaobaoSearchResultActivity target;

  /**
   * These references are kept only so unbind can remove exactly the listeners this class
   * installed.
   */
  private View view2131296486;

  private View view2131297551;

  private View view2131297550;

  private View view2131297549;

  private View view2131297548;

  private View view2131297741;

  public TaobaoSearchResultActivity_ViewBinding(final TaobaoSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // barBack supplies both the bar_back field and a click handler. The description string is used
    // only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.barBack, "field 'bar_back' and method 'onViewClicked'");
    target.bar_back = Utils.castView(view, R.id.barBack, "field 'bar_back'", ImageView.class);
    view2131296486 = view;
    // A debounced listener, so a burst of repeated clicks reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are looked up and cast to their field types, with no listener attached.
    target.text_string = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'text_string'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sortBar = Utils.findRequiredViewAsType(source, R.id.sortBar, "field 'sortBar'", LinearLayout.class);
    target.re_list = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 're_list'", RelativeLayout.class);
    target.null_layout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'null_layout'", LinearLayout.class);
    target.overallSortText = Utils.findRequiredViewAsType(source, R.id.z_h, "field 'overallSortText'", TextView.class);
    target.zh_img_jb = Utils.findRequiredViewAsType(source, R.id.comprehensiveImage, "field 'zh_img_jb'", ImageView.class);
    target.qh_img = Utils.findRequiredViewAsType(source, R.id.switchImage, "field 'qh_img'", ImageView.class);
    target.xl_img = Utils.findRequiredViewAsType(source, R.id.salesImage, "field 'xl_img'", ImageView.class);
    target.yhq_img_jg = Utils.findRequiredViewAsType(source, R.id.couponImage, "field 'yhq_img_jg'", ImageView.class);
    // The comprehensive, coupon, sales, switch and search controls get only a click handler and no
    // activity field.
    view = Utils.findRequiredView(source, R.id.comprehensiveLayout, "method 'onViewClicked'");
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponLayout, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesLayout, "method 'onViewClicked'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchLayout, "method 'onViewClicked'");
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchButton, "method 'onViewClicked'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaobaoSearchResultActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_back = null;
    target.text_string = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.sortBar = null;
    target.re_list = null;
    target.null_layout = null;
    target.overallSortText = null;
    target.zh_img_jb = null;
    target.qh_img = null;
    target.xl_img = null;
    target.yhq_img_jg = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
  }
}
