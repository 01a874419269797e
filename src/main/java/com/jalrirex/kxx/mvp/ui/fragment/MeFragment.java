/*
 * Shows the signed-in user's profile page: the balance figures, a role badge, the invite code, the
 * avatar, and a set of entries that each open another screen. initData, onResume and
 * onHiddenChanged read the stored token and ask MePresenter for the profile. The presenter answers
 * through showUserInfo, which fills the views and writes several profile values into the default
 * SpUtils preferences. It answers through showInviteInfo for the invite-code binding state. The
 * latest profile is kept in mySelf, and click handlers that read it do nothing until the first
 * successful response. The host activity is always cast to MainActivity, so the fragment must live
 * inside it.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.MePresenter;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CollegeListActivity;
import com.jalrirex.kxx.mvp.ui.activity.CommonWebviewActivity;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jalrirex.kxx.mvp.ui.activity.FeedBackActivity;
import com.jalrirex.kxx.mvp.ui.activity.InfoListActivity;
import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;
import com.jalrirex.kxx.mvp.ui.activity.IntoEquityActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCustomerServiceActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyHistoryActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyLiveListActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyTeamActivity;
import com.jalrirex.kxx.mvp.ui.activity.NewInviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.PersonalActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jalrirex.kxx.mvp.ui.activity.SettingActivity;
import com.jalrirex.kxx.mvp.ui.activity.ShoppingAddressActivity;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;
import com.jalrirex.kxx.mvp.ui.activity.TwoLevelWebviewActivity;
import com.jalrirex.kxx.mvp.ui.activity.UserLevelActivity;
import com.jalrirex.kxx.mvp.ui.activity.WriteOffRecordActivity;

import api.ApiConstants;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerMeFragmentComponent;

import app.contract.UserInfoView;

import app.startup.HierarchyFlags;

import com.jess.arms.utils.ArmsUtils;

/**
 * MePresenter is injected into mPresenter through setupFragmentComponent, and every fetch in this
 * class relies on it being set; the presenter pushes its results back through the UserInfoView
 * callbacks implemented here.
 */
public class MeFragment extends BaseFragment<MePresenter> implements UserInfoView {

    @BindView(R.id.kb_dj)
    TextView kb_dj;

    @BindView(R.id.sc_dj)
    LinearLayout sc_dj;

    @BindView(R.id.meCode)
    TextView meCode;

    @BindView(R.id.meHeadIc)
    ImageView meHeadIc;

    @BindView(R.id.meUserName)
    TextView meUserName;

    @BindView(R.id.me_shoppingaddress)
    LinearLayout me_shoppingaddress;

    @BindView(R.id.me_invite_rll)
    LinearLayout me_invite_rll;

    @BindView(R.id.me_relation_rll)
    LinearLayout me_relation_rll;

    @BindView(R.id.rl_Into_equity)
    LinearLayout rl_Into_equity;

    @BindView(R.id.me_poh)
    TextView me_poh;

    @BindView(R.id.ktx_text)
    TextView ktx_text;

    @BindView(R.id.dz_text)
    TextView dz_text;

    @BindView(R.id.dj_text)
    TextView dj_text;

    @BindView(R.id.yg_sy)
    TextView yg_sy;

    @BindView(R.id.sj)
    TextView upgradeText;

    @BindView(R.id.rl_promotion_award)
    LinearLayout rl_promotion_award;

    @BindView(R.id.me_soft_pass)
    LinearLayout me_soft_pass;

    @BindView(R.id.me_feedback)
    LinearLayout me_feedback;
    @BindView(R.id.llQualification)
    LinearLayout llQualification;

    @BindView(R.id.me_setting_rll)
    LinearLayout me_setting_rll;

    @BindView(R.id.me_setting_1)
    LinearLayout me_setting_1;

    @BindView(R.id.rl_sign_in)
    LinearLayout rl_sign_in;

    @BindView(R.id.meServiceMessage)
    ImageView meServiceMessage;

