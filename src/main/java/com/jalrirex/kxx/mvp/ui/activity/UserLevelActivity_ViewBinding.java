/*
 * Connects UserLevelActivity's fields to views in an inflated layout and sends clicks on nine
 * views to its onClickView method. The constructor looks up each view under source by resource id,
 * casts it to the field's type and assigns it to the activity. Views that take clicks are also
 * kept in private fields so that unbind can later detach their listeners. The constructor and
 * unbind form a pair: unbind runs after construction, at most once, and clears both the activity's
 * fields and the listeners.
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

/**
 * Holds the activity only between construction and unbind; a null target is how unbind detects a
 * second call.
 */
public class UserLevelActivity_ViewBinding implements Unbinder {
  private UserLevelActivity target;

  /**
   * Click-bound views are stored here as well as on the activity, because click_title_1,
   * click_target_2 and bar_back have no activity field, yet unbind still has to reach them.
   */
  private View tv199View;

  private View tvTitle8View;

  private View tvButtonCommitView;

  private View tvButtonOneView;

  private View tvButtonTwoView;

  private View tvAllView;

  private View clickTitle1View;

  private View clickTarget2View;

  private View clickBackView;

  /**
   * Every lookup is required: if an id is missing in source, or its view has the wrong class,
   * Utils throws, and the description string (such as "field 'tvName'") names the member in the
   * message.
   */
  public UserLevelActivity_ViewBinding(final UserLevelActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: it first holds the raw view, which is then cast into the
    // field and given a listener.
    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlDz = Utils.findRequiredViewAsType(source, R.id.rl_dz, "field 'rlDz'", RelativeLayout.class);
    target.llGd = Utils.findRequiredViewAsType(source, R.id.ll_gd, "field 'llGd'", LinearLayout.class);
    // Fetched as a plain View first because the same instance both fills tv199 and receives the
    // listener; the description names both uses so a failed lookup reports them together.
    view = Utils.findRequiredView(source, R.id.tv_199, "field 'tv199' and method 'onClickView'");
    target.tv199 = Utils.castView(view, R.id.tv_199, "field 'tv199'", TextView.class);
    tv199View = view;
    // DebouncingOnClickListener forwards to doClick but drops repeat clicks that arrive before it
    // has re-enabled itself on the main thread, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity has to
        // tell them apart from the view passed in.
        target.onClickView(p0);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    // Bound without a type cast, so the field receives the view as a plain View whatever class was
    // inflated.
    target.iv_content_1 = Utils.findRequiredView(source, R.id.iv_content_1, "field 'iv_content_1'");
    view = Utils.findRequiredView(source, R.id.tv_title_8, "field 'tv_title_8' and method 'onClickView'");
    target.tv_title_8 = Utils.castView(view, R.id.tv_title_8, "field 'tv_title_8'", TextView.class);
    tvTitle8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_content_8 = Utils.findRequiredViewAsType(source, R.id.tv_content_8, "field 'tv_content_8'", TextView.class);
    target.iv_content_8 = Utils.findRequiredView(source, R.id.iv_content_8, "field 'iv_content_8'");
    target.iv_image_level = Utils.findRequiredViewAsType(source, R.id.iv_image_level, "field 'iv_image_level'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_button_commit, "field 'tv_button_commit' and method 'onClickView'");
    target.tv_button_commit = Utils.castView(view, R.id.tv_button_commit, "field 'tv_button_commit'", TextView.class);
    tvButtonCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_one, "field 'tv_button_one' and method 'onClickView'");
    target.tv_button_one = Utils.castView(view, R.id.tv_button_one, "field 'tv_button_one'", TextView.class);
    tvButtonOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_two, "field 'tv_button_two' and method 'onClickView'");
    target.tv_button_two = Utils.castView(view, R.id.tv_button_two, "field 'tv_button_two'", TextView.class);
    tvButtonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClickView'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.iv_content_199 = Utils.findRequiredView(source, R.id.iv_content_199, "field 'iv_content_199'");
    target.iv_defayult_199 = Utils.findRequiredView(source, R.id.iv_defayult_199, "field 'iv_defayult_199'");
    target.tv_content_199 = Utils.findRequiredViewAsType(source, R.id.tv_content_199, "field 'tv_content_199'", TextView.class);
    target.iv_content_1_pragress = Utils.findRequiredViewAsType(source, R.id.iv_content_1_pragress, "field 'iv_content_1_pragress'", ImageView.class);
    target.iv_content_8_pragress = Utils.findRequiredViewAsType(source, R.id.iv_content_8_pragress, "field 'iv_content_8_pragress'", ImageView.class);
    // These last three ids have no activity field and are looked up only to attach a listener,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.click_title_1, "method 'onClickView'");
    clickTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_target_2, "method 'onClickView'");
    clickTarget2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onClickView'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  public void unbind() {
    UserLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are dropped, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.rlDz = null;
    target.llGd = null;
    target.tv199 = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.iv_content_1 = null;
    target.tv_title_8 = null;
    target.tv_content_8 = null;
    target.iv_content_8 = null;
    target.iv_image_level = null;
    target.rl_title = null;
    target.iv_level = null;
    target.tv_button_commit = null;
    target.tv_button_one = null;
    target.tv_button_two = null;
    target.tv_all = null;
    target.tvDes = null;
    target.iv_content_199 = null;
    target.iv_defayult_199 = null;
    target.tv_content_199 = null;
    target.iv_content_1_pragress = null;
    target.iv_content_8_pragress = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // the activity; only then is the view reference dropped.
    tv199View.setOnClickListener(null);
    tv199View = null;
    tvTitle8View.setOnClickListener(null);
    tvTitle8View = null;
    tvButtonCommitView.setOnClickListener(null);
    tvButtonCommitView = null;
    tvButtonOneView.setOnClickListener(null);
    tvButtonOneView = null;
    tvButtonTwoView.setOnClickListener(null);
    tvButtonTwoView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    clickTitle1View.setOnClickListener(null);
    clickTitle1View = null;
    clickTarget2View.setOnClickListener(null);
    clickTarget2View = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
