/*
 * Looks up the live-streaming screen's views in the source view and stores them into
 * AnchorLiveActivity's fields. Four of those views also get one shared click listener that
 * forwards to target.onViewClicked. The constructor does all of the binding at once. unbind then
 * clears both the activity's fields and the click listeners, and it may run only once, since a
 * second call finds target null and throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of AnchorLiveActivity (what ButterKnife's processor makes from its @BindView and
 * @OnClick). A missing view or one of the wrong type throws here, when the activity binds.
 */
public class AnchorLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is what marks the binding as cleared.
   */
  private AnchorLiveActivity target;

  /**
   * The four clickable views are kept here so unbind can take the shared listener off them after
   * the activity's fields are nulled.
   */
  private View llEditView;
  private View ivSwitchCameraView;
  private View ivBackView;
  private View ivGoodView;

  public AnchorLiveActivity_ViewBinding(final AnchorLiveActivity target, View source) {
    this.target = target;

    // One listener instance serves all four clickable views, so onViewClicked must tell them apart
    // by the view passed in, for example by its id. DebouncingOnClickListener drops repeated
    // clicks that come in quick succession.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // findRequiredView throws with this description when the id is absent, so a layout lacking any
    // of these ids fails at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'ivSwitchCamera' and method 'onViewClicked'");
    target.ivSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    ivSwitchCameraView = view;
    view.setOnClickListener(click);
    // Views that are only stored, with no click handling, are looked up and type-checked in a
    // single call.
    target.anchorVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'anchorVideoView'", TXCloudVideoView.class);
    target.anchorRlControllLayer = Utils.findRequiredViewAsType(source, R.id.anchor_rl_controll_layer, "field 'anchorRlControllLayer'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_good, "field 'ivGood' and method 'onViewClicked'");
    target.ivGood = Utils.castView(view, R.id.iv_good, "field 'ivGood'", ImageView.class);
    ivGoodView = view;
    view.setOnClickListener(click);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so the fields can still be cleared through
    // it; nulling first makes a second unbind throw instead of running on.
    AnchorLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEdit = null;
    target.ivSwitchCamera = null;
    target.anchorVideoView = null;
    target.anchorRlControllLayer = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivBack = null;
    target.ivGood = null;
    target.recycler = null;
    target.rlRoot = null;
    target.tvNumber = null;

    llEditView.setOnClickListener(null);
    llEditView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGoodView.setOnClickListener(null);
    ivGoodView = null;
  }
}
