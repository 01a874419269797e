/*
 * Shows another member's profile: avatar, display name, phone number, and invitation and spread
 * counts. It also has rows for editing a remark and for sending to that member. initData takes
 * "friendId" from the intent, and each onResume asks the presenter for the member's info using the
 * stored "userId" and friendId, so the screen refreshes after returning from another screen. The
 * presenter returns the result through showUserInfo, which fills the views and keeps toMemberUuid
 * and content for the click handlers.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.UsermessageBean;
import com.jalrirex.kxx.mvp.presenter.UsermessagePresenter;

import app.contract.UsermessageView;
import app.di.DaggerUsermessageComponent;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

public class UsermessageActivity extends BaseActivity<UsermessagePresenter> implements UsermessageView {

  @BindView(R.id.order_back)
  ImageView orderBack;
  @BindView(R.id.give)
  LinearLayout give;
  @BindView(R.id.hh)
  LinearLayout countsRow;
  @BindView(R.id.invitationNumber)
  TextView invitationNumber;
  @BindView(R.id.user_spread)
  TextView userSpread;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.text_name)
  TextView textName;
  @BindView(R.id.nickname)
  TextView nickname;
  @BindView(R.id.text_phone)
  TextView textPhone;
  @BindView(R.id.tG)
  ImageView invitedIcon;
  @BindView(R.id.bg_image)
  ImageView bgImage;
  @BindView(R.id.remark_layout)
  LinearLayout remarkRow;
  @BindView(R.id.bg_img_rl)
  RelativeLayout bgImgRl;
  @BindView(R.id.msg)
  LinearLayout msg;
  @BindView(R.id.ytg_text)
  TextView spreadLabel;
  @BindView(R.id.yyq_text)
  TextView invitedLabel;
  @BindView(R.id.tg1)
  ImageView spreadIcon;
  @BindView(R.id.img_tx)
  ImageView imgTx;
  /**
   * friendId comes from the intent. toMemberUuid and content stay null until showUserInfo has run,
   * and the click handlers pass on whatever they hold at the moment of the click.
   */
  private String friendId;
  private String toMemberUuid;
  /**
   * Starts as an empty string rather than null and is overwritten by each showUserInfo call.
   */
  private String iconUrl = "";
  private String content;
  private String displayName;


  @Override
  public void hideLoading() {
    LoadingDialogUtils.dismissLoadingDialog();
  }

  @Override
  public void showUserInfo(UsermessageBean bean) {
    // Any exception while filling the views is printed and swallowed, so views set before the
    // failing step keep their new values and the rest keep their old ones.
    try {
      iconUrl = bean.getIconUrl();
      // One avatar address feeds two views: a centre-cropped background, and a centre-cropped
      // image with corners rounded by 50 dp converted to pixels for this device's density.
      Glide.with(this).load(bean.getIconUrl()).placeholder(R.mipmap.user_img).apply(new RequestOptions().transform(new CenterCrop())).into(bgImage);
      Glide.with(this).load(bean.getIconUrl()).placeholder(R.mipmap.user_img_1).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(UsermessageActivity.this, 50.0F)))).into(imgTx);
      // With no remark, the nickname becomes the main name and the second line is hidden. With a
      // remark, the remark becomes the main name, and the nickname moves to the second line behind
      // a label.
      if (TextUtils.isEmpty(bean.getRemark())) {
        nickname.setVisibility(View.GONE);
        displayName = bean.getNickname();
        textName.setText(displayName);
      } else {
        textName.setVisibility(View.VISIBLE);
        textName.setText(bean.getRemark());


        nickname.setVisibility(View.VISIBLE);
        displayName = bean.getRemark();
        nickname.setText("昵称：" + bean.getNickname());

      }
      textPhone.setText("手机号：" + bean.getPhone());
      invitationNumber.setText(bean.getInvitationNumber());
      userSpread.setText(bean.getUserSpread());
      // Only "0" and "1" change the send row; any other value, null included, leaves its
      // visibility as it was.
      if ("0".equals(bean.getIsShowSend())) {
        give.setVisibility(View.GONE);
      } else if ("1".equals(bean.getIsShowSend())) {
        give.setVisibility(View.VISIBLE);
      }
      // Saved for the remark and send screens, which receive it under their "friendId" extra.
      toMemberUuid = bean.getToMemberUuid();
      content = bean.getContent();
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerUsermessageComponent
        .builder()
        .appComponent(appComponent)
        .module(this)
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    LoadingDialogUtils.showLoadingDialog(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_usermessage;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    friendId = getIntent().getStringExtra("friendId");
    Log.i("哈哈哈哈哈哈", "initData: friendId====" + friendId + "哈哈哈哈哈哈====userId");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every return to the screen, not only the first, so changes made elsewhere, such as a
    // new remark, appear when the user comes back.
    mPresenter.getMemberInfo(SpUtils.getDefault().getString("userId"), friendId);
  }

  @OnClick({R.id.order_back, R.id.remark_layout, R.id.msg, R.id.give})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.orderBack:
      case R.id.order_back:
        finish();
        break;
      case R.id.bz:
      case R.id.remark_layout:
        // The remark editor gets toMemberUuid from the last response, not the friendId this screen
        // received.
        Intent intent1 = new Intent(this, AmendBzActivity.class);
        intent1.putExtra("friendId", toMemberUuid);
        startActivity(intent1);
        break;
      case R.id.msg:
        break;
      case R.id.give:
        // The send screen receives the saved content, the member id and a fixed "from" value of
        // 109.
        Intent intent = new Intent(this, GiveConsumerActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("friendId", toMemberUuid);
        intent.putExtra("from", 109);
        startActivity(intent);
        break;
    }
  }
}
