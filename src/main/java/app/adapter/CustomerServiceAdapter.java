/*
 * Binds customer-service message records into rows that show the sender's icon and name, with the
 * time and message text cleared. The icon loads through Glide, is fitted and then rounded, and
 * falls back to a fixed service icon while loading or on error. Taps on msg_item and layout1 go to
 * the host's child-click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyInfoListBean;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 客服消息列表适配器
 */
public class CustomerServiceAdapter extends BaseQuickAdapter<MyInfoListBean.RecordsBean, BaseViewHolder> {

    public CustomerServiceAdapter(int layoutResId, @Nullable List<MyInfoListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInfoListBean.RecordsBean item) {

        final View unreadView = helper.getView(R.id.messageCountView);


        // Transforms run in order: FitCenter scales the image into the view, then the corners are
        // rounded with a 6dp radius converted to pixels for the screen.
        Glide.with(mContext)
                .load(item.getFromMemberIcon())
                .apply(
                        new RequestOptions()
                                .transform(new FitCenter(), new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 6f)))
                                .error(R.mipmap.img_kefu)
                                .placeholder(R.mipmap.img_kefu))
                .into((ImageView) helper.getView(R.id.iv_icon));


        // The fixed label is replaced three lines below by the sender name, so tv_name ends up
        // showing getFromMemberName. Time and message are set to empty on every bind, so recycled
        // rows carry no earlier text.
        helper.setText(R.id.tv_name, "客服");
        helper.setText(R.id.time, "");
        helper.setText(R.id.message, "");
        helper.setText(R.id.tv_name, item.getFromMemberName());


        helper.addOnClickListener(R.id.msg_item);
        helper.addOnClickListener(R.id.layout1);
    }
}
