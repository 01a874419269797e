/*
 * Binds search results into a layout given by the caller: the goods name, a thumbnail loaded by
 * URL into a Fresco SimpleDraweeView, the after-coupon price and the minimum group price. Three
 * optional parts follow: the gift tag, the coupon-discount block and the award block. Each one
 * hides with GONE when its text is empty or null and shows otherwise, so recycled rows are reset
 * both ways. Taps on the after view and the whole commodity view are forwarded as child clicks.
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
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

public class SearchResultAdapter extends BaseQuickAdapter<PddSearchResultBean.PageBean.RecordsBean, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PddSearchResultBean.PageBean.RecordsBean item) {
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        SimpleDraweeView iv_image = helper.getView(R.id.iv_goodsThumbnailUrl);
        // The String overload parses the text as a URI and starts loading it.
        iv_image.setImageURI(item.getGoodsThumbnailUrl());
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView tv_priceYuan = helper.getView(R.id.tv_presentprice);
        TextView tv_priceYuan_sub = helper.getView(R.id.tv_priceYuan_sub);
        LinearLayout ll_couponDiscount = helper.getView(R.id.ll_couponDiscount);
        LinearLayout ll_aword = helper.getView(R.id.ll_aword);
        TextView tv_couponDiscount = helper.getView(R.id.tv_couponDiscount);
        TextView tv_aword = helper.getView(R.id.tv_aword);

        if (TextUtils.isEmpty(item.getGiftMsg())) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(item.getGiftMsg());
        }
        tv_priceYuan.setText(item.getCouponLater());
        tv_priceYuan_sub.setText(item.getMinGroupPrice());
        // The whole LinearLayout is toggled, not only the text, so its label disappears together
        // with the value.
        if (TextUtils.isEmpty(item.getCouponDiscount())) {
            ll_couponDiscount.setVisibility(View.GONE);
        } else {
            ll_couponDiscount.setVisibility(View.VISIBLE);
            tv_couponDiscount.setText(item.getCouponDiscount());//补贴价格
        }
        if(TextUtils.isEmpty(item.getAwardGold())){
            ll_aword.setVisibility(View.GONE);
        }else {
            ll_aword.setVisibility(View.VISIBLE);
            tv_aword.setText(item.getAwardGold());//奖励 金额
        }
        helper.addOnClickListener(R.id.tv_after);
        helper.addOnClickListener(R.id.commodity);
    }
}
