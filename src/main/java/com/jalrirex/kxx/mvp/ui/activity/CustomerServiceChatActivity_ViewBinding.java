/*
 * Connects CustomerServiceChatActivity's fields to views found by id under the source view: the
 * title bar, chat RecyclerView, refresh layout, emoticon keyboard with its edit text, and the
 * photo and picture buttons. Four views (back, remove, photo and picture) forward clicks to the
 * single onViewClicked method through debouncing listeners, so that method must tell them apart by
 * view id. Each clickable view is also held in a private field so unbind can clear its listener.
 * unbind nulls every bound field and may be called only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

public class CustomerServiceChatActivity_ViewBinding implements Unbinder {
  private CustomerServiceChatActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because unbind clears those
   * fields before it removes the listeners.
   */
  private View barBackView;

  private View removeView;

  private View rlPhotoView;

  private View rlPictureView;

  @UiThread
  public CustomerServiceChatActivity_ViewBinding(final CustomerServiceChatActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'onViewClicked'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", ImageView.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
    target.swipeChat = Utils.findRequiredViewAsType(source, R.id.swipe_chat, "field 'swipeChat'", SmartRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EmoticonsEditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvChatCamera = Utils.findRequiredViewAsType(source, R.id.tv_chat_camera, "field 'tvChatCamera'", TextView.class);
    // rl_photo and rlpicture are the views that receive clicks; the camera and picture text views
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChatPicture = Utils.findRequiredViewAsType(source, R.id.tv_chat_picture, "field 'tvChatPicture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlpicture, "field 'rlpicture' and method 'onViewClicked'");
    target.rlpicture = Utils.castView(view, R.id.rlpicture, "field 'rlpicture'", RelativeLayout.class);
    rlPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", LinearLayout.class);
    target.chatTips = Utils.findRequiredViewAsType(source, R.id.chat_tips, "field 'chatTips'", TextView.class);
    // The emoticon keyboard and its edit text are cast to the sj.keyboard types, so the layout
    // must declare those ids with those classes.
    target.ek_bar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ek_bar'", XhsEmoticonsKeyBoard.class);
    target.llCouent = Utils.findRequiredViewAsType(source, R.id.ll_couent, "field 'llCouent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceChatActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.remove = null;
    target.rvChatList = null;
    target.swipeChat = null;
    target.etContent = null;
    target.ivAdd = null;
    target.tvChatCamera = null;
    target.rlPhoto = null;
    target.tvChatPicture = null;
    target.rlpicture = null;
    target.inputContent = null;
    target.chatTips = null;
    target.ek_bar = null;
    target.llCouent = null;

    // Listeners are detached so these views no longer hold references back to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    rlPictureView.setOnClickListener(null);
    rlPictureView = null;
  }
}
