/*
 * Binds recommended goods: an image rounded on only some corners, the current price, monthly sales
 * after a text label, and the title. An original price is also shown struck through, but only when
 * the record's showOriginal value is 1.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class RecommendGoodsAdapter extends BaseQuickAdapter<GoodsDetailBean.DetailsRecommend.Records, BaseViewHolder> {

    public RecommendGoodsAdapter() {
        super(R.layout.layout_recommend_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.DetailsRecommend.Records item) {
        // The 10dp radius is converted to pixels for the screen density, and the four flags then
        // choose which corners receive it. A new transformation is built on every bind.
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 10));
        transformation2.setRoundedCorners(true, true, false, false);

        ImageView iv_recommend_goods = helper.getView(R.id.iv_recommend_goods);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);

        // CenterCrop runs first, so the corners are cut from the already cropped image.
        Glide.with(mContext)
                .load(item.getPic())
                .apply(new RequestOptions()
                        .transform(new CenterCrop()
                                , transformation2))
                .into(iv_recommend_goods);
        helper.setText(R.id.tv_presentprice, item.getPrice());
        helper.setText(R.id.tv_monthSales, "月销量" + item.getSale());


        // Any value other than 1 hides the original price with GONE. The VISIBLE branch is needed
        // because a recycled row may arrive hidden.
        if (item.getShowOriginal() == 1) {
            tv_original_price.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_original_price, item.getOriginalPrice());
            // setFlags replaces the paint flags, so anti-aliasing is set again together with
            // strike-through.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tv_original_price.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_goods_title, item.getName());
    }
}
