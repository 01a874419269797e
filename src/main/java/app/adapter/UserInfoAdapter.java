/*
 * Binds user entries to rows with a center-cropped avatar, the nickname, the phone and a state
 * button whose label depends on verification; w_logOut is a child-click target.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;

public class UserInfoAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    public UserInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfoBean s) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView38);

        TextView nameView = baseViewHolder.getView(R.id.user_name);
        TextView codeView = baseViewHolder.getView(R.id.auth_code);

        TextView stateView = baseViewHolder.getView(R.id.state_btn);

        nameView.setText(s.getNickname());
        codeView.setText(s.getPhone());
        // The avatar shows icon_user_account while loading and is center-cropped to fill the view.
        Glide.with(mContext)
                .load(s.getIconUrl())
                .placeholder(R.mipmap.icon_user_account)
                .apply(new RequestOptions()
                        .transform(new CenterCrop()))
                .into(imageView);

        // Unverified users get 未认证 and verified users get 转赠. Both branches set the text, so
        // recycled rows do not keep the other label.
        if (!s.isAuth()) {
            stateView.setText("未认证");
        } else {
            stateView.setText("转赠");
        }

        // Registers w_logOut so the host's child-click listener receives taps on it along with
        // this row's position.
        baseViewHolder.addOnClickListener(R.id.w_logOut);
    }
}
