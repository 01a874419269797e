/*
 * Binds product records into a layout chosen by the caller. Each row shows a center-cropped Glide
 * image, the name, an optional gift tag, and the current price and struck-through original price,
 * both prefixed with ¥. The background view registers as the child-click target.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;
import com.jalrirex.kxx.mvp.model.entity.HomeImageType;

public class ExemptPostageAdapter extends BaseQuickAdapter<ExemptPostageBean.ListBean.RecordsBean, BaseViewHolder> {
    private HomeImageType imageType;

    /**
     * The layout given here must contain every id looked up in convert: iv_goods_image, tv_name,
     * tv_gift_msg, tv_now_price, tv_origin_price and background.
     */
    public ExemptPostageAdapter(int layoutResId, HomeImageType imageType) {
        super(layoutResId);
        this.imageType = imageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExemptPostageBean.ListBean.RecordsBean item) {
        ImageView iv_goods_image = helper.getView(R.id.iv_goods_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_tag = helper.getView(R.id.tv_gift_msg);
        TextView tv_now_price = helper.getView(R.id.tv_now_price);
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);

        Glide.with(mContext).load(item.getPic()).apply(new RequestOptions().transform(new CenterCrop())).into(iv_goods_image);
        tv_name.setText(item.getName());

        // An empty or null gift message hides the tag with GONE. Otherwise the tag is shown, which
        // also undoes a GONE left on a recycled row.
        if (TextUtils.isEmpty(item.getGiftMsg())) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(item.getGiftMsg());
        }

        tv_now_price.setText("¥" + item.getPrice());
        // The spaces on both sides extend the strike line past the price text.
        tv_origin_price.setText("  ¥" + item.getOriginalPrice() + "  ");
        // setFlags replaces all paint flags with just the strike-through flag rather than adding
        // it to the existing ones.
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.addOnClickListener(R.id.background);
    }
}
