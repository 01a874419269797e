/*
 * Binds notification entries. Each item's icon loads with a default image used while loading and
 * on failure. The header text, message, time and unread dot are then chosen by message type: types
 * 1 and 2 get their own fixed headers, an account notice and a logistics notice. Other non-zero
 * types hide the dot and clear the message and time, while type 0 leaves those views as they were.
 * layout1 and right are child-click targets.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<InfoListBean, BaseViewHolder> {
    public NotificationAdapter(int layoutResId, @Nullable List<InfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoListBean item) {

        Glide.with(mContext)
                .load(item.getIconUrl())
                .error(R.mipmap.img_defalut)
                .placeholder(R.mipmap.img_defalut)
                .into((ImageView) helper.getView(R.id.iv_icon));

        final View unreadView = helper.getView(R.id.messageCountView);

        // Type 1 shows the account-notice header, the message content and the time, with the dot
        // only when the unread count is above zero. Type 2 below does the same under the logistics
        // header.
        if (item.getMngType() == 1) {
            if (item.getUnreadCount() > 0) {
                unreadView.setVisibility(View.VISIBLE);
            } else {
                unreadView.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_name, "账户通知");
            helper.setText(R.id.message, item.getMsgContent());
            helper.setText(R.id.time, item.getTime());
        } else if (item.getMngType() == 2) {
            if (item.getUnreadCount() > 0) {
                unreadView.setVisibility(View.VISIBLE);
            } else {
                unreadView.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_name, "物流通知");
            helper.setText(R.id.message, item.getMsgContent());
            helper.setText(R.id.time, item.getTime());
        } else if (item.getMngType() != 0) {
            unreadView.setVisibility(View.GONE);
            helper.setText(R.id.message, "");
            helper.setText(R.id.time, "");
        }
        helper.addOnClickListener(R.id.layout1);

        helper.addOnClickListener(R.id.right);
    }
}
