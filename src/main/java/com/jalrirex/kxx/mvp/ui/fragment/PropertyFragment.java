/*
 * Shows the signed-in user's account balances and share holdings and routes taps to the matching
 * detail, apply and deposit screens. On becoming visible with a stored token, it asks the injected
 * presenter for account info, guarded by the requested flag so only one request is in flight. The
 * presenter answers through showAccount, which keeps the response in accountBeans, toggles buttons
 * and formats each amount to two decimals. onViewClicked then reads accountBeans to check
 * certification and minimum share counts before opening an apply or gift screen.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.TextAdapter;
import app.contract.AccountView2;
import app.di.DaggerPropertyComponent;
import app.share.SpUtils;
import app.share.ToastUtils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.PropertyPresenter;
import com.jalrirex.kxx.mvp.ui.activity.AccountDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jalrirex.kxx.mvp.ui.activity.InitPropertActivity;
import com.jalrirex.kxx.mvp.ui.activity.PrefectureDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;
import com.jalrirex.kxx.mvp.ui.activity.StockWriteOffActivity;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.text.DecimalFormat;

public class PropertyFragment extends BaseFragment<PropertyPresenter> implements AccountView2 {

    @BindView(R.id.property_checkbox)
    CheckBox propertyCheckbox;
    @BindView(R.id.property_price)
    TextView propertyPrice;
    @BindView(R.id.property_detail)
    TextView propertyDetail;
    @BindView(R.id.property_apply)
    Button propertyApply;
    @BindView(R.id.property_deposit)
    Button propertyDeposit;
    @BindView(R.id.property_all)
    TextView propertyAll;
    @BindView(R.id.property_allprice)
    TextView propertyAllprice;
    @BindView(R.id.property_ke)
    TextView propertyKe;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.account_heads)
    ImageView accountHeads;
    @BindView(R.id.property_hk)
    TextView propertyHk;
    @BindView(R.id.property_dj)
    TextView propertyDj;
    @BindView(R.id.property_djprice)
    TextView propertyDjprice;
    @BindView(R.id.property_ksq)
    TextView propertyKsq;
    @BindView(R.id.keshenqing)
    TextView keshenqing;
    @BindView(R.id.stock_price)
    TextView stockPrice;
    @BindView(R.id.tv_apply_for_gifts_value)
    TextView tv_apply_for_gifts_value;
    @BindView(R.id.only_consumption_value)
    TextView only_consumption_value;
    @BindView(R.id.view_tgjlzt)
    View viewTgjlzt;
    @BindView(R.id.view_tgzp)
    View viewTgzp;
    @BindView(R.id.zq_consumption_value)
    TextView zq_consumption_value;
    @BindView(R.id.zq_allprice)
    TextView zq_allprice;
    @BindView(R.id.tv_xfq)
    TextView tv_xfq;
    @BindView(R.id.xfq_apply)
    Button xfq_apply;
    /**
     * Bound to the generic R.id.tv view; it is hidden together with the coupon amount and its
     * button when the account says not to show coupons.
     */
    @BindView(R.id.tv)
    TextView couponTitle;
    @BindView(R.id.tv_dzz)
    TextView tvDzz;
    @BindView(R.id.dongjiezhong)
    TextView dongjiezhong;
    @BindView(R.id.property_increase)
    Button propertyIncrease;
    @BindView(R.id.account_head)
    ImageView accountHead;
    @BindView(R.id.property_yue)
    TextView propertyYue;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private String token;
    /**
     * Null until the first showAccount call; onViewClicked returns early for the three actions
     * that read it while it is still null.
     */
    private AccountBeans accountBeans;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it; each showRealNameDialog
     * call replaces it with a new dialog.
     */
    private Dialog dialog;
    private TextAdapter adapter;

    /**
     * 返回数字类型，是整数返回long，是小数返回double
     */
    private Object toWholeOrDouble(double number) {
        // A value with no fractional part becomes a long so it prints without ".0": 12.0 gives 12,
        // while 12.5 stays a double and prints 12.5.
        if (number % 1.0 == 0) {
            return (long) number;
        }
        return number;
    }

    /**
     * Must run before showAccount, which hands the described items to this adapter.
     */
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        adapter = new TextAdapter(R.layout.item_text);
        recycler.setAdapter(adapter);
    }

    public static PropertyFragment newInstance() {
        return new PropertyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this fragment, which fills mPresenter;
        // module(this) passes the fragment in as the presenter's view.
        DaggerPropertyComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        initRecycler();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Clearing requested here is what lets the next onResume or onHiddenChanged start another
        // account request.
        requested = false;
    }

    private void showRealNameDialog() {
        dialog = CommonDialog.commonSingleButtonDialog(getActivity(), "我知道了", "暂无实名认证", "请去示例商城App完成实名认证后再申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showAccount(BaseResponse<AccountBeans> response) {
        // Any exception in this block, for example a NumberFormatException from an amount string
        // that is not numeric, is printed, and the views after the failing step keep their earlier
        // text.
        try {
            accountBeans = response.getData();
            //是否显示消费券面板
            if (TextUtils.isEmpty(accountBeans.getIsShow()) || accountBeans.getIsShow().equals("0")) {
                couponTitle.setVisibility(View.GONE);
                tv_xfq.setVisibility(View.GONE);
                xfq_apply.setVisibility(View.GONE);
            }
            // Only a status of exactly 1 shows the apply and gift buttons; every other value hides
            // them.
            if (accountBeans.getWriteOffSts() == 1) {
                propertyApply.setVisibility(View.VISIBLE);
            } else {
                propertyApply.setVisibility(View.GONE);
            }
            if (accountBeans.getGiveSts() == 1) {
                propertyIncrease.setVisibility(View.VISIBLE);
            } else {
                propertyIncrease.setVisibility(View.GONE);
            }
            // A null or empty list leaves the adapter's earlier items in place instead of clearing
            // them.
            if (accountBeans.getDescribe() != null && accountBeans.getDescribe().size() > 0) {
                adapter.setNewData(accountBeans.getDescribe());
            }

            // Pattern "0.00" always prints two decimals, so 3 becomes "3.00" and 2.5 becomes
            // "2.50".
            DecimalFormat df = new DecimalFormat("0.00");

            //账户总资产 = 综合消费可用 + 综合消费冻结 + 现金收益可用 + 现金收益冻结
            double all_property = Double.parseDouble(accountBeans.getIntegralPayBalance()) + Double.parseDouble(accountBeans.getIntegralOutBalance()) + Double.parseDouble(accountBeans.getIntegralPayFreeze()) + Double.parseDouble(accountBeans.getIntegralOutFreeze());
            String all_property_format = df.format(all_property);
            propertyPrice.setText(all_property_format);
            //股票金额 = （股票冻结 + 股票可用）* 股票价格
            double stock_property = (Double.parseDouble(accountBeans.getShareFrozen()) + Double.parseDouble(accountBeans.getShareAvailable())) * accountBeans.getStockPrice();
            String stock_property_format = df.format(stock_property);

            String shareFrozen = accountBeans.getShareFrozen();


            String ktxje = accountBeans.getTotalOutBalance();
            // With a price of 12.0 the text reads "12 HKD/份"; with 12.5 it reads "12.5 HKD/份".
            stockPrice.setText((toWholeOrDouble(accountBeans.getStockPrice()) + " HKD/份"));
            // These three coupon amounts and the withdrawable total are shown as received, without
            // the two-decimal formatting used elsewhere.
            tv_xfq.setText(accountBeans.getExclusiveCouponAmount());
            zq_consumption_value.setText(accountBeans.getNoExclusiveCouponAmount());
            zq_allprice.setText(accountBeans.getUseExclusiveCouponAmount());
            ketixian.setText(ktxje);
            only_consumption_value.setText(df.format(Double.parseDouble(accountBeans.getIntegralPayBalance())));


            //可申请数
            String keyong = accountBeans.getShareAvailable();
            keshenqing.setText(df.format(Double.parseDouble(keyong)));

            //申请订纸数量
            double sqdz = Double.parseDouble(accountBeans.getShareAvailable()) + Double.parseDouble(accountBeans.getWriteOffInProgress());
            // Available shares plus shares in the write-off process: "3" and "1.5" give 4.5, shown
            // as "4.50".
            tv_apply_for_gifts_value.setText(df.format(sqdz));

            //冻结中折股  折纸申请中
            double zzsqz = Double.parseDouble(accountBeans.getWriteOffInProgress());//折股冻结
            dongjiezhong.setText(df.format(zzsqz));

            //冻结综合消费
            double jong = Double.parseDouble(accountBeans.getIntegralPayFreeze()) + Double.parseDouble(accountBeans.getIntegralOutFreeze());
            propertyAllprice.setText(df.format(jong));

            //冻结
            double djstock = Double.parseDouble(shareFrozen);
            propertyDjprice.setText(df.format(djstock));

            //折纸转换中
            String zst = accountBeans.getConvertingAmount();
            tvDzz.setText(df.format(Double.parseDouble(zst)));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True from the moment a request is sent until hideLoading is called, so repeated resume or
     * show events do not send duplicate requests.
     */
    private boolean requested = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is fetched while the fragment is being hidden; only the switch back to visible
        // can trigger a request.
        if (hidden) {
            return;
        }
        // The token is read fresh here rather than from the token field, so a login made after
        // initData still allows the request.
        if (!requested && !TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            requested = true;
            mPresenter.getAccountInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint keeps a resume of an off-screen page from requesting; the token and
        // requested checks match onHiddenChanged.
        if (getUserVisibleHint() && !requested && !TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            requested = true;
            mPresenter.getAccountInfo();
        }
    }

    @OnClick({R.id.property_detail, R.id.property_apply, R.id.property_deposit, R.id.view_tgjlzt, R.id.view_tgzp, R.id.prefecture_detail, R.id.account_detail, R.id.account_detail_second, R.id.xfq_apply, R.id.property_increase})
    public void onViewClicked(View view) {
        // Only the apply, deposit and gift actions read accountBeans, so only they are blocked
        // before data arrives; the other taps open screens that need no account data.
        if (accountBeans == null && (view.getId() == R.id.property_apply || view.getId() == R.id.property_deposit || view.getId() == R.id.property_increase)) {
            return;
        }
        switch (view.getId()) {
            case R.id.property_detail:
                startActivity(new Intent(getActivity(), AccountDetailActivity.class));
                break;
            case R.id.property_apply:
                // Status 2 is the only value that lets the user continue; any other status shows
                // the real-name dialog instead.
                if (accountBeans.getCertificationStatus() == 2) {
                    // Available shares are compared with the write-off minimum: "3.00" against a
                    // minimum of 5 shows the toast and opens nothing.
                    if (Double.parseDouble(accountBeans.getShareAvailable()) < accountBeans.getWriteOffMin()) {
                        ToastUtils.showShortToast("不满最低申请份数");
                        return;
                    }
                    startActivity(new Intent(getActivity(), StockWriteOffActivity.class));
                } else {
                    showRealNameDialog();
                }
                break;
            case R.id.property_deposit:
                Intent intent = new Intent(getActivity(), DepositActivity.class);
                // The withdrawable total is passed on as the raw string from the response.
                intent.putExtra("balance", accountBeans.getTotalOutBalance());
                startActivity(intent);
                break;
            case R.id.view_tgjlzt:
            // The promotion view and the first account-detail entry both open the detail screen
            // with from = 1; the second pair below uses from = 2.
            case R.id.account_detail:
                Intent intent2 = new Intent(getActivity(), AccountDetailActivity.class);
                intent2.putExtra("from", 1);
                startActivity(intent2);
                break;
            case R.id.view_tgzp:
            case R.id.account_detail_second:
                Intent intent3 = new Intent(getActivity(), AccountDetailActivity.class);
                intent3.putExtra("from", 2);
                startActivity(intent3);
                break;
            case R.id.prefecture_detail:
                startActivity(new Intent(getActivity(), PrefectureDetailActivity.class));
                break;
            case R.id.xfq_apply:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;

            case R.id.property_increase:
                //股份赠送
                if (accountBeans.getCertificationStatus() == 2) {
                    if (Double.parseDouble(accountBeans.getShareAvailable()) < accountBeans.getGiveMin()) {
                        ToastUtils.showShortToast("不满最低申请份数");
                        return;
                    }
                    // When isIsparent is false the tap ends here without opening the gift screen.
                    if (!accountBeans.isIsparent()) {
                        TextUtils.isEmpty("暂无好友");
                        return;
                    }
                    Intent intent4 = new Intent(getActivity(), InitPropertActivity.class);
                    // The minimum is handed to the gift screen so it can apply the same threshold.
                    intent4.putExtra("giveMin", accountBeans.getGiveMin());
                    startActivity(intent4);
                } else {
                    showRealNameDialog();
                }
                break;
        }
    }
}
