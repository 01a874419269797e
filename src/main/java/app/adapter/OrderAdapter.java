/*
 * Binds one order record per row: the store logo and name, the total, the item count, the review
 * state and a one-row nested product list. A store row links to the store screen unless its store
 * name matches a fixed value or its order type is 3. The nested product body links to goods
 * details except for type 3 orders. The select button reports through BRVAH child clicks.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.jalrirex.kxx.mvp.model.entity.AllOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBeans.OthersOrderBean.RecordsBean, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBeans.OthersOrderBean.RecordsBean item) {
        ImageView storeImg = helper.getView(R.id.storeImg);
        TextView storeName = helper.getView(R.id.storeName);
        TextView tvOrderState = helper.getView(R.id.tvOrderState);
        TextView tvOrderText = helper.getView(R.id.tvOrderText);
        TextView total = helper.getView(R.id.total);
        TextView orderNum = helper.getView(R.id.orderNum);
        RelativeLayout rlStore = helper.getView(R.id.rlStore);

        // Rows whose store name matches this fixed value, or whose order type is "3", only lose
        // the store link and arrow. Every other field is set below for every row.
        if (item.getStoreName().equals("酷消销") || "3".equals(item.getOrderType())) {
            rlStore.setClickable(false);
            storeName.setCompoundDrawables(null, null, null, null);

        } else {
            rlStore.setClickable(true);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.jt);
            //必须设置图片大小，否则不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            storeName.setCompoundDrawables(null, null, drawable, null);

            // The listener is attached only in this branch. The other branch turns off
            // clickability, so a listener left on a reused row does not fire.
            rlStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, StoreActivity.class);
                    intent.putExtra("stordId",item.getMerchantUuid());
                    mContext.startActivity(intent);

                }
            });
        }

        // The placeholder shows until the merchant picture loads.
        Glide.with(mContext).load(item.getMerchantPic()).placeholder(R.mipmap.zw_ic).into(storeImg);
        storeName.setText(item.getStoreName());
        total.setText("¥ " + item.getOrderProductMoney());
        // Example: a quantity of 3 shows 共3件商品  合计:, with the total in its own view.
        orderNum.setText("共" + item.getProductQuantity() + "件商品  合计:");

        // States 0 to 3 each set a label and show the review message. Any other value leaves both
        // views as they were.
        switch (item.getExamineState()) {
            case 0:
                tvOrderState.setText("审核中");
                tvOrderText.setText(item.getExamineMessage());
                break;
            case 1:
                tvOrderState.setText("已完成");
                tvOrderText.setText(item.getExamineMessage());
                break;
            case 2:
                tvOrderState.setText("审核失败");
                tvOrderText.setText(item.getExamineMessage());
                break;
            case 3:
                tvOrderState.setText("退款中");
                tvOrderText.setText(item.getExamineMessage());
                break;
            default:
                break;
        }

        RecyclerView recyclerView = helper.getView(R.id.ordertest_rlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The record holds a single product, so its fields are copied into a one-entry list of the
        // shape OrderProductAdapter3 takes. Price and quantity become strings through + "".
        List<AllOrderBeans.OrderListBean> list = new ArrayList<>();
        AllOrderBeans.OrderListBean orderListBean = new AllOrderBeans.OrderListBean();
        orderListBean.setProductAttr(item.getProductAttr());
        orderListBean.setProductCurrentPrice(item.getProductCurrentPrice() + "");
        orderListBean.setProductDescription(item.getProductDescription());
        orderListBean.setProductQuantity(item.getProductQuantity() + "");
        orderListBean.setSkuPic(item.getSkuPic());
        list.add(orderListBean);
        OrderProductAdapter3 orderProductAdapter3 = new OrderProductAdapter3(list);
        orderProductAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.llBody:
                        // Type 3 orders open nothing on this tap. Other orders pass the product id
                        // as a string extra named id.
                        if (!"3".equals(item.getOrderType())) {
                            String id = item.getProductId() + "";
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("id", id);
                            mContext.startActivity(intent);
                        }
                        break;
                }

            }
        });
        recyclerView.setAdapter(orderProductAdapter3);
        // Taps on this button reach whoever listens for child clicks on this adapter.
        helper.addOnClickListener(R.id.ordertest_select_two);
    }
}
