/*
 * Connects PddSearchResultActivity's annotated fields and click handler to the views under a given
 * root. The constructor finds each required view by id and assigns the twelve fields. For the six
 * clickable ids (bar_back, sort_layout, coupon_layout, sales_layout, price_layout and search) it
 * attaches a debouncing listener that forwards to onViewClicked and keeps each clickable view in
 * its own field. unbind clears every field and listener, and a second call throws
 * IllegalStateException.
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

public class PddSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs; unbind uses the null value to detect a repeated call.
   */
  private PddSearchResultActivity target;

  /**
   * Holds the bar_back view so unbind can remove its listener.
   */
  private View view2131296486;

  /**
   * Holds the sort_layout view for the same purpose.
   */
  private View view2131297551;

  /**
   * Holds the coupon_layout view.
   */
  private View view2131297550;

  /**
   * Holds the sales_layout view.
   */
  private View view2131297549;

  /**
   * Holds the price_layout view.
   */
  private View view2131297548;

  /**
   * Holds the search view.
   */
  private View view2131297741;

  public PddSearchResultActivity_ViewBinding(final PddSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // bar_back is both a field and a click source, so it is found once here and reused for both
    // roles.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change is caught at bind
    // time.
    target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_string = Utils.findRequiredViewAsType(source, R.id.text_string, "field 'text_string'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Here the field name differs from the id: id dh fills sortBar. Further down, id z_h fills
    // overallSortText in the same way.
    target.sortBar = Utils.findRequiredViewAsType(source, R.id.dh, "field 'sortBar'", LinearLayout.class);
    target.re_list = Utils.findRequiredViewAsType(source, R.id.re_list, "field 're_list'", RelativeLayout.class);
    target.null_layout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'null_layout'", LinearLayout.class);
    target.overallSortText = Utils.findRequiredViewAsType(source, R.id.z_h, "field 'overallSortText'", TextView.class);
    target.zh_img_jb = Utils.findRequiredViewAsType(source, R.id.zh_img_jb, "field 'zh_img_jb'", ImageView.class);
    target.qh_img = Utils.findRequiredViewAsType(source, R.id.qh_img, "field 'qh_img'", ImageView.class);
    target.xl_img = Utils.findRequiredViewAsType(source, R.id.xl_img, "field 'xl_img'", ImageView.class);
    target.yhq_img_jg = Utils.findRequiredViewAsType(source, R.id.yhq_img_jg, "field 'yhq_img_jg'", ImageView.class);
    // Each clickable view below gets its own debouncing listener, but all of them route into the
    // one onViewClicked, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.sort_layout, "method 'onViewClicked'");
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_layout, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_layout, "method 'onViewClicked'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_layout, "method 'onViewClicked'");
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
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
    PddSearchResultActivity target = this.target;
    // Calling unbind again fails loudly rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references the views after unbinding.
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

    // Listeners are removed from the stored views so they cannot call into the activity, and then
    // the references are dropped.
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
