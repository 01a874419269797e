/*
 * Binds product records into a fixed card layout: title, image, gift text, two prices, a coupon
 * discount and an award. The image and each optional part are chosen or hidden from the record's
 * text fields on every bind. Clicks are not handled here; the card body and shop button are
 * registered as child ids for the host's child-click listener.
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

public class ProductCardAdapter extends BaseQuickAdapter<TaoBaoListBean.PageBean.RecordsBean, BaseViewHolder> {

    public ProductCardAdapter() {
        super(R.layout.item_home_new_commodity4);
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

        // Concatenating with an empty string turns either price into text whatever its type.
        // productPrice receives the actual price, while the view with the actual_price id receives
        // the original price.
        productPrice.setText(item.getActualPrice()+"");
        actualPrice.setText(item.getOriginalPrice()+"");

        // Coupon and award layouts are shown or hidden on every bind, so a recycled row does not
        // keep the previous item's visibility.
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
        // The card body and the shop button both report through the adapter's child-click
        // listener, which must tell them apart by view id.
        helper.addOnClickListener(R.id.item_home_good_details_rel);
        helper.addOnClickListener(R.id.shopButton);

    }
}
