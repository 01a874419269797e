/*
 * Wires an InviteFriendsActivity's fields to the views under a given root view, and later detaches
 * them. The constructor looks up each required id under source, casts the view to the field's
 * declared type and assigns it. Four of the views (invite_back, invite_share, tvGuize and
 * rlAwards) also get a debouncing click listener that routes the tap to the activity's single
 * onViewClicked, which must tell them apart by view id. unbind reverses all of this once: it nulls
 * every field and removes the four listeners, and a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrirex.kxx.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards marks the binding as cleared, which is how a repeated
   * unbind is detected.
   */
  private InviteFriendsActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so that unbind can still
   * reach them to remove their listeners after it has nulled those fields.
   */
  private View viewInviteBack;

  private View viewInviteShare;

  private View viewTvGuize;

  private View viewRlAwards;

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the message includes this
    // description. A layout missing any of these views therefore stops binding here instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.invite_back, "field 'inviteBack' and method 'onViewClicked'");
    target.inviteBack = Utils.castView(view, R.id.invite_back, "field 'inviteBack'", ImageView.class);
    viewInviteBack = view;
    // Each tap is passed through unchanged, so onViewClicked receives the tapped view and switches
    // on its id. The debouncing base class ignores a tap that follows another one before it has
    // been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share, "field 'inviteShare' and method 'onViewClicked'");
    target.inviteShare = Utils.castView(view, R.id.invite_share, "field 'inviteShare'", ImageView.class);
    viewInviteShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGuize, "field 'tvGuize' and method 'onViewClicked'");
    target.tvGuize = Utils.castView(view, R.id.tvGuize, "field 'tvGuize'", TextView.class);
    viewTvGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are bound without listeners. findRequiredViewAsType does the
    // lookup and the type check in a single call.
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvPeopleNum, "field 'tvPeopleNum'", TextView.class);
    target.rlHasInvited = Utils.findRequiredViewAsType(source, R.id.rlHasInvited, "field 'rlHasInvited'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTgPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvTgPeopleNum, "field 'tvTgPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAwards, "field 'rlAwards' and method 'onViewClicked'");
    target.rlAwards = Utils.castView(view, R.id.rlAwards, "field 'rlAwards'", RelativeLayout.class);
    viewRlAwards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.llTsTitle = Utils.findRequiredViewAsType(source, R.id.llTsTitle, "field 'llTsTitle'", LinearLayout.class);
    target.tvMeProportion = Utils.findRequiredViewAsType(source, R.id.tvMeProportion, "field 'tvMeProportion'", TextView.class);
    target.llMeProportion = Utils.findRequiredViewAsType(source, R.id.llMeProportion, "field 'llMeProportion'", LinearLayout.class);
    target.recyclerIndex = Utils.findRequiredViewAsType(source, R.id.recycler_index, "field 'recyclerIndex'", RecyclerView.class);
    target.recyclerUser = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recyclerUser'", RecyclerView.class);
    target.ivTt = Utils.findRequiredViewAsType(source, R.id.ivTt, "field 'ivTt'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // The target is read into a local and the field is cleared before anything else, so this check
    // throws on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteBack = null;
    target.inviteShare = null;
    target.tvGuize = null;
    target.tvPeopleNum = null;
    target.rlHasInvited = null;
    target.tvMoney = null;
    target.tvTgPeopleNum = null;
    target.rlAwards = null;
    target.appbarLayout = null;
    target.coordinatorlayout = null;
    target.collapsing = null;
    target.llTsTitle = null;
    target.tvMeProportion = null;
    target.llMeProportion = null;
    target.recyclerIndex = null;
    target.recyclerUser = null;
    target.ivTt = null;
    target.llRoot = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep the activity reachable through them.
    viewInviteBack.setOnClickListener(null);
    viewInviteBack = null;
    viewInviteShare.setOnClickListener(null);
    viewInviteShare = null;
    viewTvGuize.setOnClickListener(null);
    viewTvGuize = null;
    viewRlAwards.setOnClickListener(null);
    viewRlAwards = null;
  }
}
