/*
 * Builds one share-poster page with a rounded banner image from the bound URL, the user's avatar,
 * nickname and invitation code, and a QR code. All of the user values are read from SpUtils'
 * default store. createView must run before onBind, since it looks up the views that onBind fills.
 * The QR encodes a share link built around the same stored invitation code that is shown as text.
 */
package com.jalrirex.kxx.app.view.banner;

import app.share.QrCodeUtils;
import app.share.SpUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZViewHolder;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

/**
 *
 * banner图的控制器，控制你的ui变化
 */
public class BannerViewHolder2 implements MZViewHolder<String> {
    private ImageView mImageView;
    private ImageView mIvHeader;
    private ImageView ivQr;
    private TextView tvName;
    private TextView tvInviteCode;
    private List<String> imageUrl;
    private boolean isVideo;


    public BannerViewHolder2(boolean isVideo) {
        this.isVideo = isVideo;
    }
    @Override
    public View createView(Context context) {
        View view =LayoutInflater.from(context).inflate(R.layout.share_banner_item, null);
        mImageView = view.findViewById(R.id.banner_image);
        mIvHeader = view.findViewById(R.id.iv_header);
        ivQr = view.findViewById(R.id.iv_qr);
        tvName = view.findViewById(R.id.tv_name);
        tvInviteCode = view.findViewById(R.id.tv_invite_code);

        return view;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onBind(final Context context, final int position, final String data) {
        mImageView.setVisibility(View.VISIBLE);
        // The 7 dp corner radius is converted to pixels for the current display. CenterCrop runs
        // first, so the rounding applies to the cropped image.
        Glide.with(context).load(data)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 7.0F))))
                .placeholder(R.mipmap.ic_banner_default)
                .into(mImageView);

        // The avatar is center-cropped and then clipped to a circle.
        Glide.with(context).load(SpUtils.getDefault().getString("header_url"))
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .into(mIvHeader);
        String nickname = SpUtils.getDefault().getString("nickname");
        // A null or empty nickname becomes an empty string.
        tvName.setText(!TextUtils.isEmpty(nickname) ? nickname : "");
        tvInviteCode.setText(SpUtils.getDefault().getString("invitationCode"));

        // The invitation code is concatenated straight into the query string, with an empty
        // details parameter after it.
        String shareUrl = "https://share.example/smallh5/share/details.html?invitCode="+SpUtils.getDefault().getString("invitationCode")+"&details=";

        // The QR is rendered at 480 by 480 pixels, with black modules on white, UTF-8 text
        // encoding and error-correction level M.
        Bitmap bitmap = QrCodeUtils.encodeQrCode(shareUrl, 480, 480, "UTF-8", "M", "1", Color.BLACK, Color.WHITE);
        Drawable drawable = new BitmapDrawable(bitmap);
        // Because it is set as the background, the bitmap stretches to the view's bounds.
        ivQr.setBackground(drawable);
    }
}
