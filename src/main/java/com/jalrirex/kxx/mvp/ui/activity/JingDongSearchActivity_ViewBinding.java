/*
 * Connects the activity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each required view, fills the four view fields, and routes clicks on the
 * back button and both search buttons to onViewClicked through debouncing listeners. unbind undoes
 * this by nulling the fields and removing the listeners, and it can succeed only once per binding.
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

public class JingDongSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private JingDongSearchActivity target;

  /**
   * These view references are kept only so that unbind can remove the listeners set on them.
   */
  private View barBackView;

  private View searchButtonView;

  private View rightButtonView;

  public JingDongSearchActivity_ViewBinding(JingDongSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has another type, and the
    // quoted field name appears in the error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTablayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    barBackView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both search buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onViewClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "method 'onViewClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JingDongSearchActivity target = this.target;
    // A second call throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
    target.appbarLayout = null;
    target.edit_text = null;

    // Removing a listener needs its saved view, so each reference is nulled only after its
    // listener is cleared.
    barBackView.setOnClickListener(null);
    barBackView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
