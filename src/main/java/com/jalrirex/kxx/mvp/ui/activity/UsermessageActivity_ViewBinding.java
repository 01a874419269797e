/*
 * Connects the views of UsermessageActivity's layout to the activity's fields and sends clicks on
 * orderBack, bz, msg and give to its single onViewClicked method. The constructor looks up each id
 * under source. The required lookups throw if a view is absent or has the wrong type, so a layout
 * change that drops or retypes one of these ids fails at binding time. The four clickable views
 * are also kept in this object, so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind is meant to run once; a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class UsermessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a repeated call.
   */
  private UsermessageActivity target;

  /**
   * Kept apart from target.orderBack because unbind nulls the activity's fields before it removes
   * the listeners; the same holds for the three view fields below.
   */
  private View orderBackView;

  private View bzView;

  private View msgView;

  private View giveView;

  public UsermessageActivity_ViewBinding(final UsermessageActivity target, View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.bgImgRl = Utils.findRequiredViewAsType(source, R.id.bg_img_rl, "field 'bgImgRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.orderBack, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.orderBack, "field 'orderBack'", ImageView.class);
    orderBackView = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the activity must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.imgTx = Utils.findRequiredViewAsType(source, R.id.imgTx, "field 'imgTx'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    // The field name differs from the layout id hh; the id is what must exist in the layout.
    target.countsRow = Utils.findRequiredViewAsType(source, R.id.hh, "field 'countsRow'", LinearLayout.class);
    // This lookup is untyped, so target.view is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.invitedIcon = Utils.findRequiredViewAsType(source, R.id.tG, "field 'invitedIcon'", ImageView.class);
    target.invitedLabel = Utils.findRequiredViewAsType(source, R.id.yyq, "field 'invitedLabel'", TextView.class);
    target.invitationNumber = Utils.findRequiredViewAsType(source, R.id.kk, "field 'invitationNumber'", TextView.class);
    target.spreadIcon = Utils.findRequiredViewAsType(source, R.id.tg1, "field 'spreadIcon'", ImageView.class);
    target.spreadLabel = Utils.findRequiredViewAsType(source, R.id.ytg, "field 'spreadLabel'", TextView.class);
    target.userSpread = Utils.findRequiredViewAsType(source, R.id.tt, "field 'userSpread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bz, "field 'remarkRow' and method 'onViewClicked'");
    target.remarkRow = Utils.castView(view, R.id.bz, "field 'remarkRow'", LinearLayout.class);
    bzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", LinearLayout.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.give, "field 'give' and method 'onViewClicked'");
    target.give = Utils.castView(view, R.id.give, "field 'give'", LinearLayout.class);
    giveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UsermessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.bgImgRl = null;
    target.orderBack = null;
    target.imgTx = null;
    target.textName = null;
    target.nickname = null;
    target.textPhone = null;
    target.countsRow = null;
    target.view = null;
    target.invitedIcon = null;
    target.invitedLabel = null;
    target.invitationNumber = null;
    target.spreadIcon = null;
    target.spreadLabel = null;
    target.userSpread = null;
    target.remarkRow = null;
    target.msg = null;
    target.give = null;

    // Clearing the listener drops the anonymous class that captured target, so the view no longer
    // holds the activity.
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    bzView.setOnClickListener(null);
    bzView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    giveView.setOnClickListener(null);
    giveView = null;
  }
}
