/*
 * Runs the membership level screen: it loads the member's level data, draws each upgrade task with
 * a progress bar, and takes the user through an optional invite code, an order, and payment by
 * Alipay or WeChat. The presenter answers through the PayView callbacks, so control moves in
 * steps: a click calls the presenter, the presenter replies through one of the show methods, and
 * that method may call the presenter again. The fields vipClassBean, orderId and alipaySelected
 * carry state between these steps. When payment succeeds, the 199 bar is filled and an upgrade is
 * requested.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.UserLevelPayResultBean;
import com.jalrirex.kxx.mvp.model.entity.VipClassBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.UserLevelPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import pay.AlipayHelper;

import app.di.DaggerUserLevelComponent;

import app.contract.PayView;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import com.jess.arms.integration.AppManager;

/**
 * Field views are injected through ButterKnife, and the presenter is injected by Dagger in
 * setupActivityComponent. Clicks come in two ways: onClickView handles the annotated view ids, and
 * onClick handles the rows of the rules popup.
 */
public class UserLevelActivity extends BaseActivity<UserLevelPresenter> implements PayView, View.OnClickListener {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_image_level)
    ImageView iv_image_level;
    @BindView(R.id.iv_content_8)
    View iv_content_8;
    @BindView(R.id.iv_content_199)
    View iv_content_199;
    @BindView(R.id.iv_content_1)
    View iv_content_1;
    @BindView(R.id.iv_defayult_199)
    View iv_defayult_199;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.iv_content_1_pragress)
    ImageView iv_content_1_pragress;
    @BindView(R.id.iv_content_8_pragress)
    ImageView iv_content_8_pragress;
    @BindView(R.id.tv_content_8)
    TextView tv_content_8;
    @BindView(R.id.tv_title_8)
    TextView tv_title_8;
    @BindView(R.id.tv_content_199)
    TextView tv_content_199;
    @BindView(R.id.tv_button_commit)
    TextView tv_button_commit;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_199)
    TextView tv199;
    @BindView(R.id.tv_button_one)
    TextView tv_button_one;
    @BindView(R.id.tv_button_two)
    TextView tv_button_two;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.rl_dz)
    RelativeLayout rlDz;
    @BindView(R.id.ll_gd)
    LinearLayout llGd;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;


    /**
     * Built on the first tap of the title's right icon and kept for later taps, so its layout and
     * listeners are set up only once.
     */
    private PopupWindow rulesPopup;
    /**
     * Shared by several dialogs. Each new dialog replaces the value, and the click listeners
     * dismiss whatever this field points to when they run.
     */
    private Dialog dialog;
    /**
     * Level data from the last showVipClass call. It stays null until the first load, which is why
     * the click handlers and showUserLevelPayResult check it.
     */
    private VipClassBean vipClassBean;


    /**
     * Kept across openings of the pay dialog. If Alipay is open ("2") and WeChat is also "1", the
     * dialog shows the choice left from the last time instead of resetting it.
     */
    private boolean alipaySelected = true;

    private AlertDialog inviteCodeDialog;

    /**
     * Set by showPayMessage. The pay dialog's confirm button sends it to the presenter as
     * "orderId".
     */
    private String orderId;
    @SuppressLint("InlinedApi")
    private void showPayDialog(View layout,PayBean payBean){
        if (payBean==null){
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        View view= LayoutInflater.from(this).inflate(R.layout.popup_order_pay,null);
        TextView tvTitle= view.findViewById(R.id.pop_title);
        TextView tvphone= view.findViewById(R.id.wechat_pay);
        tvphone.setText(SpUtils.getDefault().getString("userloginphone"));
        TextView tv_button= view.findViewById(R.id.account_buy_sure);
        tv_button.setText("确认支付");
        TextView tv_price= view.findViewById(R.id.buy_price);
        TextView tv_phone= view.findViewById(R.id.wechat_pay);
        ImageView iv_alipay_selected= view.findViewById(R.id.iv_alipay);
        ImageView iv_wechat_selected= view.findViewById(R.id.iv_weixin);
        LinearLayout ll_alipay= view.findViewById(R.id.ll_alipay);
        LinearLayout ll_wechat_pay= view.findViewById(R.id.ll_weixin);
        // Counts the usable channels. If it stays at zero, no popup is shown.
        int intentFlag=0;

        tv_phone.setText(SpUtils.getDefault().getString("userloginphone"));
        tv_price.setText("199");
        // A channel counts as open only when Alipay is "2" or WeChat is "1". An Alipay
        // value other than "2", empty included, hides its row and preselects WeChat. For example,
        // Alipay "1" with WeChat "0" shows a toast and no popup.
        if ("2".equals(payBean.getAlipay())){
            intentFlag++;
        }else{
            alipaySelected=false;
            ll_alipay.setVisibility(View.GONE);
        }
        // An empty WeChat value leaves its row visible and adds nothing to the count. A non-empty
        // value other than "1" hides the WeChat row, but only when Alipay is "2"; otherwise the
        // method stops with the toast.
        if (!TextUtils.isEmpty(payBean.getWechat())){
            if (payBean.getWechat().equals("1")){
                intentFlag++;
            }else{
                if (!TextUtils.isEmpty(payBean.getAlipay())){
                    if (!payBean.getAlipay().equals("2")){
                        ToastUtils.showShortToast("支付通道异常，请联系客服");
                        return;
                    }
                    alipaySelected=true;
                    ll_wechat_pay.setVisibility(View.GONE);
                }else{
                    ToastUtils.showShortToast("支付通道异常，请联系客服");
                    return;
                }
            }
        }
        if (intentFlag==0){
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }

        // Sets the check marks to match alipaySelected. The row listeners below then keep the
        // marks and the field in step.
        if (alipaySelected){
            iv_alipay_selected.setVisibility(View.VISIBLE);
            iv_wechat_selected.setVisibility(View.GONE);
        }else{
            iv_alipay_selected.setVisibility(View.GONE);
            iv_wechat_selected.setVisibility(View.VISIBLE);
        }

        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_alipay_selected.setVisibility(View.VISIBLE);
                iv_wechat_selected.setVisibility(View.GONE);
                alipaySelected = true;
            }
        });

        ll_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_alipay_selected.setVisibility(View.GONE);
                iv_wechat_selected.setVisibility(View.VISIBLE);
                alipaySelected = false;
            }
        });
        // Created focusable so that it takes key and touch events while it is shown.
        PopupWindow payPopup=new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
        ImageView ivClose= view.findViewById(R.id.pop_bar_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPopup.dismiss();
            }
        });
        tvTitle.setText("会员Plus");
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the popup is closed whichever branch runs next.
                payPopup.dismiss();
                // An empty stored token means the user is not logged in. The screen then opens
                // login and closes itself instead of paying.
                if (SpUtils.getDefault().getString("TOKEN").equals("")) {
                    startActivity(new Intent(UserLevelActivity.this, OneKeyLoginActivity.class));
                    finish();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("orderId",String.valueOf(orderId));
                    if (alipaySelected) {
                        mPresenter.loadAlipayInfo(params);
                    } else {
                        mPresenter.loadWeChatPay(params);
                    }
                }
            }
        });
        payPopup.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_pay_popup_level));
        payPopup.setOutsideTouchable(true);//设置外部是否可以点击
        payPopup.setAnimationStyle(R.style.popup_window_anim);
        payPopup.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        // Dims the screen behind the popup. The dismiss listener below undoes this, so every way
        // of closing the popup, including an outside touch or the close icon, restores full
        // brightness.
        setWindowAlpha(0.3f);
        payPopup.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window and turns on dimming behind it. An alpha
        // of 0.3 dims the screen, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    private void submitSkuOrder() {
        // Orders one unit of a fixed SKU id through the presenter. Both the invite code path and
        // the already-bound path end here.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("skuId", "10289");
        hashMap.put("buyNumber", 1);
        mPresenter.addRechargeOrder(hashMap);
    }
    /**
     * Full width in pixels of a progress bar, set from 152dp in initData. Every bar width is a
     * share of this value.
     */
    private double progressWidth;
    /**
     * Called after either payment route succeeds. It draws the 199 bar at full width with
     * "199/199", then asks the presenter to upgrade.
     */
    private void onPaySuccess() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_content_199.getLayoutParams();
        layoutParams.width = (int) this.progressWidth;
        iv_content_199.setLayoutParams(layoutParams);
        tv_content_199.setText("199/199");
        mPresenter.getUpGrade();
    }

    /**
     * Marks an invite task as done when the count has reached the target. For example, 3 of 3
     * gives a grey, unclickable "已完成" button, and 2 of 3 keeps "去邀请" clickable.
     */
    private void setInviteButtonState(int targetnum,int num,TextView tv_commit){
        if (num>=targetnum){
            tv_commit.setClickable(false);
            tv_commit.setBackgroundResource(R.drawable.bg_invite_done);
            tv_commit.setText("已完成");
            tv_commit.setTextColor(Color.parseColor("#9598AE"));
        }else{
            tv_commit.setClickable(true);
            tv_commit.setBackgroundResource(R.drawable.bg_invite_todo);
            tv_commit.setText("去邀请");
            tv_commit.setTextColor(Color.parseColor("#26273E"));
        }
    }


    @Override
    public void showUserLevelPay(UserLevelPayResultBean bean) {
        // A type of "1" goes straight to the upgrade. Any other type shows the server message with
        // a choice to invite friends or close.
        if ("1".equals(bean.getType())){
             mPresenter.getUpGrade();
        }else{
            dialog= CommonDialog.commonTextDialog(this,"邀请好友", "再看一看", bean.getMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserLevelActivity.this, NewInviteFriendsActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before the presenter is used, because it injects mPresenter into this activity.
        DaggerUserLevelComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the bar width before the level request starts, because showVipClass divides by it
        // to size the bars.
        progressWidth = ArmsUtils.dip2px(this, 152.0F);
        Glide.with(this).load(SpUtils.getDefault().getString("header_url")).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(this.ivHeader);
        mPresenter.loadVipClasses();
    }

    @Override
    public void showPayMessage(String orderId) {
        this.orderId=orderId;
        mPresenter.payUserLevel(tv199);
    }

    @Override
    public void showVipClass(VipClassBean vipClassBean) {
        this.vipClassBean=vipClassBean;
        tvName.setText(vipClassBean.getMemberInfo().getNickname());
        String roleCode = vipClassBean.getMemberInfo().getRoleCode();
        tv_button_commit.setText(vipClassBean.getButtonMessage());
        VipClassBean.RoleInfoBean roleInfoBean;
        switch (roleCode) {
            case "10":
                tvDes.setText("完成以下任务即可升级为店长");
                rlDz.setVisibility(View.VISIBLE);
                llGd.setVisibility(View.GONE);
                iv_image_level.setBackgroundResource(R.mipmap.ic_level_one);
                rl_title.setBackgroundResource(R.mipmap.ic_user_level_title);
                iv_level.setBackgroundResource(R.mipmap.pt_vip);
                break;
            case "20":
                tvDes.setText("完成以下任务即可升级为高级店长");
                rlDz.setVisibility(View.GONE);
                llGd.setVisibility(View.VISIBLE);
                iv_image_level.setBackgroundResource(R.mipmap.ic_level_two);
                rl_title.setBackgroundResource(R.mipmap.ic_user_level_title_dz);
                iv_level.setBackgroundResource(R.mipmap.dz_icon_list);
                // Reads the third role entry as the target for the next level. The list must hold
                // at least three entries, or get throws.
                roleInfoBean = vipClassBean.getRoleInfo().get(2);
                int mphysic=roleInfoBean.getDirectStoreNum();
                tvTitle1.setText("至少"+mphysic+"个亲密好友升店长");
                int mUInviteNum = vipClassBean.getMemberInfo().getDirectStoreNum();
                // Caps the count at the target so the label and bar never go past full. For
                // example, 5 of a required 3 shows "3/3" and a full bar.
                if (mUInviteNum>mphysic) {
                    mUInviteNum = mphysic;
                }
                tvContent1.setText(mUInviteNum+"/"+mphysic);
                // The division is done in double because progressWidth is a double. 1 of 3 gives a
                // third of the full width. A target of 0 gives 0.0/0, which is NaN; NaN fails the
                // width > 0 test and casts to a width of 0.
                double width=(mUInviteNum*progressWidth)/mphysic;
                if (width>0){
                    iv_content_1_pragress.setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) iv_content_1.getLayoutParams();
                layoutParams.width= (int) width;
                iv_content_1.setLayoutParams(layoutParams);
                setInviteButtonState(mphysic,mUInviteNum,tv_button_one);
                // The target is the required general friends plus the required active ones.
                int number=roleInfoBean.getDirectGeneralNum()+roleInfoBean.getActiveDirectGeneralNum();
                int uNumber=0;
                int utemp=vipClassBean.getMemberInfo().getDirectGeneralNum();
                // Counts general friends only up to their own required number, then adds the
                // active ones, and caps the total at the combined target. For example, with
                // targets 5 and 3 (8 in all) and a member with 7 general and 1 active, the count
                // is 5 + 1 = 6, shown as "6/8".
                if (utemp>=roleInfoBean.getDirectGeneralNum()){
                    uNumber=roleInfoBean.getDirectGeneralNum();
                }else{
                    uNumber=vipClassBean.getMemberInfo().getDirectGeneralNum();
                }

                if ((uNumber+vipClassBean.getMemberInfo().getActiveDirectGeneralNum())>=number){
                    uNumber=number;
                }else{
                    uNumber+=vipClassBean.getMemberInfo().getActiveDirectGeneralNum();
                }
                if (uNumber>number)
                    uNumber=number;
                tv_content_8.setText(uNumber+"/"+number);
                double width1=(uNumber*progressWidth)/number;
                if (width1>0){
                    iv_content_8_pragress.setVisibility(View.VISIBLE);
                }
                tv_title_8.setText("至少"+number+"个（其中"+roleInfoBean.getActiveDirectGeneralNum()+"个活跃）亲密好友");
                RelativeLayout.LayoutParams layoutParams1= (RelativeLayout.LayoutParams) iv_content_8.getLayoutParams();
                layoutParams1.width= (int) width1;
                iv_content_8.setLayoutParams(layoutParams1);
                setInviteButtonState(number,uNumber,tv_button_two);
                break;
            case "30":
                rlDz.setVisibility(View.GONE);
                llGd.setVisibility(View.GONE);
                tvDes.setVisibility(View.GONE);
                tv_button_commit.setVisibility(View.GONE);
                iv_image_level.setBackgroundResource(R.mipmap.ic_level_three);
                rl_title.setBackgroundResource(R.mipmap.ic_user_level_title_dz);
                iv_level.setBackgroundResource(R.mipmap.vip_dz);
                break;
            default:
                break;
        }

    }

    @Override
    public void showAlipayInfo(AlipayInfo alipayInfo) {
        // Starts the Alipay flow with the server's order string. Success takes the same path as a
        // WeChat success.
        new AlipayHelper(this, alipayInfo.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                UserLevelActivity.this.onPaySuccess();
                Toast.makeText(UserLevelActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayFailure() {
                // Shows the failure toast only while this screen is the top activity, so no toast
                // appears over another screen.
                if (AppManager.getAppManager().getTopActivity() instanceof UserLevelActivity) {
                    Toast.makeText(UserLevelActivity.this, "支付失败" + "2131755229", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showPayBean(PayBean payBean,View view) {
        showPayDialog(view,payBean);
    }

    @Override
    public void showXyYqm(BaseResponse<XyYqmBean> response) {
        // A false status means the user still needs to bind an invite code. A dialog then asks for
        // it, and the order is placed only after showPayResponse reports that the binding worked.
        // A true status places the order right away.
        if (!response.getData().isStatus()){
            View customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password, null, false);
            inviteCodeDialog = new AlertDialog.Builder(this)
                    .setView(customLayout)
                    .create();
            ImageView closeButton = customLayout.findViewById(R.id.x);
            EditText etCode = customLayout.findViewById(R.id.sr_pass);
            Button confirmButton = customLayout.findViewById(R.id.yes);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteCodeDialog.dismiss();
                }
            });
            inviteCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trims spaces from the input, so an entry made only of spaces counts as empty
                    // and is rejected before any request is made.
                    String inviteCode = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(inviteCode)){
                        ToastUtils.showShortToast("请输入邀请码");
                        return;
                    }else{
                        Map<String, String> params = new HashMap<>();
                        params.put("invitationCode",inviteCode);
                        mPresenter.bindParent(params);
                    }
                }
            });
            inviteCodeDialog.show();
            // Set after show so that the window exists, which leaves only the custom layout's own
            // background visible.
            inviteCodeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }else{
            submitSkuOrder();
        }
    }

    @Override
    public void showPayResponse(BaseResponse response) {
        // Assumes the invite code dialog from showXyYqm exists. On success it closes that dialog
        // and goes on to place the order; otherwise the server message is shown as a toast.
        if (response.isSuccess()){
            inviteCodeDialog.dismiss();
            submitSkuOrder();
        }else{
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    @Override
    public void showUserLevelPayResult(UserLevelPayResultBean userLevelPayResultBean) {
        // Picks the message in this order: the result's own message, then the level data's
        // message, then a built-in text when no level data has loaded.
        String message="";
        if (!TextUtils.isEmpty(userLevelPayResultBean.getMessage()))
            message=userLevelPayResultBean.getMessage();
        else
            message=vipClassBean==null?"恭喜您\n已经升级为店长\n解锁4项权益":vipClassBean.getMessage();
        String strButton=vipClassBean==null?"知道了":vipClassBean.getButton();
        Dialog dialog = CommonDialog.showUserLevelDialog(
                this,
                strButton,
                message,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reloads the level data when the dialog closes, so the screen redraws for
                        // the new role.
                        mPresenter.loadVipClasses();
                    }
                }
        );
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the level rules row opens a page. For either row the popup is then dismissed.
        if (v.getId()==R.id.ll_user_level){
            Intent intent = new Intent(this, UserLevelWebviewActivity.class);
            intent.putExtra("titleName", "等级规则");
            intent.putExtra("url", "https://h5.example/smallh5/member/index.html");
            startActivity(intent);
        }
        rulesPopup.dismiss();

    }

    @Subscriber(tag = "payResult")
    public void payResult(Integer code){
        if (code==-1){
            Toast.makeText(this, "支付失败"+"2131755229", Toast.LENGTH_SHORT).show();
        }else if (code==-2){
            Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
        }else if (code==0){
            UserLevelActivity.this.onPaySuccess();
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void showWeChatPay(WeChatBeans weChatBeans) {
        // Copies each signed field from the server reply into a PayReq and sends it through the
        // SDK. This method does not handle the result.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);//上下文环境
        PayReq request = new PayReq();
        request.appId = weChatBeans.getAppid();
        request.partnerId = weChatBeans.getPartnerid();
        request.prepayId = weChatBeans.getPrepayid();
        request.nonceStr = weChatBeans.getNoncestr();
        request.timeStamp = weChatBeans.getTimestamp();
        request.packageValue = weChatBeans.getPackageX();
        request.sign = weChatBeans.getSign();
        msgApi.sendReq(request);
    }

    @OnClick({R.id.tv_title_8,R.id.tv_title_199,R.id.iv_title_right,R.id.iv_back,R.id.tv_all,
            R.id.tv_199,R.id.tv_button_commit,R.id.tv_button_one,R.id.tv_button_two})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.click_title_1:
            case R.id.iv_title_right:
                // The popup is built once. Its dismiss listener restores the window alpha each
                // time the popup closes.
                if (rulesPopup == null) {
                    View layout = LayoutInflater.from(UserLevelActivity.this).inflate(R.layout.popup_user_level_contact , null);
                    LinearLayout llInvite = layout.findViewById(R.id.ll_chat);
                    LinearLayout llLevel = layout.findViewById(R.id.ll_user_level);
                    llLevel.setOnClickListener(this);
                    llInvite.setOnClickListener(this);
                    rulesPopup = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

                    rulesPopup.setOutsideTouchable(true);//设置外部是否可以点击
                    rulesPopup.setOnDismissListener(() -> {
                        setWindowAlpha(1f);
                    });
                }
                setWindowAlpha(0.3f);

                // Drops the popup below the tapped icon, shifted 10 pixels up.
                rulesPopup.showAsDropDown(view, 0, -10);

                break;
            case R.id.bar_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_8:
                // Shows the member message only after the level data has loaded. Otherwise a toast
                // asks the user to reopen the screen.
                if (vipClassBean!=null){
                    dialog= CommonDialog.commonSingleButtonDialog(UserLevelActivity.this, vipClassBean.getButton(), vipClassBean.getMemberMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else{
                    ToastUtils.showShortToast("数据丢失了我们重新进入试试~");
                }
                break;
            case R.id.tv_all:
                Intent intent1 = new Intent(UserLevelActivity.this, VipEquitiesActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_button_one:
            case R.id.tv_button_two:
                // Both invite task buttons share one confirm dialog before the invite screen
                // opens. A button set to done by setInviteButtonState is made unclickable.
                dialog= CommonDialog.commonTextDialog(UserLevelActivity.this,"去邀请", "取消", "即将离开用户等级去\n邀请好友", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserLevelActivity.this, NewInviteFriendsActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_button_commit:
                // Role "10" must pass through the invite code check and payment. Every other role,
                // and the state where no data has loaded, calls upgradeMember directly.
                if (vipClassBean!=null&&vipClassBean.getMemberInfo().getRoleCode().equals("10")){
                    mPresenter.loadInviteCode();
                }else{
                    mPresenter.upgradeMember();
                }
                break;
            case R.id.tv_199:
                // Starts the invite code check, which then leads to the order and the pay dialog.
                mPresenter.loadInviteCode();
                break;
            default:
                break;
        }
    }

}
