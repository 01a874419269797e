/*
 * Renders merchant sub-orders as store cards with a header and a nested product list, and without
 * the promotion, remark or totals rows. Each bind loads the store logo, sets the name and decides
 * whether the header can be tapped. It also builds a new nested OrderProductAdapter whose product
 * taps open the goods detail screen.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean.MerchantOrderListBean;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import java.util.List;

public class StoreOrderAdapter
        extends BaseQuickAdapter<MerchantOrderListBean, BaseViewHolder> {

    public StoreOrderAdapter(List<MerchantOrderListBean> data) {
        super(R.layout.item_store_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantOrderListBean item) {
        TextView storeName;
        ImageView storeLogo;
        LinearLayout storeClick;
        RecyclerView orderProductList;

        storeName = helper.itemView.findViewById(R.id.shop_name);
        storeClick = helper.itemView.findViewById(R.id.stop);

        storeLogo = helper.getView(R.id.iv_shop_logo);
        Glide.with(mContext).load(item.getStorePic()).into(storeLogo);
        helper.setText(R.id.shop_name, item.getStoreName());
        // The store name is compared first, so a null name throws before the order type is
        // checked. Both branches set clickability and the drawable, because recycled cards keep
        // the previous state.
        if(item.getStoreName().equals("酷消销")||item.getOrderType().equals("3")) {
            storeClick.setClickable(false);
            storeName.setCompoundDrawables(null, null, null, null);
        }else {
            storeClick.setClickable(true);
            // setCompoundDrawables draws nothing without bounds, so the bounds come from the
            // drawable's minimum size.
            Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.jt);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            storeName.setCompoundDrawables(null, null, drawableRight, null);
            storeClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,
                            StoreActivity.class);
                    // The extra key is "stordId", and the store screen has to read that exact key.
                    intent.putExtra("stordId", item.getMerchantUuid());
                    mContext.startActivity(intent);
                }
            });
        }

        orderProductList = helper.getView(R.id.order_product_list);
        // A fresh layout manager and adapter on every bind keep the nested list tied to this
        // card's products.
        orderProductList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        orderProductList.setHasFixedSize(true);
        OrderProductAdapter adapter = new OrderProductAdapter(item.getProductList());
        orderProductList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.sp_t:
                        // Products of order type "3" do not open. The position indexes this card's
                        // product list through the nested adapter.
                        if(!item.getOrderType().equals("3")) {
                            String itemId = "" + item.getProductList().get(position).getProductId();
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("id", itemId);
                            mContext.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
