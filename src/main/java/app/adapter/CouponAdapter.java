/*
 * Fills coupon rows with a center-cropped background image, the amount and its unit, the name, the
 * validity range and the rule note. Two views forward their clicks to the owner's child-click
 * listener.
 */
package app.adapter;

import android.widget.ImageView;

import app.share.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;

public class CouponAdapter extends BaseQuickAdapter<MyCouponsBean, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_my_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsBean item) {
        try {
            Glide.with(mContext)
                    .load(item.getCouponPic())
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into((ImageView) helper.getView(R.id.bg_coupon));
            // Discount type 0 shows the discount with trailing zeros stripped next to the unit_zhe
            // label. Any other type shows the coupon amount cut to an int next to the unit label,
            // so 20.9 shows as 20.
            if(item.getDiscountType()==0){
                //折扣券
                helper.setVisible(R.id.unit, false);
                helper.setText(R.id.amount, AppUtils.stripTrailingZeros(item.getDiscount()));
                helper.setVisible(R.id.unit_zhe,true);
            }else{
                helper.setVisible(R.id.unit_zhe,false);
                helper.setVisible(R.id.unit, true);
                helper.setText(R.id.amount, (int) item.getCouponAmount()+"");
            }

            helper.setText(R.id.coupon_name, item.getCouponName());
            // The validity text is the start and end strings exactly as given, joined by a hyphen.
            helper.setText(R.id.coupon_validity, item.getCouponStartTime()
                    + "-" + item.getCouponEndTime());

            helper.setText(R.id.rule, item.getCouponNote());

            // Taps on condition and tv_use go to whatever OnItemChildClickListener the owner sets;
            // this adapter does nothing else with them.
            helper.addOnClickListener(R.id.condition);
            helper.addOnClickListener(R.id.tv_use);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
