/*
 * Lists the products of one merchant's part of an order-details screen, one item_list_goods row
 * per product, showing its description, attributes, quantity as "×n", price after "¥ " and SKU
 * picture.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;

import java.util.List;

/**
 * 订单详情商品列表
 */
public class OrderProductAdapter extends BaseQuickAdapter<NewOrderDetailsBean.MerchantOrderListBean.ProductListBean, BaseViewHolder> {
    public OrderProductAdapter(List<NewOrderDetailsBean.MerchantOrderListBean.ProductListBean> data) {
        super(R.layout.item_list_goods,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderDetailsBean.MerchantOrderListBean.ProductListBean item) {
        helper.setText(R.id.goods_name,item.getProductDescription());
        helper.setText(R.id.good_attr,item.getProductAttr());
        // The quantity text goes into the view with id address_name.
        helper.setText(R.id.address_name,"×"+item.getProductQuantity());
        helper.setText(R.id.goods_price,"¥ "+item.getProductCurrentPrice());

        ImageView picView=helper.getView(R.id.fg_pic);
        RelativeLayout relativeLayout=helper.getView(R.id.product_layout);

        Glide.with(mContext).load(item.getSkuPic()).into(picView);

        // Registers product_layout so that taps on it reach the OnItemChildClickListener the host
        // sets on this adapter.
        helper.addOnClickListener(R.id.product_layout);

    }
}
