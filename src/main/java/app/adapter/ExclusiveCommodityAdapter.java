package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;

import com.jess.arms.utils.ArmsUtils;

/**
 * Binds exclusive-product cells with a rounded image, name, price and an optional gift line.
 */
public class ExclusiveCommodityAdapter extends BaseQuickAdapter<ExclusiveCommodityBean.ListBean.RecordsBean, BaseViewHolder> {
    private boolean paused = false;

    public ExclusiveCommodityAdapter() {
        super(2131493193);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExclusiveCommodityBean.ListBean.RecordsBean item) {
        ImageView pic =holder.getView(2131297040);

        // Every bind pauses or resumes all Glide requests for this context. A call to setPaused
        // therefore takes effect only at the next bind.
        if (paused) {
            Glide.with(mContext).pauseRequests();
        } else {
            Glide.with(mContext).resumeRequests();
        }

        Glide.with(mContext)
                .load(item.getPic())
                .error(2131624575)
                .placeholder(2131624575)
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(ArmsUtils.dip2px(mContext,5))))
                .into(pic);


        holder.setText(2131298166, item.getName());
        holder.setText(2131298199, item.getPrice());
        if (TextUtils.isEmpty(item.getGiftMsg())){
            holder.setGone(2131298233,false);
        }else {
            holder.setGone(2131298233,true);
            holder.setText(2131298233, item.getGiftMsg());
        }

        holder.addOnClickListener(2131296518);

    }

    /**
     * Only stores the flag; convert applies it.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