    /**
     * Cached copy of the "TOKEN" preference, re-read on every show or resume; an empty value means
     * no signed-in user, and initData and onResume then skip the fetch.
     */
    private String token;

    /**
     * Plain factory that passes no argument bundle, so the fragment needs no arguments to build
     * itself.
     */
    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @BindView(R.id.myLive)
    LinearLayout myLive;
    /**
     * Null until the first successful showUserInfo, then replaced by each later successful
     * response; the avatar listener and several click cases read it at tap time.
     */
    private GetMySelf mySelf;


    @BindView(R.id.my_all_live)
    LinearLayout my_all_live;


    @BindView(R.id.my_fc_layout)
    LinearLayout my_fc_layout;

    @BindView(R.id.img_gf)
    ImageView img_gf;

    @BindView(R.id.me_head_ic2)
    ImageView me_head_ic2;


    @BindView(R.id.ll_zj)
    LinearLayout ll_zj;

    @BindView(R.id.ic_add_invite)
    ImageView ic_add_invite;

    @BindView(R.id.wd_dd)
    LinearLayout wd_dd;

    @BindView(R.id.wd_hy)
    LinearLayout wd_hy;

    @BindView(R.id.wd_sy)
    LinearLayout wd_sy;

    @BindView(R.id.yhq_dj)
    LinearLayout yhq_dj;
    /**
     * Becomes true the first time refreshState runs while MainActivity.currentTab is 3, and then
     * stays true for the fragment's lifetime.
     */
    private boolean hasShownGuide = false;

    /**
     * Only successful responses are applied; a failed response leaves every view and stored
     * preference as it was before.
     */
    @Override
    public void showUserInfo(BaseResponse<GetMySelf> response) {
        if (response.isSuccess()) {
            mySelf = response.getData();
            // The detail bean is dereferenced later for the usable integral, so a success response
            // is expected to carry it.
            GetMySelf.UserInfoDetailBean userInfoDetail = mySelf.getUserInfoDetail();
            me_poh.setText(mySelf.getPhone());
            ktx_text.setText(mySelf.getWithdrawalAmount());
            dz_text.setText(mySelf.getTodayEarnings());
            yg_sy.setText(mySelf.getTransitAmount());
            dj_text.setText(mySelf.getUpGradeMessage());

            // Button type 1 labels the upgrade button as an upgrade and 0 as a view action; any
            // other value keeps whatever label the button already had.
            if (mySelf.getButtonType() == 1) {
                upgradeText.setText("去升级");
            } else if (mySelf.getButtonType() == 0) {
                upgradeText.setText("查看");
            }
            // Appending "" turns the value into a String, so the text is shown as-is; for example
            // 120 becomes "120" rather than being taken as a resource id by an int overload of
            // setText.
            kb_dj.setText(userInfoDetail.getIntegralUsable() + "");
            // These profile values are cached in default preferences and overwritten by each
            // successful response.
            SpUtils.getDefault().putString("nickname", mySelf.getNickname());
            SpUtils.getDefault().putString("header_url", mySelf.getIconUrl());

            SpUtils.getDefault().putString("userloginphone", mySelf.getPhone());

            // The role code selects the badge shown to the right of the nickname, in steps of ten
            // from 10 to 60; for example 30 picks ic_share and 60 picks ic_city.
            Drawable nav_up = null;
            if (mySelf.getRoleCode() == 10) {
                nav_up = mContext.getResources().getDrawable(R.drawable.ic_consumer);
            } else if (mySelf.getRoleCode() == 20) {
                nav_up = mContext.getResources().getDrawable(R.drawable.ic_level);
            } else if (mySelf.getRoleCode() == 30) {
                nav_up = mContext.getResources().getDrawable(R.drawable.ic_share);
            } else if (mySelf.getRoleCode() == 40) {
                nav_up = mContext.getResources().getDrawable(R.drawable.ic_primary);
            } else if (mySelf.getRoleCode() == 50) {
                nav_up = mContext.getResources().getDrawable(R.drawable.ic_province);
            } else if (mySelf.getRoleCode() == 60) {
                nav_up = mContext.getResources().getDrawable(R.drawable.ic_city);
            }
            // The badge's top edge is pushed down 1dp while it keeps its natural size. When the
            // role code matches none of the six values, nav_up is null, the call throws, and the
            // catch prints the trace and leaves the nickname's previous compound drawable in
            // place.
            try {
                nav_up.setBounds(0, ArmsUtils.dip2px(getContext(), 1), nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                meUserName.setCompoundDrawables(null, null, nav_up, null);
            } catch (Exception e) {
                e.printStackTrace();
            }


            meUserName.setText(mySelf.getNickname());
            meCode.setText("邀请码：" + mySelf.getInvitationCode());
            // The avatar is center-cropped first and then given 50dp rounded corners; the order
            // matters, because rounding before cropping would cut the corners off again.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(getContext(), 50)));
            Glide.with(this).load(mySelf.getIconUrl()).apply(options).into(meHeadIc);
            // The listener is set again on every response, and it reads the nickname and icon URL
            // from mySelf only at tap time, so PersonalActivity always receives the latest
            // profile.
            meHeadIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String nickname = mySelf.getNickname();
                    String iconUrl = mySelf.getIconUrl();
                    Intent intent = new Intent(getActivity(), PersonalActivity.class);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("iconUrl", iconUrl);
                    startActivity(intent);
                }
            });
            // The flag is compared as text against "0"; only that exact text stores false, and any
            // other value stores true under "setting_pass".
            if ((mySelf.getIsSecurityCode() + "").equals("0")) {
                SpUtils.getDefault().putBoolean("setting_pass", false);
            } else {
                SpUtils.getDefault().putBoolean("setting_pass", true);
            }

