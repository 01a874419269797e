/*
 * Binds YiInviteFragment's list, refresh layout, search-bar views and clear icon by id, and routes
 * clicks on the collapsed bar, the cancel text and the clear icon to onViewClicked. The three
 * clickable views are also kept in fields of their own, so unbind can remove their listeners after
 * nulling the fragment's fields. The binding holds the fragment until unbind, and a second unbind
 * throws.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class YiInviteFragment_ViewBinding implements Unbinder {
  private YiInviteFragment target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the two fields below.
   */
  private View wDjView;

  private View cantuanView;

  private View scView;

  public YiInviteFragment_ViewBinding(final YiInviteFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // This view is both a field and a click target, so the message names the field and the method;
    // castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.w_dj, "field 'w_dj' and method 'onViewClicked'");
    target.w_dj = Utils.castView(view, R.id.w_dj, "field 'w_dj'", RelativeLayout.class);
    wDjView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows a handled one too
    // closely, so a quick double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.dj, "field 'searchBar'", RelativeLayout.class);
    target.menu_edit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menu_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cantuan, "field 'tv_cantuan' and method 'onViewClicked'");
    target.tv_cantuan = Utils.castView(view, R.id.tv_cantuan, "field 'tv_cantuan'", TextView.class);
    cantuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menu_text = Utils.findRequiredViewAsType(source, R.id.menu_text, "field 'menu_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'clearIcon' and method 'onViewClicked'");
    target.clearIcon = Utils.castView(view, R.id.sc, "field 'clearIcon'", ImageView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YiInviteFragment target = this.target;
    // Throws on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.w_dj = null;
    target.searchBar = null;
    target.menu_edit = null;
    target.tv_cantuan = null;
    target.menu_text = null;
    target.clearIcon = null;

    // Listeners are detached so these views no longer call into the fragment after unbinding.
    wDjView.setOnClickListener(null);
    wDjView = null;
    cantuanView.setOnClickListener(null);
    cantuanView = null;
    scView.setOnClickListener(null);
    scView = null;
  }
}
