/*
 * Shows the delivery tracking for one order item. `initData` picks an id from the starting intent
 * and asks the injected presenter to fetch the logistics. The presenter hands the result to
 * `showLogistics`, which fills the header text, product image and express number, lists the
 * tracking entries in a `RecyclerView`, and labels the current state. The back icon finishes the
 * screen, and the copy icon passes the express-number view to `ClipboardHelper`.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ClipboardHelper;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import app.contract.LogisticsView;

import di.DaggerLogisticsComponent;

import app.adapter.LogisticsAdapter;

import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;
import com.jalrirex.kxx.mvp.presenter.LogisticsPresenter;

import java.util.List;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {

    @BindView(R.id.invite_back)
    ImageView inviteBack;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.logis_expressName)
    TextView logisExpressName;
    @BindView(R.id.logis_phone)
    TextView logisPhone;
    @BindView(R.id.logis_phoneNext)
    ImageView logisPhoneNext;
    @BindView(R.id.merchant_ic)
    ImageView merchantIc;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.logis_code)
    TextView logisCode;
    @BindView(R.id.logis_codes)
    TextView logisCodes;
    @BindView(R.id.logis_copy)
    ImageView logisCopy;
    @BindView(R.id.logis_express)
    ImageView logisExpress;
    @BindView(R.id.logis_rlv)
    RecyclerView logisRlv;
    /**
     * Created again on each `showLogistics` call that has a non-null data list.
     */
    private LogisticsAdapter adapter;


    /**
     * Injects this activity through the logistics component built with the app component and this
     * view. `initData` relies on the result, because it calls `mPresenter`.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLogisticsComponent.builder()
                .appComponent(appComponent)
                .view(this)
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
    public void initData(Bundle savedInstanceState) {
        // Only the two ids are used. The `TOKEN` read below is not passed to the presenter.
        Intent intent = getIntent();
        String id = intent.getStringExtra("orderId");
        String idsku = intent.getStringExtra("orderProductId");
        String token = SpUtils.getDefault().getString("TOKEN");
        // The presenter is queried by orderProductId; a gift order sends its serial as orderId alone.
        mPresenter.fetchLogistics(idsku != null ? idsku : id);


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void showLogistics(LogisticsBeans logisticsBean) {
        try {
            // The no-data notice covers a null result, a null list and an empty list alike. The
            // fields below are still read even in those cases.
            if (logisticsBean == null || logisticsBean.getData() == null || logisticsBean.getData().size() < 1) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.GONE);
            }


            // A count of 0 hides the label. For example, 3 shows "共3件".
            if (logisticsBean.getNumber() != 0)
                tvNumber.setText("共" + logisticsBean.getNumber() + "件");
            else
                tvNumber.setVisibility(View.GONE);
            // The delivery company fills two views, here and again at `logisCode` below. Empty
            // values leave both views unchanged.
            if (!TextUtils.isEmpty(logisticsBean.getDeliveryCompany())) {
                logisExpressName.setText(logisticsBean.getDeliveryCompany());
            }
            if (!TextUtils.isEmpty(logisticsBean.getServiceTelephone())) {
                logisPhone.setText("官方电话 " + logisticsBean.getServiceTelephone());
            }
            List<LogisticsBeans.DataBeans> data = logisticsBean.getData();
            if (!TextUtils.isEmpty(logisticsBean.getSkuPic())) {
                // Center-crops first and then rounds the corners. The 10 dp radius is converted to
                // pixels for this screen's density.
                Glide.with(this)
                        .load(logisticsBean.getSkuPic())
                        .apply(new RequestOptions().transform(
                                new CenterCrop(),
                                new RoundedCorners(ArmsUtils.dip2px(this, 10.0F))))
                        .into(merchantIc);
            }
            if (!TextUtils.isEmpty(logisticsBean.getDeliveryCompany())) {
                logisCode.setText(logisticsBean.getDeliveryCompany());

            }

            if (!TextUtils.isEmpty(logisticsBean.getExpressNumber())) {
                logisCodes.setText(logisticsBean.getExpressNumber());
            }
            // The list and the state label are applied only when the data list is non-null. A
            // result without a list therefore keeps the layout's default state text.
            if (data != null) {
                logisRlv.setLayoutManager(new LinearLayoutManager(this));
                adapter = new LogisticsAdapter(this, data);
                logisRlv.setAdapter(adapter);
                if (!TextUtils.isEmpty(logisticsBean.getState())) {
                    // Known state codes "0" to "7" map to fixed labels, for example "3" shows
                    // "已签收". Any other value leaves `tv_name` unchanged.
                    switch (logisticsBean.getState()) {
                        case "0":
                            tv_name.setText("运输中");
                            break;
                        case "1":
                            tv_name.setText("已揽收");
                            break;
                        case "2":
                            tv_name.setText("状态异常");
                            break;
                        case "3":
                            tv_name.setText("已签收");
                            break;
                        case "4":
                            tv_name.setText("已退签");
                            break;
                        case "5":
                            tv_name.setText("派件中");
                            break;
                        case "6":
                            tv_name.setText("退回中");
                            break;
                        case "7":
                            tv_name.setText("转投中");
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.invite_back, R.id.logis_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_back:
                finish();
                break;
            case R.id.logis_copy:
                // The helper receives the express-number view rather than a string, so `copyText`
                // works with whatever that view shows at the time of the tap.
                ClipboardHelper helper = new ClipboardHelper(getApplicationContext(), logisCodes);
                helper.copyText();
                break;
        }
    }
}
