/*
 * Binds invitation records into rows. Each row shows a rounded, center-cropped avatar loaded with
 * Glide, the invitee count, nickname and phone, and one role badge out of six image views. The
 * role code on the record picks which badge is visible. Taps on the examine view go to the
 * child-click listener set by the owner.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;

public class InvitationAdapter extends BaseQuickAdapter<NewInvitatBean.RecordsBean, BaseViewHolder> {
    public InvitationAdapter() {
        super(R.layout.item_invitation);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInvitatBean.RecordsBean item) {
        // The placeholder drawable is shown until the icon URL finishes loading.
        RequestBuilder<Drawable> error = Glide.with(mContext)
                .load(item.getIconUrl())
                .placeholder(R.drawable.default_image);

        // The corner radius is 50dp converted to pixels for the current screen density. Rounding
        // is listed after the center crop, so it applies to the cropped image.
        error.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 50.0F))))
                .into((ImageView) helper.getView(R.id.userAvatar));

        // The count is wrapped in the fixed prefix and suffix; for example, 3 gives "邀请人数：3人".
        helper.setText(R.id.iv_count, "邀请人数：" + item.getInvitationNumber() + "人");
        helper.setText(R.id.tv_user_name, item.getNickname());

        helper.addOnClickListener(R.id.examine);

        ImageView iv_buyer = helper.getView(R.id.iv_buyer);
        ImageView iv_hotel_channel = helper.getView(R.id.iv_hotel_channel);
        ImageView iv_hotel = helper.getView(R.id.iv_hotel);
        ImageView iv_wine_shop = helper.getView(R.id.iv_wine_shop);
        ImageView iv_city_home = helper.getView(R.id.iv_city_home);
        ImageView iv_city_branch = helper.getView(R.id.iv_city_branch);

        // Role codes 10, 20, 30, 40, 50 and 60 each make one badge visible and hide the other
        // five. Because each of these branches sets all six views, a recycled row keeps no badge
        // from its previous record. Any other code changes no badge, so the row keeps the
        // visibility its views already had.
        if(item.getRoleCode()==10){
            //买家
            iv_buyer.setVisibility(View.VISIBLE);
            iv_hotel_channel.setVisibility(View.GONE);
            iv_hotel.setVisibility(View.GONE);
            iv_wine_shop.setVisibility(View.GONE);
            iv_city_home.setVisibility(View.GONE);
            iv_city_branch.setVisibility(View.GONE);
        }else if(item.getRoleCode()==20){
            iv_buyer.setVisibility(View.GONE);
            iv_hotel_channel.setVisibility(View.VISIBLE);
            iv_hotel.setVisibility(View.GONE);
            iv_wine_shop.setVisibility(View.GONE);
            iv_city_home.setVisibility(View.GONE);
            iv_city_branch.setVisibility(View.GONE);
        }else if(item.getRoleCode()==30){
            iv_buyer.setVisibility(View.GONE);
            iv_hotel_channel.setVisibility(View.GONE);
            iv_hotel.setVisibility(View.VISIBLE);
            iv_wine_shop.setVisibility(View.GONE);
            iv_city_home.setVisibility(View.GONE);
            iv_city_branch.setVisibility(View.GONE);
        }else if(item.getRoleCode()==40){
            iv_buyer.setVisibility(View.GONE);
            iv_hotel_channel.setVisibility(View.GONE);
            iv_hotel.setVisibility(View.GONE);
            iv_wine_shop.setVisibility(View.VISIBLE);
            iv_city_home.setVisibility(View.GONE);
            iv_city_branch.setVisibility(View.GONE);
        }else if(item.getRoleCode()==50){
            iv_buyer.setVisibility(View.GONE);
            iv_hotel_channel.setVisibility(View.GONE);
            iv_hotel.setVisibility(View.GONE);
            iv_wine_shop.setVisibility(View.GONE);
            iv_city_home.setVisibility(View.VISIBLE);
            iv_city_branch.setVisibility(View.GONE);
        }else if(item.getRoleCode()==60){
            iv_buyer.setVisibility(View.GONE);
            iv_hotel_channel.setVisibility(View.GONE);
            iv_hotel.setVisibility(View.GONE);
            iv_wine_shop.setVisibility(View.GONE);
            iv_city_home.setVisibility(View.GONE);
            iv_city_branch.setVisibility(View.VISIBLE);
        }

        TextView read = helper.getView(R.id.read);
        // read is made visible on every bind, so the phone line shows even if the layout hides it.
        // A null phone prints as "手机号：null".
        read.setVisibility(View.VISIBLE);
        read.setText("手机号：" + item.getPhone());

    }
}
