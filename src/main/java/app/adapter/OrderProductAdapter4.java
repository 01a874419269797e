/*
 * Binds each order-list entry to a product row showing its picture, description, attributes, price
 * and quantity. The gift area is registered as a child click target, so taps on it reach the
 * adapter's child-click listener.
 */
package app.adapter;

import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import java.util.List;

public class OrderProductAdapter4 extends BaseQuickAdapter<OrderListBeans.OrderListBean, BaseViewHolder> {

    public OrderProductAdapter4(List<OrderListBeans.OrderListBean> data) {
        super(R.layout.item_order_product4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBeans.OrderListBean item) {
        TextView tv_name = helper.getView(R.id.sale_name);
        TextView tv_attr = helper.getView(R.id.sale_attr);
        TextView tv_quantity = helper.getView(R.id.tv_order_count);
        TextView tv_order_price = helper.getView(R.id.tv_order_price);
        SimpleDraweeView imageView = helper.getView(R.id.sdv_image);
        RelativeLayout rl_order_gift = helper.getView(R.id.rl_order_gift);
        // The click is reported through the base adapter's child-click listener with this row's
        // position; nothing handles it here.
        helper.addOnClickListener(R.id.rl_order_gift);
        imageView.setImageURI(Uri.parse(item.getSkuPic()));

        tv_name.setText(item.getProductDescription());
        // A price of 9.9 shows as "¥ 9.9", and a quantity of 3 as "x3".
        tv_order_price.setText("¥ "+item.getProductCurrentPrice()+"");
        tv_quantity.setText("x"+item.getProductQuantity()+"");

        tv_attr.setText(item.getProductAttr());
    }
}
