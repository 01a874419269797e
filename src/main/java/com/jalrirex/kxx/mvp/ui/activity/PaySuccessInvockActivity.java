/*
 * Shows one order after payment: its product name, creation time and amount, the avatars and names
 * of up to three members, and a live countdown to the order's end time. onResume sends the
 * intent's orderId to the injected presenter, and showExemptionOrder fills the views from the
 * ExemptionOrderBean it receives, starting a countdown while fewer than three members are listed.
 * startCountdown, its Runnable and onStop share handler, countdownRunnable and remainingSeconds,
 * and onStop removes any pending tick. The commit image opens a share poster and stops taking
 * clicks once the countdown ends or a third member appears, while the dialog text opens an invoice
 * dialog.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import app.contract.ExemptionOrderView;
import app.di.DaggerPaySuccessInvockComponent;
import app.share.LoadingDialogUtils;
import app.share.SharePopup;
import app.share.TimeFormatter;
import app.share.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.ExemptionOrderBean;
import com.jalrirex.kxx.mvp.presenter.PaySuccessInvockPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PaySuccessInvockActivity extends BaseActivity<PaySuccessInvockPresenter> implements ExemptionOrderView {


    /**
     * ButterKnife assigns these fields in PaySuccessInvockActivity_ViewBinding; the three image
     * and name pairs are filled by member index 0, 1 and 2.
     */
    @BindView(R.id.image_v1)
    ImageView imageV1;
    @BindView(R.id.image_v2)
    ImageView imageV2;
    @BindView(R.id.image_v3)
    ImageView imageV3;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minutes)
    TextView tvMinutes;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.image_commit)
    ImageView imageCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    /**
     * Read from the intent in initData and sent as the only param on every onResume; it is null if
     * the extra is absent.
     */
    private String orderId;
    /**
     * A new Handler is created by each startCountdown; it stays null until the first countdown,
     * which is why onStop and startCountdown check it.
     */
    private Handler handler;
    /**
     * The "from" extra, 0 when absent; only the value 1 changes what back does.
     */
    private int fromSource;
    /**
     * Seconds left until the order's end time, lowered by one on each tick of countdownRunnable.
     */
    private long remainingSeconds;

    /**
     * Parses the text as epoch milliseconds and formats it in the device's default time zone as
     * year/month/day hour:minute:second; text that is null or not numeric throws
     * NumberFormatException.
     */
    public static String formatTimestamp(String response) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Long times = new Long(response);
        return format.format(new Date(times));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects the
        // presenter used in onResume.
        DaggerPaySuccessInvockComponent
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
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_success_invock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        fromSource = getIntent().getIntExtra("from", 0);
    }

    @Override
    public void onBackPressed() {
        // When from is 1, back opens AllOrderActivity before finishing, so the order list is
        // shown; otherwise the activity only closes.
        if (fromSource == 1) {
            Intent intent = new Intent(this, AllOrderActivity.class);
            this.startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

    @OnClick({R.id.image_commit, R.id.tv_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_commit:
                String shopUrl = "";
                String path = "";
                // The share link carries the stored invitation code and an empty details value.
                shopUrl = "https://shop.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault().getString("invitationCode") + "&details=" + "";
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("invitCode", SpUtils.getDefault().getString("invitationCode"));
                // The path embeds the code as JSON without URL encoding, e.g. code X gives
                // pages/home/home?type={"invitCode":"X"}.
                path = "pages/home/home?type="+jsonObject.toJSONString();
                SharePopup.showPoster(PaySuccessInvockActivity.this, llRoot, "和我一起购物得好物", "我发现一个超实用，每单都送赠品，快去看看吧！",
                        shopUrl, path, 0);
                break;
            case R.id.tv_dialog:
                CommonDialog.showInvoceDialog(this).show();
                break;
        }
    }


    @Override
    public void showExemptionOrder(ExemptionOrderBean bean) {
        // Any failure, such as an empty member list or a non-numeric time, is caught and only
        // printed, which leaves the views partly filled.
        try {
            tvName.setText(bean.getOrder().getProductName());
            // createTime is in seconds, and appending "000" turns it into milliseconds as text,
            // e.g. 1700000000 becomes "1700000000000".
            String createTimeMillis = bean.getOrder().getCreateTime() + "000";
            String createTimeText = formatTimestamp(createTimeMillis);
            tvTime.setText(createTimeText);
            tvMoney.setText(bean.getOrder().getOrderMoney() + "元");
            Calendar defaultNewsDate = Calendar.getInstance();
            Date dateTime = defaultNewsDate.getTime();
            // The current time in whole epoch seconds, the same unit as endTime, so startCountdown
            // can subtract the two directly.
            long timestr = dateTime.getTime() / 1000;
            // Branches on member count: one member fills the first slot, two fill two slots, and
            // three or more fill three and disable the commit image instead of counting down. An
            // empty list throws on get(0), and the catch below handles it.
            if (bean.getUmsMember().size() < 2) {
                Glide.with(this).load(bean.getUmsMember().get(0).getHeadPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(imageV1);
                startCountdown(timestr, Long.parseLong(bean.getOrder().getEndTime()));
                tvName1.setText(bean.getUmsMember().get(0).getUserName()+"");
            } else if (bean.getUmsMember().size() < 3) {
                Glide.with(this).load(bean.getUmsMember().get(0).getHeadPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(imageV1);
                Glide.with(this).load(bean.getUmsMember().get(1).getHeadPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(imageV2);
                startCountdown(timestr, Long.parseLong(bean.getOrder().getEndTime()));
                tvName1.setText(bean.getUmsMember().get(0).getUserName()+"");
                tvName2.setText(bean.getUmsMember().get(1).getUserName()+"");
                tvName2.setVisibility(View.VISIBLE);
            } else {
                Glide.with(this).load(bean.getUmsMember().get(0).getHeadPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(imageV1);
                Glide.with(this).load(bean.getUmsMember().get(1).getHeadPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(imageV2);
                Glide.with(this).load(bean.getUmsMember().get(2).getHeadPic())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(imageV3);
                // With three members no countdown starts, so only this branch switches the image
                // to shen_q.
                imageCommit.setBackgroundResource(R.mipmap.shen_q);
                imageCommit.setClickable(false);
                tvName1.setText(bean.getUmsMember().get(0).getUserName()+"");
                tvName2.setText(bean.getUmsMember().get(1).getUserName()+"");
                tvName3.setText(bean.getUmsMember().get(2).getUserName()+"");
                tvName2.setVisibility(View.VISIBLE);
                tvName3.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched again on every resume, so coming back to the screen refreshes the
        // data, and each new result reaching showExemptionOrder restarts the countdown.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        mPresenter.requestExemptionOrder(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops ticks while the activity is hidden; the next startCountdown works out
        // remainingSeconds from the clock again, so no time drifts.
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
    }

    /**
     * The current tick task; each startCountdown replaces it after removing the old one from
     * handler.
     */
    private Runnable countdownRunnable;

    /**
     * Counts down endTime - timestr seconds, both in epoch seconds. E.g. endTime 1000 and timestr
     * 400 give 600; the first tick runs at once and shows 599, then reposts itself every 1000 ms.
     * When the count reaches 0, the fields read 00 and the commit image switches to end_q and
     * stops taking clicks. A difference of zero or less goes straight to that end state.
     */
    public void startCountdown(long timestr, long endTime) {
        // Cancels the tick from an earlier call, so two runnables never lower the same counter.
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        handler = new Handler();
        remainingSeconds = endTime - timestr;
        if (remainingSeconds > 0) {
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    // The counter drops before it is shown, so the first immediate run already
                    // shows one second less than the difference.
                    remainingSeconds--;

                    if (remainingSeconds > 0) {
                        String formattedTime = TimeFormatter.formatDuration(remainingSeconds);
                        // A two-part result is read as minutes:seconds with hours shown as 00, and
                        // a three-part result as hours:minutes:seconds.
                        String[] str = formattedTime.split(":");
                        if (str.length < 3) {
                            tvHours.setText("00");
                            tvMinutes.setText(str[0]);
                            tvScore.setText(str[1]);
                        } else {
                            tvHours.setText(str[0]);
                            tvMinutes.setText(str[1]);
                            tvScore.setText(str[2]);
                        }

                        // 继续运行倒计时
                        handler.postDelayed(this, 1000);
                    } else {
                        tvHours.setText("00");
                        tvMinutes.setText("00");
                        tvScore.setText("00");
                        imageCommit.setBackgroundResource(R.mipmap.end_q);
                        imageCommit.setClickable(false);
                        //倒计时结束
                    }
                }
            };

            // 启动倒计时
            countdownRunnable.run();
        } else {
            tvHours.setText("00");
            tvMinutes.setText("00");
            tvScore.setText("00");
            imageCommit.setBackgroundResource(R.mipmap.end_q);
            imageCommit.setClickable(false);
        }
    }
}
