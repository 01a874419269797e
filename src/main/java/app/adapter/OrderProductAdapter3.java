/*
 * Binds order line items into item_order_product3 rows showing picture, description, unit price,
 * quantity and attributes. It registers R.id.z_stop for child clicks, which reach whoever sets the
 * adapter's item-child-click listener.
 */
package app.adapter;

import android.net.Uri;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AllOrderBeans;

import java.util.List;

public class OrderProductAdapter3 extends BaseQuickAdapter<AllOrderBeans.OrderListBean, BaseViewHolder> {
    public OrderProductAdapter3(List<AllOrderBeans.OrderListBean> data) {
        super(R.layout.item_order_product3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderBeans.OrderListBean item) {
        TextView tv_name = helper.getView(R.id.test_name); //商品名字
        SimpleDraweeView iv_icon = helper.getView(R.id.test_img);
        TextView tv_property = helper.getView(R.id.test_size);
        TextView tv_amount = helper.getView(R.id.order_child_size); //商品数量
        TextView tv_price = helper.getView(R.id.order_child_price); //商品单价

        // Fresco loads from the parsed URI. Uri.parse throws on a null string, so every item needs
        // a SKU picture URL.
        iv_icon.setImageURI(Uri.parse(item.getSkuPic()));
        tv_name.setText(item.getProductDescription());
        // The price shows as "¥ " followed by the raw value, e.g. "¥ 12.5". The quantity shows as
        // "x" followed by the count, e.g. "x3".
        tv_price.setText("¥ " + item.getProductCurrentPrice());
        tv_amount.setText("x" + item.getProductQuantity());
        tv_property.setText(item.getProductAttr());
        helper.addOnClickListener(R.id.z_stop);
    }
}
