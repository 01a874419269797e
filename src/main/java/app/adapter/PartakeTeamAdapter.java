/*
 * Binds group-buying team rows with an avatar, the remaining member count and a per-second
 * countdown, and tells the activity's ItemRemoveListener when a team's time runs out. Each row's
 * countdown Runnable is stored as the tag of its remaining-time view and posted on the shared
 * Handler. Rebinding a view cancels its old Runnable, and attaching a row to the window schedules
 * the tagged Runnable again. A Runnable stops once it is no longer the view's tag, so a recycled
 * view never drives two countdowns.
 */
package app.adapter;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import app.share.TimeFormatter;

import java.util.List;

public class PartakeTeamAdapter extends BaseQuickAdapter<GoodsDetailBean.ProductBean.ProductPartak.PartakeTeamListBean, BaseViewHolder> {

    /**
     * Receives the row's layout position when its countdown reaches zero; removing the item is
     * left to the activity.
     */
    private GoodsDetailsActivity.ItemRemoveListener itemRemover;

    /**
     * All rows share this Handler for their countdown ticks, so removeCallbacks on it cancels a
     * row's pending tick.
     */
    private final Handler handler = new Handler();

    public PartakeTeamAdapter(int layoutResId, List<GoodsDetailBean.ProductBean.ProductPartak.PartakeTeamListBean> data,
                              GoodsDetailsActivity.ItemRemoveListener itemRemover) {
        super(layoutResId, data);
        this.itemRemover = itemRemover;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ProductBean.ProductPartak.PartakeTeamListBean item) {
        ImageView iconImg = helper.getView(R.id.iconImg);
        TextView remainTime = helper.getView(R.id.remainTime);
        TextView countStr = helper.getView(R.id.countStr);
        // Concatenating with "" turns the count into a String. Without it, a number passed to
        // setText would be treated as a resource id.
        countStr.setText(""+item.getSurplusCount());
        RequestOptions options = new RequestOptions().transform(
                new CenterCrop(),
                new CircleCrop())
                .error(R.mipmap.profile_ic_default);

        Glide.with(mContext).load(item.getIconUrl()).apply(options).into(iconImg);

        // The difference counts down by one per 1000 ms tick. It sits in a one-element array so
        // the anonymous Runnable can change it. For example, an end of 1000 and a current time of
        // 940 give 60, and the first run shows 59.
        final long[] leftTime = {item.getEndTime() - item.getCurrentTime()};
        // Cancels the countdown left by the item previously bound to this recycled view. Clearing
        // the tag also makes an already queued old Runnable fail its tag check and stop.
        Object previous = remainTime.getTag();
        if (previous instanceof Runnable) {
            handler.removeCallbacks((Runnable) previous);
        }
        remainTime.setTag(null);
        // A negative difference starts no countdown and leaves the old text in place. A difference
        // of zero is decremented to -1 on the first run, so the item is reported for removal at
        // once.
        if (leftTime[0] >= 0) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // A Runnable that is no longer the view's tag belongs to an earlier bind and
                    // must not tick.
                    if (remainTime.getTag() != this) {
                        return;
                    }
                    leftTime[0]--;
                    if (leftTime[0] > 0) {
                        remainTime.setText("剩余" + TimeFormatter.formatDurationWithDays(leftTime[0]));
                        // Reposts only while the view is attached. While it is detached the chain
                        // stops, and onViewAttachedToWindow restarts it.
                        if (remainTime.getWindowToken() != null) {
                            handler.postDelayed(this, 1000);
                        }
                    } else {
                        // At zero the countdown stops, its tag is cleared and removal is requested
                        // for the row's current layout position.
                        handler.removeCallbacks(this);
                        remainTime.setTag(null);
                        itemRemover.remove(helper.getLayoutPosition());
                    }
                }
            };
            remainTime.setTag(runnable);
            // The first run happens during the bind, so the text appears at once; it also uses up
            // one second of the countdown.
            runnable.run();
        }
        helper.addOnClickListener(R.id.joinBtn);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        TextView remainTime = holder.getView(R.id.remainTime);
        if (remainTime != null && remainTime.getTag() instanceof Runnable) {
            handler.removeCallbacks((Runnable) remainTime.getTag());
            handler.postDelayed((Runnable) remainTime.getTag(), 1000);
        }
    }
}
