/*
 * Shows a single image URL as a banner page, using the same layout as BannerViewHolder but never
 * setting up the video player. The bound URL loads into both the overlay image and the main image,
 * and the main image has a default placeholder. Tapping the image opens ZoomImageActivity at the
 * page position, over a copy of the list given to setImageUrl. That list must be set before the
 * tap, and createView must run before onBind.
 */
package com.jalrirex.kxx.app.view.banner;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZViewHolder;
import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * banner图的控制器，控制你的ui变化
 */
public class PddBannerViewHolder implements MZViewHolder<String> {
    private ImageView mImageView;
    private JCVideoPlayerStandard standard;
    private List<String> imageUrl;
    private boolean isVideo;
    private ImageView play;
    private ImageView manjian_image;


    public PddBannerViewHolder(boolean isVideo) {
        this.isVideo = isVideo;
    }
    @Override
    public View createView(Context context) {
        View view =LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
        mImageView = view.findViewById(R.id.banner_image);
        standard= view.findViewById(R.id.videoplayer);
        play=view.findViewById(R.id.play);
        manjian_image=view.findViewById(R.id.manjian_image);

        return view;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onBind(final Context context, final int position, String data) {


            Glide.with(context).load(data).into(manjian_image);

            mImageView.setVisibility(View.VISIBLE);
            // Hiding the player leaves the image as the visible page content.
            standard.setVisibility(View.GONE);
            Glide.with(context).load(data)
                    .placeholder(R.mipmap.ic_banner_default)
                    .into(mImageView);


        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(context, ZoomImageActivity.class);
                    // Copying into a new ArrayList accepts any List type for the intent extra. A
                    // null list throws at this point.
                    intent.putStringArrayListExtra("imagePath", new ArrayList<>(imageUrl));
                    // Unlike BannerViewHolder, the position is passed unshifted: page 2 opens
                    // index 2.
                    intent.putExtra("position", position);
                    context.startActivity(intent);


            }
        });
        // The overlay hides on play and returns on the player's finish click, the same as in
        // BannerViewHolder.
        standard.setOnPlayclickListener(new JCVideoPlayerStandard.OnPlayclickListener() {
            @Override
            public void onclick() {
                manjian_image.setVisibility(View.GONE);
            }
        });
        standard.setOnPlayFinishclickListener(new JCVideoPlayerStandard.OnPlayFinishclickListener() {
            @Override
            public void onFinishClick() {
                manjian_image.setVisibility(View.VISIBLE);
            }
        });
    }
}
