/*
 * Connects each @BindView field of UserChatActivity to its view in the layout, and clears those
 * fields again on unbind. The constructor looks up every view by id with findRequiredViewAsType,
 * which throws when a view is missing or has a different type, so the activity layout must contain
 * all fifteen ids. unbind may run only once, and every field it nulls must be re-bound before use.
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
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * One instance serves one activity, stored in target until unbind clears it.
 */
public class UserChatActivity_ViewBinding implements Unbinder {
  private UserChatActivity target;

  /**
   * Must run on the UI thread; source is the root view searched for each id.
   */
  @UiThread
  public UserChatActivity_ViewBinding(UserChatActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
    target.swipeChat = Utils.findRequiredViewAsType(source, R.id.swipe_chat, "field 'swipeChat'", SmartRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EmoticonsEditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvChatCamera = Utils.findRequiredViewAsType(source, R.id.tv_chat_camera, "field 'tvChatCamera'", TextView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.tvChatPicture = Utils.findRequiredViewAsType(source, R.id.tv_chat_picture, "field 'tvChatPicture'", TextView.class);
    target.rlpicture = Utils.findRequiredViewAsType(source, R.id.rl_couent, "field 'rlpicture'", RelativeLayout.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", LinearLayout.class);
    target.chatTips = Utils.findRequiredViewAsType(source, R.id.chat_tips, "field 'chatTips'", TextView.class);
    target.ek_bar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ek_bar'", XhsEmoticonsKeyBoard.class);
    target.llCouent = Utils.findRequiredViewAsType(source, R.id.ll_couent, "field 'llCouent'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserChatActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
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
  }
}
