/*
 * Binds each invited user into a row showing avatar, phone number and nickname.
 */
package app.adapter;

import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;

public class InviteFriendsAdapter extends BaseQuickAdapter<InviteFriendsBean.UsersBeanX.UsersBean, BaseViewHolder> {
    public InviteFriendsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendsBean.UsersBeanX.UsersBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        // The avatar is centre-cropped and then given 4dp rounded corners, converted to pixels for
        // the screen density.
        Glide.with(mContext)
                .load(item.getIconUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 4))))
                .into(ivHead);
        // helper.setText writes straight into the row's text views. No click listeners are
        // registered, so these rows are display-only.
        helper.setText(R.id.tvPhone, item.getToMemberPhone());
        helper.setText(R.id.tvName, item.getNickname());
    }
}
