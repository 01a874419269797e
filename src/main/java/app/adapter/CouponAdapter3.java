/*
 * Renders coupon-center entries with a fixed item layout and picks a discount display or an amount
 * display by discount type. The cou_get view is a child-click target. Any exception while binding
 * is printed, and the row is left as far as it got.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;

import app.share.AppUtils;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter3 extends BaseQuickAdapter<CouponCenterBean.CouponListBean, BaseViewHolder> {

    public CouponAdapter3() {
        super(R.layout.item_coupon_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenterBean.CouponListBean item) {
        try {
            // Type 0 shows the discount through AppUtils.stripTrailingZeros with the zhekou unit
            // and hides linearLayout2. Any other type swaps those two views and shows the coupon
            // amount through an int cast, which drops any fraction, so 30.9 would show 30.
            if (item.getDiscountType() == 0) {
                helper.setVisible(R.id.linearLayout2,false);
                helper.setText(R.id.txt_menjian, AppUtils.stripTrailingZeros(item.getDiscount()));
                helper.setVisible(R.id.zhekou,true);
            } else {
                helper.setVisible(R.id.zhekou,false);
                helper.setVisible(R.id.linearLayout2,true);
                helper.setText(R.id.txt_menjian, (int)(item.getCouponAmount())+"");

            }
            helper.setText(R.id.cou_pay_price, item.getCouponNote());
            helper.setText(R.id.cou_time, item.getCouponEndNote());
            helper.setText(R.id.cou_name, item.getTypeName());
            helper.addOnClickListener(R.id.cou_get);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