            // The member UUID is written under both "memberUuid" and "userId", so either key
            // yields the same value.
            SpUtils.getDefault().putInt("user_type", mySelf.getMark());
            SpUtils.getDefault().putString("memberUuid", mySelf.getMemberUuid());
            SpUtils.getDefault().putString("userId", mySelf.getMemberUuid());
            SpUtils.getDefault().putString("userSig", mySelf.getUserSig());

            // Only mark 4 shows the live entry. Every other mark hides it with INVISIBLE, which
            // keeps its space in the layout. Mark 5 also removes the service-message icon with
            // GONE, and nothing in this class makes that icon visible again.
            if (mySelf.getMark() == 4) {
                //是主播
                myLive.setVisibility(View.VISIBLE);
            } else if (mySelf.getMark() == 1) {
                myLive.setVisibility(View.INVISIBLE);
            } else if (mySelf.getMark() == 2) {
                myLive.setVisibility(View.INVISIBLE);
            } else if (mySelf.getMark() == 5) {
                //异常账号
                myLive.setVisibility(View.INVISIBLE);
                meServiceMessage.setVisibility(View.GONE);
            } else {
                myLive.setVisibility(View.INVISIBLE);
            }

            // Until "first_splash" is true, every successful response shows the overlay with the
            // animated image and a second rounded avatar; tapping the overlay sets the flag and
            // hides it.
            if (!SpUtils.getDefault().getBoolean("first_splash", false)) {
                my_fc_layout.setVisibility(View.VISIBLE);
                loadGifInto(img_gf);
                RequestOptions options1 = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(getContext(), 50)));
                Glide.with(this).load(mySelf.getIconUrl()).apply(options1).into(me_head_ic2);
            }

            ((MainActivity) getActivity()).onResume();
        }
    }


    /**
     * Builds the Dagger component from the application component and this fragment instance, then
     * injects the fields, which sets mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.me_frag, container, false);
    }

    /**
     * Only the profile is fetched here; the invite binding state is first requested through
     * refreshState on resume or show.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        if (!TextUtils.isEmpty(token)) {
            mPresenter.fetchUserInfo();
        }
    }

    /**
     * A true status is recorded under HAS_PARENT_KEY and hides the add-invite button, and
     * refreshState then stops asking. A false status shows the button. A failed response changes
     * nothing.
     */
    @Override
    public void showInviteInfo(BaseResponse<XyYqmBean> response) {
        if (response.isSuccess()) {
            if (response.getData().isStatus()) {
                SpUtils.getDefault().putBoolean(HierarchyFlags.HAS_PARENT_KEY, true);
                ic_add_invite.setVisibility(View.GONE);
            } else {
                ic_add_invite.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Runs when the host shows or hides this fragment without replacing it; on show it refreshes
     * even if the token is empty, unlike onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            token = SpUtils.getDefault().getString("TOKEN");
            refreshState();
        }
    }

    /**
     * Skips the refresh when no token is stored, so a signed-out user triggers no requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = SpUtils.getDefault().getString("TOKEN");
        if (!TextUtils.isEmpty(token)) {
            refreshState();
        }
    }

    /**
     * 刷新当前状态：用户信息 + 邀请码绑定状态
     */
    private void refreshState() {
        // 1. 刷新用户信息
        mPresenter.fetchUserInfo();

        // 2. 未绑定上级时查询邀请码状态
        if (((MainActivity) getActivity()).currentTab == 3 && !hasShownGuide) {
            hasShownGuide = true;
        }
        // The flag defaults to false, so the invite status is queried on every refresh until a
        // true status has been stored once.
        boolean hasParent = SpUtils.getDefault().getBoolean(HierarchyFlags.HAS_PARENT_KEY, false);
        if (!hasParent) {
            mPresenter.fetchInviteCode();
        }
    }


    /**
     * Every listed id routes to onViewClicked. A view missing from this list never reaches the
     * switch, even if a case for it exists.
     */
    @OnClick({R.id.ll_zj, R.id.sc_dj, R.id.yhq_dj, R.id.me_relation_rll,
            R.id.me_soft_pass, R.id.me_invite_rll, R.id.rl_sign_in, R.id.me_shoppingaddress,
            R.id.rl_promotion_award, R.id.me_feedback, R.id.me_setting_rll, R.id.myLive, R.id.wd_hy,
            R.id.wd_dd, R.id.wd_sy, R.id.meServiceMessage, R.id.sy_layout, R.id.dz_layout,
            R.id.sj, R.id.copyCode, R.id.my_fc_layout, R.id.ic_add_invite, R.id.code_kb,
            R.id.llQualification, R.id.rl_Into_equity, R.id.me_setting_1
    })
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; each case opens a screen or changes local state, and
        // ids without a case are ignored.
        switch (view.getId()) {
            case R.id.message:
            case R.id.meServiceMessage:
                startActivity(new Intent(getActivity(), InfoListActivity.class));
                break;
            case R.id.ic_add_invite:
                Intent intent_invite = new Intent(getActivity(), InputInviteCodeActivity.class);
                intent_invite.putExtra("typefrom",909);
                startActivity(intent_invite);
                break;
            case R.id.llQualification:
                Intent intent2 = new Intent(getActivity(), CommonWebviewActivity.class);
                intent2.putExtra("titleName", "公司资质");
                intent2.putExtra("url", "https://shop.example/smallh5/app/zizhi");
                startActivity(intent2);
                break;
            case R.id.ll_zj:
                startActivity(new Intent(getActivity(), MyHistoryActivityActivity.class));
                break;
            case R.id.me_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.me_invite_rll:
                startActivity(new Intent(getActivity(), NewInviteFriendsActivity.class));
                break;
            case R.id.me_relation_rll:
                // Before the profile has loaded the tap does nothing; mark 5 shows a toast instead
                // of opening the customer-service screen.
                if (mySelf == null) break;
                if (mySelf.getMark() == 5) {
                    Toast.makeText(mContext, "功能异常", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(getActivity(), MyCustomerServiceActivity.class));
                }
                break;

            case R.id.me_setting_1:
                startActivity(new Intent(getActivity(), WriteOffRecordActivity.class));
                break;

            case R.id.me_setting_rll:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // The "flag" extra is false whenever the profile has not loaded yet, and otherwise
                // mirrors isMyFlag.
                intent.putExtra("flag", mySelf != null && mySelf.isMyFlag());
                startActivity(intent);
                break;
            case R.id.me_soft_pass:
                startActivity(new Intent(getActivity(), SafePassActivity.class));
                break;
            case R.id.rl_Into_equity:
                startActivity(new Intent(getActivity(), IntoEquityActivity.class));
                break;
            case R.id.yhq_dj:
                startActivity(new Intent(getActivity(), MyCouponsActivity.class));
                break;
            case R.id.sc_dj:
                startActivity(new Intent(getActivity(), MyCollectActivityActivity.class));
                break;

            case R.id.me_shoppingaddress:
                Intent intent_addr = new Intent(getActivity(), ShoppingAddressActivity.class);
                // ShoppingAddressActivity receives "from" set to 1 for entries from this page.
                intent_addr.putExtra("from", 1);
                startActivity(intent_addr);
                break;
            case R.id.copyCode:
                // Copies the current invite code as plain text with no label; before the profile
                // loads there is no code, so the tap is ignored.
                if (mySelf == null) break;
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null,mySelf.getInvitationCode());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShortToast("复制成功");
                break;
            case R.id.rl_sign_in:
                Intent intent_sign = new Intent(getActivity(), TwoLevelWebviewActivity.class);
                // The page URL is the API base URL plus a fixed relative path; the share title and
                // description go along with it to the web screen.
                intent_sign.putExtra("url", ApiConstants.BASE_URL + "smallh5/inline/signr/index.html");
                intent_sign.putExtra("bannerName", "签到有礼");
                intent_sign.putExtra("shareTitle", "集酷币，抵现金");
                intent_sign.putExtra("shareDes", "签到即领，连签7天更有豪礼");
                startActivity(intent_sign);
                break;
            case R.id.code_kb:
                startActivity(new Intent(getActivity(), CollegeListActivity.class));
                break;
            case R.id.rl_promotion_award:
                Intent intent3 = new Intent(getActivity(), CommonWebviewActivity.class);
                intent3.putExtra("titleName", "推广奖励说明");
                intent3.putExtra("url", ApiConstants.BASE_URL + "h5/issue.html");
                startActivity(intent3);
                break;
            case R.id.myLive:
                //我的直播
                startActivity(new Intent(getActivity(), MyLiveListActivity.class));
                break;
            case R.id.wd_dd:
                //我的订单
                startActivity(new Intent(getActivity(), AllOrderActivity.class));
                break;
            case R.id.wd_hy:
                startActivity(new Intent(getActivity(), MyTeamActivity.class));
                break;
            case R.id.wd_sy:
                //我的收益
                startActivity(new Intent(getActivity(), ThreeOrderAllActivity.class));
                break;
            case R.id.sj:
                //升级
                startActivity(new Intent(getActivity(), UserLevelActivity.class));
                break;
            // Persisting "first_splash" as true keeps the overlay from reappearing on later
            // profile responses, even after restarts that keep preferences.
            case R.id.my_fc_layout:
                SpUtils.getDefault().putBoolean("first_splash", true);
                my_fc_layout.setVisibility(View.GONE);
                break;
            // Both balance areas open the same withdrawal screen and pass the withdrawal amount,
            // the same value shown in ktx_text, as "balance"; before the profile loads, taps are
            // ignored.
            case R.id.sy_layout:
            case R.id.dz_layout:
                if (mySelf == null) break;
                Intent intent_withdrawal = new Intent(getActivity(), DepositActivity.class);
                intent_withdrawal.putExtra("balance", mySelf.getWithdrawalAmount());
                startActivity(intent_withdrawal);
                break;
        }
    }

    /**
     * Left empty, so no loading indicator is shown while the presenter fetches.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Left empty, matching showLoading.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Decodes the bundled drawable as an animated GIF at high priority with automatic disk
     * caching; it is used only for the first-run overlay.
     */
    private void loadGifInto(ImageView img) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).asGif().load(R.drawable.hhh).apply(options).into(img);
    }
}
