/*
 * Supplies pages for an MZ banner of live streams. createView inflates one page and keeps its
 * child views in fields, and onBind fills those fields from one record, so onBind must follow
 * createView on the same instance. Each page shows a cover, a live or replay badge, a title, and
 * up to three product pictures with an overflow count. A touch listener on the page tells taps
 * from horizontal drags. On a tap, a user with no stored token is sent to the one-key login
 * screen.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.share.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZViewHolder;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

public class LiveBannerHolder implements MZViewHolder<MyLiveListBean.RecordsBean> {
    /**
     * View references set in createView and read in onBind; they are null until createView has
     * run.
     */
    private ImageView product1;
    private ImageView product2;
    private ImageView product3;
    private ImageView live_state;
    private ImageView liveCover;
    private TextView intro;
    private TextView num;
    private RelativeLayout rlProduct;
    private RelativeLayout touch;

    /**
     * Gesture state for the page's touch listener: downX is the raw x at the press, and hasMoved
     * turns true once the finger passes the drag threshold. hasMoved is cleared again on release.
     */
    private boolean hasMoved;
    private float downX;
    private float lastX;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_featured_banner, null);
        product1 = view.findViewById(R.id.product1);
        product2 = view.findViewById(R.id.product2);
        product3 = view.findViewById(R.id.product3);
        live_state = view.findViewById(R.id.live_state);
        liveCover = view.findViewById(R.id.liveCover);
        intro = view.findViewById(R.id.intro);
        rlProduct = view.findViewById(R.id.rlProduct);
        touch = view.findViewById(R.id.touch);
        num = view.findViewById(R.id.num);
        return view;
    }

    @Override
    public void onBind(Context context, int position, MyLiveListBean.RecordsBean data) {
        // 数据绑定
        try {
            Glide.with(context)
                    .load(data.getCoverPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                    .into(liveCover);
            // Status 1 shows the live badge and 0 the replay badge; any other value hides the
            // badge.
            if (data.getLiveStatus() == 1) {
                live_state.setImageResource(R.mipmap.zhibozhong);
            } else if (data.getLiveStatus() == 0) {
                live_state.setImageResource(R.mipmap.huifang);
            } else {
                live_state.setVisibility(View.GONE);
            }
            intro.setText(data.getUlbName());
            // A count of 0 or below leaves every product view as inflated. A count of 1 loads
            // product1 and hides product2 and rlProduct. A count of 2 loads two pictures and hides
            // rlProduct. A count of 3 or more loads the first three pictures and the overflow
            // number. The product list must hold at least as many entries as are loaded.
            if (data.getProductCount() > 0) {
                if (data.getProductCount() == 1) {
                    product2.setVisibility(View.INVISIBLE);
                    rlProduct.setVisibility(View.INVISIBLE);
                    Glide.with(context)
                            .load(data.getProduct().get(0).getProductPic())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                            .into(product1);
                } else if (data.getProductCount() == 2) {
                    rlProduct.setVisibility(View.INVISIBLE);
                    Glide.with(context)
                            .load(data.getProduct().get(0).getProductPic())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                            .into(product1);
                    Glide.with(context)
                            .load(data.getProduct().get(1).getProductPic())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                            .into(product2);
                } else {
                    Glide.with(context)
                            .load(data.getProduct().get(0).getProductPic())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                            .into(product1);
                    Glide.with(context)
                            .load(data.getProduct().get(1).getProductPic())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                            .into(product2);
                    Glide.with(context)
                            .load(data.getProduct().get(2).getProductPic())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 5))))
                            .into(product3);
                    // The overflow is compared as a string: "0" hides the number, while "4" shows
                    // "+4".
                    if (data.getSpillCount().equals("0")) {
                        num.setVisibility(View.GONE);
                    } else {
                        num.setText("+" + data.getSpillCount());
                    }
                }
            }
            // 未滑动时抬起且未登录，跳转登录页
            touch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The threshold is 50 raw pixels. A press at x=100 that moves to 160
                            // (distance 60) counts as a drag, while a move only to 140 (distance
                            // 40) still counts as a tap.
                            if (Math.abs(event.getRawX() - downX) > 50) {
                                hasMoved = true;
                            }

                            lastX = event.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            // Login opens only for a tap while "TOKEN" is empty or missing.
                            // hasMoved is then cleared so the next gesture starts fresh.
                            if (!hasMoved && TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                                Intent intent = new Intent(context, OneKeyLoginActivity.class);
                                context.startActivity(intent);
                            }
                            hasMoved = false;
                            break;
                    }
                    return true;
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
