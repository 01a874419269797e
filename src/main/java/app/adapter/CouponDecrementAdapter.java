/*
 * Binds each coupon decrement entry to one row of the layout given at construction, showing its
 * type as the condition text and its info as the detail text, through the base adapter's convert
 * callback.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import java.util.List;

public class CouponDecrementAdapter extends BaseQuickAdapter<GoodsDetailBean.ProductBean.CouponInfo.DecrementListBean, BaseViewHolder> {

    public CouponDecrementAdapter(int layoutResId, List<GoodsDetailBean.ProductBean.CouponInfo.DecrementListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ProductBean.CouponInfo.DecrementListBean item) {
        helper.setText(R.id.tv_condition, item.getType());
        helper.setText(R.id.tv_decrement_info, item.getInfo());
    }
}
