/*
 * Binds message records. Title, content, time and an unread dot are filled only for message types
 * 1 and 2. For every row it then loads the sender icon and registers two child-click targets. Type
 * 1 allows six lines of content and type 2 allows two. Each bind writes the sender UUID to the
 * debug log.
 */
package app.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<MessageListBean.RecordsBean, BaseViewHolder> {


    public MessageAdapter(int layoutResId, @Nullable List<MessageListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.RecordsBean item) {

        TextView msTextView = helper.getView(R.id.message);
        final View unreadView = helper.getView(R.id.messageCountView);

        // Other types skip this block, so this bind does not set their title, content, time, line
        // limit or dot visibility.
        if (item.getMngType() == 1 || item.getMngType() == 2) {
            // The dot shows only for a positive unread count; zero or a negative count hides it
            // with GONE.
            if (item.getUnreadCount() > 0) {
                unreadView.setVisibility(View.VISIBLE);
            } else {
                unreadView.setVisibility(View.GONE);
            }
            if (item.getMngType() == 1) {
                msTextView.setMaxLines(6);
            } else {
                msTextView.setMaxLines(2);
            }
            helper.setText(R.id.tv_title, item.getMsgTitle());
            msTextView.setText(item.getMsgContent());
            // An empty or null time is written as an empty string, so a recycled row does not show
            // an older time.
            if (!TextUtils.isEmpty(item.getTime())) {
                helper.setText(R.id.tv_time, item.getTime());
            } else {
                helper.setText(R.id.tv_time, "");
            }
        }
        // The icon is fitted, then rounded with a 6dp radius converted to pixels. img_kefu shows
        // while loading and if loading fails.
        Glide.with(mContext)
                .load(item.getFromMemberIcon())
                .apply(
                        new RequestOptions()
                                .transform(new FitCenter(), new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 6f)))
                                .error(R.mipmap.img_kefu)
                                .placeholder(R.mipmap.img_kefu))
                .into((ImageView) helper.getView(R.id.iv_icon));

        // Logs at debug level under the tag lahu once for every bound row.
        Log.d("lahu", "客服消息UUID: "+ item.getFromMemberUuid());

        helper.addOnClickListener(R.id.msg_item);
        helper.addOnClickListener(R.id.layout1);
    }
}
