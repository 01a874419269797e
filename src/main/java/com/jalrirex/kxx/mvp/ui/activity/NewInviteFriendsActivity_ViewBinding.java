/*
 * Binds NewInviteFriendsActivity's banner, save, back and share views under a source view and
 * routes taps on the last three to onClick. unbind nulls the fields and detaches the three
 * listeners, and may be called only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView2;

public class NewInviteFriendsActivity_ViewBinding implements Unbinder {
  private NewInviteFriendsActivity target;

  private View saveImgView;

  private View backView;

  private View shareView;

  public NewInviteFriendsActivity_ViewBinding(final NewInviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // The banner is bound as a field only, with no click handling.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView2.class);
    // One view serves as both the saveImg field and a click target; if it is missing or not a
    // TextView, the call fails and names the field and method.
    view = Utils.findRequiredView(source, R.id.saveImg, "field 'saveImg' and method 'onClick'");
    target.saveImg = Utils.castView(view, R.id.saveImg, "field 'saveImg'", TextView.class);
    saveImgView = view;
    // Debounced, so a quick double tap does not save the same bitmap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // Share taps go through the same onClick switch as save and back, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInviteFriendsActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.saveImg = null;
    target.ivBack = null;
    target.tvShare = null;

    // Listeners are removed before the view references are dropped, so no view calls onClick on a
    // finished activity.
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
