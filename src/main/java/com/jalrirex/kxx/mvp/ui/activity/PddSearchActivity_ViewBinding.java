/*
 * Connects PddSearchActivity's annotated fields and click handler to the views under a given root.
 * The constructor looks up four required views by id and assigns them. It then attaches a
 * debouncing click listener that forwards to onViewClicked to each of the three clickable views:
 * bar_back, search and search_bar. unbind reverses all of this and may run only once; a second
 * call throws IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;

public class PddSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value marks the bindings as already
   * cleared.
   */
  private PddSearchActivity target;

  /**
   * Holds the bar_back view so unbind can detach its listener. The next two fields hold the search
   * and search_bar views for the same reason.
   */
  private View view2131296486;

  private View view2131297741;

  private View view2131297544;

  public PddSearchActivity_ViewBinding(final PddSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, so a layout mismatch fails at bind time.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTablayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    view2131296486 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // rapid double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.search_bar, "method 'onViewClicked'");
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PddSearchActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops referencing the views.
    target.viewpager = null;
    target.tablayout = null;
    target.appbarLayout = null;
    target.edit_text = null;

    // Each stored view loses its listener so it can no longer call back into the activity.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
  }
}
