/*
 * Binds product records from item_exclusive_commodity: a rounded, center-cropped image loaded with
 * Glide, the name, the price, an optional gift message and a buy button. Buy clicks go to the
 * owner's item-child listener. A paused flag set from outside makes each bind pause or resume all
 * Glide requests for the adapter's context.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;

import com.jess.arms.utils.ArmsUtils;

public class ExclusiveCommodityAdapter extends BaseQuickAdapter<ExclusiveCommodityBean.ListBean.RecordsBean, BaseViewHolder> {
    /**
     * Read on every convert call, so a change takes effect when the next row is bound, not at
     * once.
     */
    private boolean paused = false;

    public ExclusiveCommodityAdapter() {
        super(R.layout.item_exclusive_commodity);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExclusiveCommodityBean.ListBean.RecordsBean item) {
        ImageView pic =holder.getView(R.id.iv_img);

        if (paused) {
            // Pausing acts on the whole Glide request manager of mContext, so other images loaded
            // with that context are held as well.
            Glide.with(mContext).pauseRequests();
        } else {
            Glide.with(mContext).resumeRequests();
        }

        Glide.with(mContext)
                .load(item.getPic())
                .error(R.mipmap.zw_ic)
                .placeholder(R.mipmap.zw_ic)
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(ArmsUtils.dip2px(mContext,5))))
                .into(pic);


        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, item.getPrice());
        // In this library setGone(id, false) hides the view and true shows it, so an empty gift
        // message hides tv_stock.
        if (TextUtils.isEmpty(item.getGiftMsg())){
            holder.setGone(R.id.tv_stock,false);
        }else {
            holder.setGone(R.id.tv_stock,true);
            holder.setText(R.id.tv_stock, item.getGiftMsg());
        }

        holder.addOnClickListener(R.id.btn_buy);

    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
