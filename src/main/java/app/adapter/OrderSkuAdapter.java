/*
 * Binds each order entry to a thumbnail cell and loads its picture through Glide with center-crop
 * and rounded corners. The first cell gets a wider left margin than the rest. The picture is
 * registered as a child click target for the adapter's child-click listener.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.utils.ArmsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;

import java.util.List;

public class OrderSkuAdapter extends BaseQuickAdapter<OrderListBeans.OrderListBean, BaseViewHolder> {
    public OrderSkuAdapter(List<OrderListBeans.OrderListBean> data) {
        super(R.layout.item_order_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBeans.OrderListBean item) {
        ImageView imageView = helper.getView(R.id.iv_sku_pic);

        LinearLayout ll_img = helper.getView(R.id.ll_img);
        // Both branches set fresh params, so a recycled cell that moves onto or off position 0
        // still gets the right margin: 20dp for the first cell, 10dp for every other.
        if (helper.getLayoutPosition() == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ArmsUtils.dip2px(mContext, 20), 0, 0, 0);
            ll_img.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ArmsUtils.dip2px(mContext, 10), 0, 0, 0);
            ll_img.setLayoutParams(params);
        }
        helper.addOnClickListener(R.id.iv_sku_pic);

        // CenterCrop runs before RoundedCorners, so the 5dp radius is cut from the already cropped
        // image.
        Glide.with(mContext)
                .load(item.getSkuPic())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 5)))
                ).into(imageView);
    }
}
