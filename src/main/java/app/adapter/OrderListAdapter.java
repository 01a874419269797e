/*
 * Binds one order record into each item_order_list row. A row holds a store header, a state label
 * and amount, a reward strip, a nested one-product list and action buttons whose visibility
 * depends on the order state. convert first decides whether the store header links to
 * StoreActivity. It then switches on the string order state to set the state-dependent views, and
 * finally builds a one-element OrderProductAdapter3 for the nested RecyclerView. Most button taps
 * are handed to the owner's OnItemChildClickListener. The store header, the nested product button
 * and the reward strip instead start screens or post events themselves.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AllOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBeans.OthersOrderBean.RecordsBean, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListBeans.OthersOrderBean.RecordsBean item) {

        // Views are looked up once here and captured as finals so the anonymous listeners and the
        // state switch below can all use them.
        final Button isRate = helper.getView(R.id.is_Rate_btn);
        final ImageView merchantImg = helper.getView(R.id.merchant_img);
        final TextView merchantTitle = helper.getView(R.id.merchants_title);
        final TextView orderState = helper.getView(R.id.order_state);
        final TextView countyShop = helper.getView(R.id.county_shop);
        final TextView moneyCount = helper.getView(R.id.money_count);
        final Button me_midtrade = helper.getView(R.id.me_midtrade);
        final RecyclerView recyclerView = helper.getView(R.id.order_recycler);
        final TextView refundSetBts = helper.getView(R.id.refund_set_bts);
        final TextView rewardCountText = helper.getView(R.id.reward_count);
        final RelativeLayout orderInformation = helper.getView(R.id.order_information);

        // Records whose store name equals this literal, and every orderType "3" record, take the
        // else branch: no store link and no arrow. The state, product and button binding below
        // runs for every record. getStoreName and getOrderType must be non-null.
        if (!item.getStoreName().equals("酷消销") && !item.getOrderType().equals("3")){
            orderInformation.setClickable(true);
            // The arrow needs explicit bounds because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds were never
            // set.
            Drawable drawable_logosVla = mContext.getResources().getDrawable(R.drawable.img_go_on_to);
            drawable_logosVla.setBounds(0, 0, drawable_logosVla.getMinimumWidth(), drawable_logosVla.getMinimumHeight());
            merchantTitle.setCompoundDrawables(null, null, drawable_logosVla, null);

            // A new listener is set on every bind, so the captured item is always the record now
            // shown. The extra key is "stordId" exactly as spelled, and StoreActivity must read
            // that same key.
            orderInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, StoreActivity.class);
                    intent.putExtra("stordId", item.getMerchantUuid());
                    mContext.startActivity(intent);
                }
            });
        }else{
            // The clickable flag and the arrow are both reset because this row view may last have
            // shown a store that does link.
            orderInformation.setClickable(false);
            merchantTitle.setCompoundDrawables(null, null, null, null);
        }

        final Button cOmidTradeNotpaymentsbtn = helper.getView(R.id.co_midtrade_notpayments_Btn);
        final Button codeReceivingGoodsbtn = helper.getView(R.id.codeReceivingGoodsbtn);
        final Button totaOrderANetPayBtn = helper.getView(R.id.totaOrderANetPayBtn);
        final Button delete = helper.getView(R.id.delete);
        final RelativeLayout me_cancel_gen_midtradeOne = helper.getView(R.id.me_cancel_gen_midtrade);
        final Button isHidden = helper.getView(R.id.is_hidden);
        final RelativeLayout billingCancelOne = helper.getView(R.id.billing_cancel_one);
        final Button coTotalActualPayOf = helper.getView(R.id.logo_payment_deducted);
        final RelativeLayout matchingMerchantsUnifiedOrderId = helper.getView(R.id.matching_merchants_unified_orderId);
        final RelativeLayout balancePayment = helper.getView(R.id.balance_payment);
        final Button agreementXm = helper.getView(R.id.agreement_xm);
        final RelativeLayout rewardConstraintlayout = helper.getView(R.id.reward_cl);//预计奖励
        final Button cancel = helper.getView(R.id.cancel);

        //使用Glide框架加载商家图片
        Glide.with(mContext).load(item.getMerchantPic()).placeholder(R.drawable.img_placeholder).into(merchantImg);
        //商家名
        merchantTitle.setText(item.getStoreName());
        //商品件数
        countyShop.setText("共" + item.getProductQuantity() + "件商品" + "  合计:");
        // States are matched as the strings "1", "2", "3", "4", "5" and "9". Any other value runs
        // no case and leaves every state-dependent view as the reused row had it. A null state
        // makes the string switch throw NullPointerException.
        switch (item.getOrderState()) {
            case "1":
                // Only state 1 shows getOrderMoney; every other case shows getOrderProductMoney.
                moneyCount.setText("¥ " + item.getOrderMoney());
                orderState.setText("待支付");

                billingCancelOne.setVisibility(View.GONE);
                refundSetBts.setText("本单可返款");

                // The reward strip shows only when the value is non-empty and parses above zero.
                // For example, "1.50" shows 1.50, while "0" or "" hides the strip. A non-numeric
                // string makes parseDouble throw NumberFormatException out of convert. Every case
                // repeats this same check.
                if (!TextUtils.isEmpty(item.getPromotionRewards())) {
                    if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                        rewardConstraintlayout.setVisibility(View.VISIBLE);
                        rewardCountText.setText(item.getPromotionRewards());
                    } else {
                        rewardConstraintlayout.setVisibility(View.GONE);
                    }
                } else {
                    rewardConstraintlayout.setVisibility(View.GONE);
                }

                // State 1 is the only state that shows matchingMerchantsUnifiedOrderId, and the
                // only one that hides billingCancelOne.
                balancePayment.setVisibility(View.GONE);
                matchingMerchantsUnifiedOrderId.setVisibility(View.VISIBLE);

                isRate.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                // In states 1, 2 and 3, a type of 0 shows both the cancel container and
                // me_midtrade; any other type hides both.
                if (item.getType() == 0) {
                    me_cancel_gen_midtradeOne.setVisibility(View.VISIBLE);
                    me_midtrade.setVisibility(View.VISIBLE);
                } else {
                    me_cancel_gen_midtradeOne.setVisibility(View.GONE);
                    me_midtrade.setVisibility(View.GONE);
                }

                break;

            case "2":
                moneyCount.setText("¥ " + item.getOrderProductMoney());
                orderState.setText("待发货");

                refundSetBts.setText("本单可返款");

                if (!TextUtils.isEmpty(item.getPromotionRewards())) {
                    if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                        rewardConstraintlayout.setVisibility(View.VISIBLE);
                        rewardCountText.setText(item.getPromotionRewards());
                    } else {
                        rewardConstraintlayout.setVisibility(View.GONE);
                    }
                } else {
                    rewardConstraintlayout.setVisibility(View.GONE);
                }


                matchingMerchantsUnifiedOrderId.setVisibility(View.GONE);
                balancePayment.setVisibility(View.GONE);
                billingCancelOne.setVisibility(View.VISIBLE);

                // When the type is 0, the type check below overwrites this GONE, because the later
                // setVisibility call is the one that sticks.
                me_midtrade.setVisibility(View.GONE);
                isRate.setVisibility(View.GONE);
                // State 2 is the only state that shows the cancel button.
                cancel.setVisibility(View.VISIBLE);

                if (item.getType() == 0) {
                    me_cancel_gen_midtradeOne.setVisibility(View.VISIBLE);
                    me_midtrade.setVisibility(View.VISIBLE);
                } else {
                    me_cancel_gen_midtradeOne.setVisibility(View.GONE);
                    me_midtrade.setVisibility(View.GONE);
                }

                break;
            case "3":
                moneyCount.setText("¥ " + item.getOrderProductMoney());
                orderState.setText("待收货");

                refundSetBts.setText("本单可返款");

                billingCancelOne.setVisibility(View.GONE);
                matchingMerchantsUnifiedOrderId.setVisibility(View.GONE);
                // State 3 is the only state that shows balancePayment.
                balancePayment.setVisibility(View.VISIBLE);

                isRate.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getPromotionRewards())) {
                    if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                        rewardConstraintlayout.setVisibility(View.VISIBLE);
                        rewardCountText.setText(item.getPromotionRewards());
                    } else {
                        rewardConstraintlayout.setVisibility(View.GONE);
                    }
                } else {
                    rewardConstraintlayout.setVisibility(View.GONE);
                }

                if (item.getType() == 0) {
                    me_cancel_gen_midtradeOne.setVisibility(View.VISIBLE);
                    me_midtrade.setVisibility(View.VISIBLE);
                } else {
                    me_cancel_gen_midtradeOne.setVisibility(View.GONE);
                    me_midtrade.setVisibility(View.GONE);
                }

                break;
            case "4":
                moneyCount.setText("¥ " + item.getOrderProductMoney());
                orderState.setText("已完成");
                // States 4, 5 and 9 hide the cancel container and me_midtrade outright, without
                // checking getType.
                me_cancel_gen_midtradeOne.setVisibility(View.GONE);

                // States 4 and 9 share this refund label; states 1, 2, 3 and 5 share the other
                // one.
                refundSetBts.setText("本单已成功返款");

                if (!TextUtils.isEmpty(item.getPromotionRewards())) {
                    if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                        rewardConstraintlayout.setVisibility(View.VISIBLE);
                        rewardCountText.setText(item.getPromotionRewards());
                    } else {
                        rewardConstraintlayout.setVisibility(View.GONE);
                    }
                } else {
                    rewardConstraintlayout.setVisibility(View.GONE);
                }

                matchingMerchantsUnifiedOrderId.setVisibility(View.GONE);
                balancePayment.setVisibility(View.GONE);
                billingCancelOne.setVisibility(View.VISIBLE);

                me_midtrade.setVisibility(View.GONE);
                isRate.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);

                break;
            case "5":
                moneyCount.setText("¥ " + item.getOrderProductMoney());
                orderState.setText("已取消");
                me_cancel_gen_midtradeOne.setVisibility(View.GONE);
                refundSetBts.setText("本单可返款");

                if (!TextUtils.isEmpty(item.getPromotionRewards())) {
                    if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                        rewardConstraintlayout.setVisibility(View.VISIBLE);
                        rewardCountText.setText(item.getPromotionRewards());
                    } else {
                        rewardConstraintlayout.setVisibility(View.GONE);
                    }
                } else {
                    rewardConstraintlayout.setVisibility(View.GONE);
                }

                matchingMerchantsUnifiedOrderId.setVisibility(View.GONE);
                balancePayment.setVisibility(View.GONE);
                billingCancelOne.setVisibility(View.VISIBLE);

                me_midtrade.setVisibility(View.GONE);
                isRate.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);

                break;
            case "9":
                moneyCount.setText("¥ " + item.getOrderProductMoney());
                orderState.setText("待评价");
                me_cancel_gen_midtradeOne.setVisibility(View.GONE);

                refundSetBts.setText("本单已成功返款");

                if (!TextUtils.isEmpty(item.getPromotionRewards())) {
                    if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                        rewardConstraintlayout.setVisibility(View.VISIBLE);
                        rewardCountText.setText(item.getPromotionRewards());
                    } else {
                        rewardConstraintlayout.setVisibility(View.GONE);
                    }
                } else {
                    rewardConstraintlayout.setVisibility(View.GONE);
                }

                matchingMerchantsUnifiedOrderId.setVisibility(View.GONE);
                balancePayment.setVisibility(View.GONE);
                billingCancelOne.setVisibility(View.VISIBLE);

                me_midtrade.setVisibility(View.GONE);
                // State 9 is the only state that shows the rate button.
                isRate.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);

                break;

        }


        // A fresh layout manager and nested adapter are created on every bind, so the nested list
        // keeps nothing from the record this row showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The record carries one product, so its fields are copied into a single OrderListBean.
        // Price and quantity become strings by concatenation with "", so a quantity of 2 becomes
        // "2".
        List<AllOrderBeans.OrderListBean> list = new ArrayList<>();
        AllOrderBeans.OrderListBean orderListBeans = new AllOrderBeans.OrderListBean();
        orderListBeans.setProductAttr(item.getProductAttr());
        orderListBeans.setProductCurrentPrice(item.getProductCurrentPrice() + "");
        orderListBeans.setProductDescription(item.getProductDescription());
        orderListBeans.setProductQuantity(item.getProductQuantity() + "");
        orderListBeans.setSkuPic(item.getSkuPic());


        list.add(orderListBeans);


        BaseQuickAdapter<AllOrderBeans.OrderListBean, BaseViewHolder> orderProductAdapter = new OrderProductAdapter3(
                list);

        // Only btn_number clicks are acted on, and orderType "3" records never open the product
        // details screen.
        orderProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_number:

                        //跳转到详情
                        if (!item.getOrderType().equals("3")){
                            // The product id is turned into a string the same way and passed as
                            // the "id" extra.
                            String spuid = "" + item.getProductId();
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("id", spuid);
                            mContext.startActivity(intent);
                        }


                        break;
                }
            }

        });
        // Setting the adapter last means the child-click listener is already attached before the
        // nested rows are bound.
        recyclerView.setAdapter(orderProductAdapter);


        // These ids go to the owning screen's OnItemChildClickListener, which has to tell them
        // apart by view id. Several of these views are shown or hidden by the state switch above,
        // and a view that is hidden cannot be tapped.
        helper.addOnClickListener(R.id.co_midtrade_notpayments_Btn);
        helper.addOnClickListener(R.id.codeReceivingGoodsbtn);
        helper.addOnClickListener(R.id.me_midtrade);
        helper.addOnClickListener(R.id.totaOrderANetPayBtn);
        helper.addOnClickListener(R.id.agreement_xm);
        helper.addOnClickListener(R.id.logo_payment_deducted);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.me_cancel_gen_midtrade);
        helper.addOnClickListener(R.id.is_hidden);
        helper.addOnClickListener(R.id.is_Rate_btn);
        helper.addOnClickListener(R.id.cancel);

        // A tap on the reward strip posts 2 under the "skip" tag on the default EventBus. That has
        // an effect only if a subscriber for the tag is registered at the time. The listener then
        // calls AppManager.killAll with MainActivity's class.
        rewardConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(2, "skip");
                AppManager.getAppManager().killAll(MainActivity.class);
            }
        });
    }
}
