/*
 * Binds product records into a card whose layout id the caller supplies, filling title, image,
 * gift text, prices, coupon discount and award. The price line may also carry the commission rate,
 * depending on an environment flag. That flag is read from SpUtils once, in the constructor, so
 * changing the stored value later affects only adapters created afterwards. Clicks go through
 * child ids registered for the host's listener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

import app.share.SpUtils;

public class ProductDisplayAdapter extends BaseQuickAdapter<TaoBaoListBean.PageBean.RecordsBean, BaseViewHolder> {

    /**
     * Defaults to true when the stored "environment" key is missing, which shows the plain price.
     */
    private boolean isTestEnvironment = false;

    public ProductDisplayAdapter(int layout) {
        super(layout);
        isTestEnvironment=SpUtils.getDefault().getBoolean("environment",true);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaoBaoListBean.PageBean.RecordsBean item) {
        helper.setText(R.id.item_home_new_commodity_text,item.getTitle());
        SimpleDraweeView productImage = helper.getView(R.id.item_home_new_commodity_icon);
        // The marketing picture is used when present; an empty one falls back to the main picture.
        if (TextUtils.isEmpty(item.getMarketingMainPic())){
            productImage.setImageURI(item.getMainPic());
        }else {
            productImage.setImageURI(item.getMarketingMainPic());
        }
        TextView giftText = helper.getView(R.id.item_home_good_details_gift_text);
        TextView productPrice = helper.getView(R.id.item_home_good_details_price_text);
        TextView actualPrice = helper.getView(R.id.item_home_good_details_actual_price);
        TextView couponDiscount = helper.getView(R.id.item_home_good_details_monetary_text);
        LinearLayout discountLayout = helper.getView(R.id.item_home_good_details_monetary);
        TextView awardText = helper.getView(R.id.item_home_good_details_award_text);
        LinearLayout awardLayout = helper.getView(R.id.item_home_good_details_award);
        if (TextUtils.isEmpty(item.getGiftMsg())){
            giftText.setVisibility(View.GONE);
        }else {
            giftText.setVisibility(View.VISIBLE);
            giftText.setText(item.getGiftMsg());
        }
        // True shows only the actual price; false appends "|" and the commission rate, e.g. 19.9
        // and 12 give "19.9|12".
        if (isTestEnvironment){
            productPrice.setText(item.getActualPrice()+"");
        }else {
            productPrice.setText(item.getActualPrice()+"|"+item.getCommissionRate());
        }
        actualPrice.setText(item.getOriginalPrice()+"");

        // Coupon and award layouts are toggled on every bind, so a recycled row does not keep the
        // previous item's visibility.
        if (TextUtils.isEmpty(item.getCouponDiscount())){
            discountLayout.setVisibility(View.GONE);
        }else {
            discountLayout.setVisibility(View.VISIBLE);
            couponDiscount.setText(item.getCouponDiscount());
        }

        if (TextUtils.isEmpty(item.getAwardGold())){
            awardLayout.setVisibility(View.GONE);
        }else {
            awardLayout.setVisibility(View.VISIBLE );
            awardText.setText(item.getAwardGold());
        }
        helper.addOnClickListener(R.id.item_home_good_details_rel);
        // Child clicks come from the card body and z_stop, so the layout passed to the constructor
        // must contain every id looked up in this method.
        helper.addOnClickListener(R.id.z_stop);
    }
}
