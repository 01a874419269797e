/*
 * Binds search-result records into rows showing the SKU name, the lowest price and the first image
 * of the record's image list. Three optional blocks follow: gift message, coupon discount and
 * award gold, each hidden when its text is empty. Two views send clicks to the owner's item-child
 * listener. The jsons field is the only state kept between rows, and each bind overwrites it.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.jess.arms.utils.ArmsUtils;

public class JingDongSearchAdapter extends BaseQuickAdapter<JingDongSearchResultBean.PageBean.RecordsBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it only holds the array parsed for the row bound last.
     */
    private JSONArray jsons;
    public JingDongSearchAdapter() {
        super(R.layout.item_jing_dong_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, JingDongSearchResultBean.PageBean.RecordsBean item) {
        holder.setText(R.id.test_name,item.getSkuName());
        holder.setText(R.id.tv_money,item.getLowestPrice());
        ImageView img= holder.getView(R.id.test_img);

        try {
            // The image list is parsed into a JSONArray and only its first entry is loaded. A
            // parse failure or an empty array raises JSONException, which is caught and printed;
            // no new image is requested for that row.
            jsons=new JSONArray(item.getImageUrlList());
            Glide.with(mContext)
                    .load(jsons.getString(0))
                    .placeholder(R.mipmap.zw_ic)
                    .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(ArmsUtils.dip2px(mContext,3))))
                    .into(img);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TextView giftMsg_tv=holder.getView(R.id.tv_gupiao);//随机优惠
        if (TextUtils.isEmpty(item.getGiftMsg())){
            giftMsg_tv.setVisibility(View.GONE);
        }else {
            giftMsg_tv.setVisibility(View.VISIBLE);
            giftMsg_tv.setText(item.getGiftMsg());
        }

        // The coupon text and its enclosing layout are separate views. Only the ll_coupon block is
        // hidden or shown, and only yz_money gets the text.
        TextView couponDiscount_tv=holder.getView(R.id.yz_money);//优惠卷
        LinearLayout couponDiscount_lay=holder.getView(R.id.ll_coupon);//优惠卷
        if (TextUtils.isEmpty(item.getCouponDiscount())){
            couponDiscount_lay.setVisibility(View.GONE);
        }else {
            couponDiscount_lay.setVisibility(View.VISIBLE);
            couponDiscount_tv.setText(item.getCouponDiscount());
        }

        TextView awardGold_tv=holder.getView(R.id.jz_money);//金币
        // Follows the same pattern as the coupon block: jl is hidden or shown, and jz_money holds
        // the award gold text.
        LinearLayout awardGold_lay=holder.getView(R.id.jl);//金币利润
        if (TextUtils.isEmpty(item.getAwardGold())){
            awardGold_lay.setVisibility(View.GONE);
        }else {
            awardGold_lay.setVisibility(View.VISIBLE);
            awardGold_tv.setText(item.getAwardGold());
        }
        // z_stop and the choice view both send clicks to the owner's item-child listener, which
        // tells them apart there by view id.
        holder.addOnClickListener(R.id.z_stop);
        holder.addOnClickListener(com.jalrirex.kxx.R.id.jd_goods_item_choice_tclj);
    }
}
