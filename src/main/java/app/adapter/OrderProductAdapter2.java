/*
 * Binds unpaid order rows, each with a store header, item count, total, an optional promotion
 * reward row and a nested RecyclerView of the order's products. Store type 0 lists products
 * vertically with OrderProductAdapter4; any other type lists them horizontally with
 * OrderSkuAdapter. Both open GoodsDetailsActivity on a product tap unless the order type is "3".
 * The store header opens StoreActivity except for the sample store name or order type "3". Delete,
 * pay and cancel taps go to the adapter's child-click listener, and tapping the reward row posts
 * an event and closes other activities.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

public class OrderProductAdapter2 extends BaseQuickAdapter<OrderListBeans.OthersOrderBean.RecordsBean, BaseViewHolder> {
    public OrderProductAdapter2(int  recyclerView) {
        super(recyclerView);
    }

    @Override
    protected void convert(final BaseViewHolder holder,
                           final OrderListBeans.OthersOrderBean.RecordsBean othersOrderBean) {
        final ImageView storeIcon = holder.getView(R.id.ii_merchantPic);
        final TextView storeName = holder.getView(R.id.ii_storeName);
        final TextView msg = holder.getView(R.id.ii_order_sum_pro);
        final TextView sumCost = holder.getView(R.id.ii_sum_cost);
        final TextView rewards = holder.getView(R.id.ii_rewardShow);
        final TextView status = holder.getView(R.id.ii_state);
        RecyclerView products = holder.getView(R.id.ii_product_recy);
        final RelativeLayout rela_rewars = holder.getView(R.id.ii_rel_rewards);
        final RelativeLayout rela_storeName = holder.getView(R.id.ii_storeLayout);
        // Every row in this adapter reads "待支付", whatever the order data holds.
        status.setText("待支付");
        Glide.with(mContext).load(othersOrderBean.getMerchantPic())
                .placeholder(R.mipmap.comment_place_img).into(storeIcon);
        storeName.setText(othersOrderBean.getStoreName());
        sumCost.setText("¥ " + othersOrderBean.getOrderMoney());
        // Shows the product count and total label, for example "共3件商品  合计:" for three products.
        msg.setText("共"+othersOrderBean.getSumProduct()+"件商品  合计:");
        // An empty or non-positive reward value hides the reward row, and a positive one such as
        // "2.5" shows it; non-numeric text makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(othersOrderBean.getPromotionRewards())||
                Double.parseDouble(othersOrderBean.getPromotionRewards())<=0) {
            rela_rewars.setVisibility(View.GONE);
        }
        else {
            rela_rewars.setVisibility(View.VISIBLE);
            rewards.setText(othersOrderBean.getPromotionRewards());
        }

        // A new layout manager and a new nested adapter are set on every bind, replacing those a
        // recycled row held before.
        if (othersOrderBean.getStoreType() == 0) {
            products.setLayoutManager(new LinearLayoutManager(mContext));
            final BaseQuickAdapter<OrderListBeans.OrderListBean, BaseViewHolder> productListAdapter =
                    new OrderProductAdapter4(othersOrderBean.getOrderList());
            products.setAdapter(productListAdapter);
            productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ii_productPri:
                            // Products in orders of type "3" do not open a detail page; the tapped
                            // position indexes the same order list the nested adapter was built
                            // from.
                            if(!othersOrderBean.getOrderType().equals("3")) {
                                // Prefixing an empty string turns the product id into the String
                                // extra that GoodsDetailsActivity receives under "id".
                                String productId = "" + othersOrderBean.getOrderList().get(position).getProductId();
                                Intent d = new Intent(mContext, GoodsDetailsActivity.class);
                                d.putExtra("id", productId);
                                mContext.startActivity(d);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        else {
            products.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            final BaseQuickAdapter<OrderListBeans.OrderListBean, BaseViewHolder> orderSkuAdapter =
                    new OrderSkuAdapter(othersOrderBean.getOrderList());
            products.setAdapter(orderSkuAdapter);
            orderSkuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.mss_productPri:
                            // Same rule as the vertical list, but triggered by the horizontal
                            // item's own price view id.
                            if(!othersOrderBean.getOrderType().equals("3")) {
                                String productId = "" + othersOrderBean.getOrderList().get(position).getProductId();
                                Intent d = new Intent(mContext, GoodsDetailsActivity.class);
                                d.putExtra("id", productId);
                                mContext.startActivity(d);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // The header becomes a link with a trailing arrow only when the store is not the sample
        // store and the order type is not "3"; the order type check calls equals on the value, so
        // it must not be null.
        if(!othersOrderBean.getStoreName().equals("示例商店")&&!othersOrderBean.getOrderType().equals("3")) {
            rela_storeName.setClickable(true);
            Drawable navigator = mContext.getResources().getDrawable(R.mipmap.ic_q);
            // setCompoundDrawables uses the drawable's current bounds, so they are set to the
            // minimum size first or the arrow would have zero size.
            navigator.setBounds(0, 0, navigator.getMinimumWidth(), navigator.getMinimumHeight());
            storeName.setCompoundDrawables(null, null, navigator, null);
            rela_storeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent aoto = new Intent(mContext, StoreActivity.class);
                    // The merchant uuid travels under the extra key "stordId", which StoreActivity
                    // has to read with that exact spelling.
                    aoto.putExtra("stordId",othersOrderBean.getMerchantUuid());
                    mContext.startActivity(aoto);
                }
            });
        }
        else {
            // Recycled rows may carry the arrow and clickable state from an earlier bind, so both
            // are cleared here.
            rela_storeName.setClickable(false);
            storeName.setCompoundDrawables(null, null, null, null);
        }

        // These three buttons report through the adapter's OnItemChildClickListener, which the
        // owning screen must set.
        holder.addOnClickListener(R.id.ii_orderDelete);
        holder.addOnClickListener(R.id.ii_order_pay);
        holder.addOnClickListener(R.id.ii_orderCannel);
        rela_rewars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the integer 2 on the default EventBus with the tag "skip", then asks
                // AppManager to finish its tracked activities except MainActivity.
                EventBus.getDefault().post(2,"skip");
                AppManager.getAppManager().killAll(MainActivity.class);
            }
        });
    }
}
