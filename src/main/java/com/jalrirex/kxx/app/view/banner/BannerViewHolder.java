/*
 * Binds one product-detail carousel slide to an inflated page that holds an image, a video player,
 * a play button and an overlay image. createView must run before onBind, because it fills the view
 * fields that onBind and its listeners use, so each holder serves the page it inflated. Type 2
 * slides set up the player with a cover thumbnail. Other types show a plain image whose tap opens
 * ZoomImageActivity over the list given to setImageUrl. The overlay hides when playback starts
 * from the player and reappears on its finish callback.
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
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * banner图的控制器，控制你的ui变化
 */
public class BannerViewHolder implements MZViewHolder<GoodsDetailBean.ProductBean.CarouselInfo> {
    private ImageView mImageView;
    private JCVideoPlayerStandard standard;
    private List<String> imageUrl;
    private boolean isVideo;
    private ImageView play;
    private ImageView manjian_image;


    /**
     * isVideo makes the image click handler shift the page position down by one before it is used
     * as an index.
     */
    public BannerViewHolder(boolean isVideo) {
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

    /**
     * Must be set before an image tap, and must be an ArrayList, because the click handler casts
     * it to pass it as an intent extra.
     */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onBind(final Context context, final int position, final GoodsDetailBean.ProductBean.CarouselInfo data) {
        Glide.with(context).load(data.getDecrementPic()).into(manjian_image);

        // For type 2 the image view stays visible above the player, together with the play button,
        // until that button is tapped.
        if(data.getType()==2){
            standard.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            standard.setUp(data.getUrl(), 0, "");
            Glide.with(context).load(data.getCoverImage()).into(standard.thumbImageView);
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the button and the covering image first uncovers the player, then the
                    // player's own start button is clicked to begin playback.
                    play.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                    standard.startButton.performClick();
                }
            });

        }else {
            mImageView.setVisibility(View.VISIBLE);
            standard.setVisibility(View.GONE);
            Glide.with(context).load(data.getUrl())
                    .into(mImageView);

        }
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position_final;
                // Example: tapping page 3 opens imageUrl at index 2 when isVideo is true, and at
                // index 3 when it is false.
                if(isVideo){
                    position_final=position-1;
                }else{
                    position_final=position;
                }
                // A tap on a type 2 slide's image opens nothing.
                if(data.getType()!=2){
                    data.getUrl();
                    Intent intent = new Intent(context, ZoomImageActivity.class);
                    intent.putStringArrayListExtra("imagePath", (ArrayList<String>) imageUrl);
                    intent.putExtra("position", position_final);
                    context.startActivity(intent);
                }

            }
        });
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
