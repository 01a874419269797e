/*
 * Binds each search result into a row with title, price, first image, gift text, coupon and
 * reward. A flag read once from shared preferences in the constructor decides whether the price
 * line also carries the commission value. The image list arrives as a JSON array string, and only
 * its first URL is loaded. Optional sections hide themselves when their text is empty.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.share.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

import org.json.JSONArray;
import org.json.JSONException;

public class JdSearchResultAdapter extends BaseQuickAdapter<JingDongSearchResultBean.PageBean.RecordsBean, BaseViewHolder> {
    /**
     * Holds the array parsed for the row most recently bound; each bind overwrites it.
     */
    private JSONArray imageUrls;
    private boolean testEnvironment = false;

    public JdSearchResultAdapter(int layoutResId) {
        super(layoutResId);
        // Read once when the adapter is constructed, with true as the default when the
        // "environment" key is absent. A later change to that preference does not reach an
        // existing adapter.
        testEnvironment = SpUtils.getDefault().getBoolean("environment", true);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingDongSearchResultBean.PageBean.RecordsBean item) {
        helper.setText(R.id.tvGoodsTitle,item.getSkuName());
        // When the flag is true only the lowest price is shown. Otherwise the price and commission
        // are joined by "|", for example "9.9|1.2".
        if(testEnvironment){
            helper.setText(R.id.tvCouponPrice, item.getLowestPrice());
        }else{
            helper.setText(R.id.tvCouponPrice, item.getLowestPrice() + "|" + item.getCommissionSharevVO());
        }
        ImageView ivGoodsThumb = helper.getView(R.id.ivGoodsThumb);
        try {
            // Parses a JSON array string such as ["u1","u2"] and loads index 0. An empty array
            // makes getString(0) throw JSONException, which is caught here so the rest of the row
            // still binds.
            imageUrls = new JSONArray(item.getImageUrlList());
            Glide.with(mContext)
                    .load(imageUrls.getString(0))
                    .placeholder(R.mipmap.image_loading_failed)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 3))))
                    .into(ivGoodsThumb);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        TextView tvMarketing = helper.getView(R.id.tvGift);
        if (TextUtils.isEmpty(item.getGiftMsg())) {
            tvMarketing.setVisibility(View.GONE);
        } else {
            tvMarketing.setVisibility(View.VISIBLE);
            tvMarketing.setText(item.getGiftMsg());
        }

        TextView tvCoupon = helper.getView(R.id.tvCoupon);
        LinearLayout llCouponLayout = helper.getView(R.id.llCoupon);
        // Coupon and reward share the same rule: empty text hides the whole enclosing layout, not
        // just the text view.
        if (TextUtils.isEmpty(item.getCouponDiscount())) {
            llCouponLayout.setVisibility(View.GONE);
        } else {
            llCouponLayout.setVisibility(View.VISIBLE);
            tvCoupon.setText(item.getCouponDiscount());
        }
        TextView tvReward = helper.getView(R.id.tvReward);
        LinearLayout llAwardGold = helper.getView(R.id.llAward);
        if (TextUtils.isEmpty(item.getAwardGold())) {
            llAwardGold.setVisibility(View.GONE);
        } else {
            llAwardGold.setVisibility(View.VISIBLE);
            tvReward.setText(item.getAwardGold());
        }
        helper.addOnClickListener(R.id.itemView);
        helper.addOnClickListener(R.id.z_stop);
    }
}
