/*
 * Renders an order list with two row kinds from BaseMultiItemQuickAdapter, and each record's item
 * type picks the layout and the branch of convert. Type 200 shows a merchant order that is waiting
 * for payment, with a nested list of its products. Type 201 shows a single-product order whose
 * state string sets the status label, the bottom button groups and the reward strip. Each bind
 * gives the nested RecyclerViews a new adapter, and taps on their products open
 * GoodsDetailsActivity. The store header opens StoreActivity, and the reward strip posts an
 * EventBus event and returns to MainActivity. The listed button ids are only registered here, so
 * the host's item child click listener handles them.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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

public class OrderListAdapter2 extends BaseMultiItemQuickAdapter<OrderListBeans.OthersOrderBean.RecordsBean, BaseViewHolder> {
    public OrderListAdapter2(List<OrderListBeans.OthersOrderBean.RecordsBean> data) {
        super(data);
        // Maps view type 200 to the title layout and 201 to the single-order layout; convert fills
        // only rows of these two types.
        addItemType(200, R.layout.item_new_order_title);
        addItemType(201, R.layout.item_order3);

    }

    /**
     * The library calls this on every bind and reuses rows. Any visibility that one branch sets
     * has to be set again by the other branches, or a recycled row keeps what its last bind left.
     */
    protected void convert(BaseViewHolder helper,final OrderListBeans.OthersOrderBean.RecordsBean item) {
        switch (helper.getItemViewType()) {
            case 201:
                Button cancelBtn=helper.getView(R.id.cancel_btn);
                ImageView logoView=helper.getView(R.id.new_order_title_logo);
                TextView name=helper.getView(R.id.new_order_title_name);
                TextView statusView=helper.getView(R.id.order_status);
                TextView summary=helper.getView(R.id.order_summary);
                TextView money=helper.getView(R.id.order_money2);
                Button deleteBtn=helper.getView(R.id.status_deleteBtn);
                RecyclerView recyclerView=helper.getView(R.id.order_recycler);
                TextView actionView=helper.getView(R.id.title_text);
                LinearLayout linearLayout=helper.getView(R.id.title_layout);
                TextView rewardView = helper.getView(R.id.order_reward_money);
                RelativeLayout rewardLayout=helper.getView(R.id.text_layout);

                // The reward strip appears only when promotionRewards is non-empty and parses to a
                // value above 0. For example, "0.00" hides it and "1.5" shows the text "1.5". A
                // non-numeric string makes parseDouble throw NumberFormatException.
                if (!TextUtils.isEmpty(item.getPromotionRewards())){
                    if (Double.parseDouble(item.getPromotionRewards())>0){
                        rewardLayout.setVisibility(View.VISIBLE);
                        rewardView.setText(item.getPromotionRewards());
                    }else{
                        rewardLayout.setVisibility(View.GONE);
                    }
                }else {
                    rewardLayout.setVisibility(View.GONE);
                }

                RelativeLayout storeTitleLayout=helper.getView(R.id.new_order_title_clickBtn);
                Button statusBtn=helper.getView(R.id.status_btn);

                //可进入店铺时显示右侧图标
                if (!item.getStoreName().equals("酷消销") && !item.getOrderType().equals("3")){
                    // Clickable only for orders that are not type "3" and whose store name differs
                    // from the fixed name. Those rows get a right arrow and open the store.
                    storeTitleLayout.setClickable(true);
                    Drawable drawable=mContext.getResources().getDrawable(R.mipmap.ic_arrow_right);
                    // setCompoundDrawables draws only within the drawable's bounds, so the bounds
                    // are set to its intrinsic minimum size first.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    name.setCompoundDrawables(null,null,drawable,null);
                    storeTitleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(mContext, StoreActivity.class);
                            // The extra key is spelled "stordId" and carries the merchant UUID
                            // that StoreActivity reads.
                            intent.putExtra("stordId",item.getMerchantUuid());
                            mContext.startActivity(intent);
                        }
                    });
                }else{
                    storeTitleLayout.setClickable(false);
                    name.setCompoundDrawables(null,null,null,null);
                }

                Button statusBtn1=helper.getView(R.id.status_btn1);
                Button statusDeleteBtn=helper.getView(R.id.status_delete);
                Button returnBtn=helper.getView(R.id.order_return);
                Button statusBtn2=helper.getView(R.id.status_btn2);
                RelativeLayout layout3=helper.getView(R.id.layout3);
                Button statusBtn3=helper.getView(R.id.status_btn3);
                RelativeLayout layout2=helper.getView(R.id.layout2);
                Button statusBtn4=helper.getView(R.id.status_btn4);
                RelativeLayout relativeLayout=helper.getView(R.id.layout_title);
                RelativeLayout layout2_status1=helper.getView(R.id.layout2_status1);
                Button statusBtn5=helper.getView(R.id.status_btn5);

                // The loading image shows until Glide finishes, and it also stays if the logo URL
                // fails.
                Glide.with(mContext).load(item.getMerchantPic()).placeholder(R.mipmap.ic_loading_255x200).into(logoView);
                name.setText(item.getStoreName());
                // Single orders show the product money and product quantity; type 200 rows use the
                // order money and sumProduct instead.
                money.setText("¥ " + item.getOrderProductMoney());
                summary.setText("共" + item.getProductQuantity() + "件商品  合计:");
                // The order state is compared as a string. Unknown states fall to default and
                // change no visibility, so the row keeps what its previous bind set.
                switch (item.getOrderState()) {
                    case "1":
                        // Pending payment: layout2 and layout2_status1 are hidden, and the title
                        // group is shown.
                        statusView.setText("待支付");
                        layout2.setVisibility(View.GONE);
                        actionView.setText("本单可返款");
                        // Each state runs the same reward check again, with the same rule as
                        // above.
                        if (!TextUtils.isEmpty(item.getPromotionRewards())){
                            if (Double.parseDouble(item.getPromotionRewards())>0){
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardView.setText(item.getPromotionRewards());
                            }else{
                                rewardLayout.setVisibility(View.GONE);
                            }
                        }else{
                            rewardLayout.setVisibility(View.GONE);
                        }
                            layout2_status1.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.VISIBLE);

                        // Type 0 shows layout3 and the delete button, and any other type hides
                        // both; states 2 and 3 apply the same rule.
                        if (item.getType()==0){
                            layout3.setVisibility(View.VISIBLE);
                            deleteBtn.setVisibility(View.VISIBLE);
                        }else{
                            layout3.setVisibility(View.GONE);
                            deleteBtn.setVisibility(View.GONE);
                        }

                        break;
                    case "2":
                        // Waiting for shipment: only layout2 and the status button are shown among
                        // the bottom groups.
                        statusView.setText("待发货");
                        actionView.setText("本单可返款");
                        if (!TextUtils.isEmpty(item.getPromotionRewards())){
                            if (Double.parseDouble(item.getPromotionRewards())>0){
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardView.setText(item.getPromotionRewards());
                            }else{
                                rewardLayout.setVisibility(View.GONE);
                            }
                        }else{
                            rewardLayout.setVisibility(View.GONE);
                        }

                        //底部按钮展示
                        relativeLayout.setVisibility(View.GONE);
                        layout2_status1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        // The delete button is hidden here but set again by the type check below,
                        // so it ends up visible when the type is 0.
                        deleteBtn.setVisibility(View.GONE);
                        cancelBtn.setVisibility(View.GONE);
                        statusBtn.setVisibility(View.VISIBLE);

                        if (item.getType()==0){
                            layout3.setVisibility(View.VISIBLE);
                            deleteBtn.setVisibility(View.VISIBLE);
                        }else{
                            layout3.setVisibility(View.GONE);
                            deleteBtn.setVisibility(View.GONE);
                        }

                        break;
                    case "3":
                        // Waiting for receipt: layout2_status1 is the only bottom group shown, and
                        // the cancel and status buttons are hidden.
                        statusView.setText("待收货");
                        actionView.setText("本单可返款");
                        //底部按钮展示
                        layout2.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.GONE);
                        layout2_status1.setVisibility(View.VISIBLE);
                        cancelBtn.setVisibility(View.GONE);
                        statusBtn.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(item.getPromotionRewards())){
                            if (Double.parseDouble(item.getPromotionRewards())>0){
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardView.setText(item.getPromotionRewards());
                            }else{
                                rewardLayout.setVisibility(View.GONE);
                            }
                        }else{
                            rewardLayout.setVisibility(View.GONE);
                        }

                        if (item.getType()==0){
                            layout3.setVisibility(View.VISIBLE);
                            deleteBtn.setVisibility(View.VISIBLE);
                        }else{
                            layout3.setVisibility(View.GONE);
                            deleteBtn.setVisibility(View.GONE);
                        }

                        break;
                    // States 4, 5 and 9 hide layout3, so it does not keep the value from the
                    // row's previous bind.
                    case "4":
                        statusView.setText("已完成");
                        // States 4 and 9 show the refund-completed text; the other states show the
                        // refund-available text.
                        actionView.setText("本单已成功返款");
                        if (!TextUtils.isEmpty(item.getPromotionRewards())){
                            if (Double.parseDouble(item.getPromotionRewards())>0){
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardView.setText(item.getPromotionRewards());
                            }else{
                                rewardLayout.setVisibility(View.GONE);
                            }
                        }else{
                            rewardLayout.setVisibility(View.GONE);
                        }
                        //底部按钮展示
                        relativeLayout.setVisibility(View.GONE);
                        layout2_status1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        deleteBtn.setVisibility(View.GONE);
                        cancelBtn.setVisibility(View.GONE);
                        statusBtn.setVisibility(View.GONE);
                        layout3.setVisibility(View.GONE);
                        break;
                    case "5":
                        // Cancelled orders show the same bottom layout as completed ones, with no
                        // buttons visible.
                        statusView.setText("已取消");
                        actionView.setText("本单可返款");
                        if (!TextUtils.isEmpty(item.getPromotionRewards())){
                            if (Double.parseDouble(item.getPromotionRewards())>0){
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardView.setText(item.getPromotionRewards());
                            }else{
                                rewardLayout.setVisibility(View.GONE);
                            }
                        }else{
                            rewardLayout.setVisibility(View.GONE);
                        }
                        //底部按钮展示
                        relativeLayout.setVisibility(View.GONE);
                        layout2_status1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        deleteBtn.setVisibility(View.GONE);
                        cancelBtn.setVisibility(View.GONE);
                        statusBtn.setVisibility(View.GONE);
                        layout3.setVisibility(View.GONE);

                        break;
                    case "9":
                        // Waiting for review: of the states here, only this one shows cancel_btn.
                        statusView.setText("待评价");
                        actionView.setText("本单已成功返款");
                        if (!TextUtils.isEmpty(item.getPromotionRewards())){
                            if (Double.parseDouble(item.getPromotionRewards())>0){
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardView.setText(item.getPromotionRewards());
                            }else{
                                rewardLayout.setVisibility(View.GONE);
                            }
                        }else{
                            rewardLayout.setVisibility(View.GONE);
                        }
                        //底部按钮展示
                        relativeLayout.setVisibility(View.GONE);
                        layout2_status1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        deleteBtn.setVisibility(View.GONE);
                        cancelBtn.setVisibility(View.VISIBLE);
                        statusBtn.setVisibility(View.GONE);
                        layout3.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // A new layout manager and adapter are created on every bind, replacing those from
                // the row's previous item.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // The record's own product fields are wrapped in a one-element list for
                // OrderProductAdapter3. Price and quantity become strings by concatenation with
                // "".
                List<AllOrderBeans.OrderListBean> list=new ArrayList<>();
                AllOrderBeans.OrderListBean orderListBean=new AllOrderBeans.OrderListBean();
                orderListBean.setProductAttr(item.getProductAttr());
                orderListBean.setProductCurrentPrice(item.getProductCurrentPrice()+"");
                orderListBean.setProductDescription(item.getProductDescription());
                orderListBean.setProductQuantity(item.getProductQuantity()+"");
                orderListBean.setSkuPic(item.getSkuPic());
                list.add(orderListBean);

                BaseQuickAdapter<AllOrderBeans.OrderListBean, BaseViewHolder> adapter=new OrderProductAdapter3(list);


                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick( BaseQuickAdapter adapter,  View view,  int position) {
                        // Only taps on order_layout open product details, and type "3" orders
                        // never do.
                        if (view.getId()==R.id.order_layout ){
                            if (!item.getOrderType().equals("3")){
                                Log.i("productId====","onItemChildClick:走了2Adapter AllorderChildAdapter");
                                // The list has one element, so the product id comes from the
                                // record and not from the tapped position.
                                String productId=""+item.getProductId();
                                Log.i("productId====","onItemChildClick: productId====" +productId);
                                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                                intent.putExtra("id",productId);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
                // These ids are only registered with the holder. The host's item child click
                // listener receives the taps and decides what each button does.
                helper.addOnClickListener(R.id.status_btn1);
                helper.addOnClickListener(R.id.status_delete);
                helper.addOnClickListener(R.id.status_deleteBtn);
                helper.addOnClickListener(R.id.order_return);
                helper.addOnClickListener(R.id.status_btn5);
                helper.addOnClickListener(R.id.status_btn4);
                helper.addOnClickListener(R.id.status_btn2);
                helper.addOnClickListener(R.id.layout3);
                helper.addOnClickListener(R.id.status_btn3);
                helper.addOnClickListener(R.id.cancel_btn);
                helper.addOnClickListener(R.id.status_btn);
                // Posts 2 with the tag "skip" on the default EventBus, then asks AppManager to
                // start MainActivity.
                rewardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(2,"skip");
                        AppManager.getAppManager().startActivity(MainActivity.class);
                    }
                });

                break;
            // Any view type other than 200 and 201 leaves the row untouched; the order of case
            // labels does not affect matching.
            default:

                break;

            case 200:
                ImageView logoView1=helper.getView(R.id.new_order_title_logo);
                TextView name1=helper.getView(R.id.new_order_title_name);
                TextView summary1=helper.getView(R.id.order_summary);
                TextView money1=helper.getView(R.id.order_money2);
                TextView rewardView1= helper.getView(R.id.order_reward_money);
                TextView statusView1=helper.getView(R.id.order_status);
                RecyclerView recyclerView1=helper.getView(R.id.order_recycler);
                RelativeLayout rewardLayout1=helper.getView(R.id.text_layout);
                LinearLayout linearLayout1=helper.getView(R.id.title_layout);
                RelativeLayout storeLayout=helper.getView(R.id.new_order_title_clickBtn1);

                // The status text is fixed to the same pending-payment label that state "1" uses
                // for single orders.
                statusView1.setText("待支付");
                Glide.with(mContext).load(item.getMerchantPic()).placeholder(R.mipmap.ic_loading_255x200).into(logoView1);
                name1.setText(item.getStoreName());
                // The money and count are order-level totals, not per-product values.
                money1.setText("¥ " + item.getOrderMoney());
                summary1.setText("共" + item.getSumProduct() + "件商品  合计:");

                if (!TextUtils.isEmpty(item.getPromotionRewards())){
                    if (Double.parseDouble(item.getPromotionRewards())>0){
                        rewardLayout1.setVisibility(View.VISIBLE);
                        rewardView1.setText(item.getPromotionRewards());
                    }else{
                        rewardLayout1.setVisibility(View.GONE);
                    }
                }else{
                    rewardLayout1.setVisibility(View.GONE);
                }

                BaseQuickAdapter<OrderListBeans.OrderListBean, BaseViewHolder>  adapter1;

                // Store type 0 shows the products as a vertical list and reacts to taps on
                // order_layout. Any other store type shows a horizontal strip of SKU images and
                // reacts to taps on sku_image.
                if (item.getStoreType() == 0) {
                    recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
                     adapter1 = new OrderProductAdapter4(item.getOrderList());
                    recyclerView1.setAdapter(adapter1);

                    adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick( BaseQuickAdapter adapter,  View view,  int position) {
                            if (view.getId()==R.id.order_layout ){
                                if (!item.getOrderType().equals("3")){
                                    Log.i("productId====","onItemChildClick:走了2Adapter if");
                                    // Here position is the index in the nested adapter, which is
                                    // the same index in the record's orderList.
                                    String productId=""+item.getOrderList().get(position).getProductId();
                                    Log.i("productId====","onItemChildClick: productId====" +productId);
                                    Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                                    intent.putExtra("id",productId);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                     adapter1 = new OrderSkuAdapter(item.getOrderList());
                    recyclerView1.setAdapter(adapter1);

                    adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick( BaseQuickAdapter adapter,  View view,  int position) {
                            if (view.getId()==R.id.sku_image ){
                                if (!item.getOrderType().equals("3")){
                                    Log.i("productId====","onItemChildClick:走了2Adapter else");
                                    String productId=""+item.getOrderList().get(position).getProductId();
                                    Log.i("productId====","onItemChildClick: productId====" +productId);
                                    Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                                    intent.putExtra("id",productId);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });
                }

                // This row type registers only these three button ids for the host's child click
                // listener.
                helper.addOnClickListener(R.id.status_btn5);
                helper.addOnClickListener(R.id.order_return);
                helper.addOnClickListener(R.id.status_btn3);

                //可进入店铺时显示右侧图标
                if (!item.getStoreName().equals("酷消销") && !item.getOrderType().equals("3")){
                    storeLayout.setClickable(true);
                    Drawable drawable=mContext.getResources().getDrawable(R.mipmap.ic_arrow_right);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    name1.setCompoundDrawables(null,null,drawable,null);
                    storeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(mContext, StoreActivity.class);
                            intent.putExtra("stordId",item.getMerchantUuid());
                            mContext.startActivity(intent);
                        }
                    });
                }else{
                    storeLayout.setClickable(false);
                    name1.setCompoundDrawables(null,null,null,null);
                }
                // Same reward tap behaviour as the single-order rows.
                rewardLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(2,"skip");
                        AppManager.getAppManager().startActivity(MainActivity.class);
                    }
                });
            break;
            }
    }
}
