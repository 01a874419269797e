/*
 * Shows an invitation poster: the avatar and nickname saved in SpUtils, a QR code for a link
 * carrying the stored invitation code, and a poster image fetched through PhotoPresenter. initView
 * picks one of two layouts from the "from" extra and starts the invite-info request; the reply
 * comes back in showInviteInfo, which changes the tag images and loads the poster. Tapping save
 * renders the ScrollView to a bitmap, stores it through BitmapSaver and closes the screen.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.BitmapSaver;
import app.share.QrCodeUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;
import com.jalrirex.kxx.mvp.presenter.PhotoPresenter;

import app.di.DaggerPhotoComponent;

import app.contract.InviteInfoView;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class PhotoActivity extends BaseActivity<PhotoPresenter> implements InviteInfoView {
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_nickname)
    TextView ivNickname;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tag_rl3)
    RelativeLayout tag_rl3;
    @BindView(R.id.tag_tv1)
    ImageView tag_tv1;
    @BindView(R.id.tag_tv2)
    ImageView tag_tv2;
    @BindView(R.id.tag_tv4)
    ImageView tag_tv4;
    @BindView(R.id.tag_tv3)
    ImageView tag_tv3;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.school)
    ScrollView school;
    @BindView(R.id.rl_tag)
    RelativeLayout rlTag;
    private InviteInfoBean inviteInfo;
    /**
     * 0 (the default) selects activity_photo; any other value selects activity_photo_share and
     * changes how showInviteInfo treats the third tag.
     */
    private int from;
    @BindView(R.id.iv_tt)
    ImageView ivTt;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.v1)
    ImageView v1;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPhotoComponent.builder()
                .appComponent(appComponent)
                .photoModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // CenterCrop then CircleCrop gives a round avatar; any exception here is printed so
            // the title and QR code below are still set.
            Glide.with(this).load(SpUtils.getDefault().getString("header_url")).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(ivHeader);
            ivNickname.setText(SpUtils.getDefault().getString("nickname"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        barTitle.setText("预览海报");
        // Encodes a 480 by 480 pixel code, opaque black on white; it is set as the background, so
        // it stretches to the size of ivQr.
        Bitmap bitmap = QrCodeUtils.encodeQrCode("https://miniapp.example/date/home?&home=app&invitCode=" + SpUtils.getDefault().getString("invitationCode"), 480, 480,
                "UTF-8", "M", "1",
                0xFF000000, 0xFFFFFFFF);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        ivQr.setBackground(bitmapDrawable);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reads the extra before choosing the layout; the invite-info request starts here, so its
        // reply can arrive any time after.
        from = getIntent().getIntExtra("from", 0);
        mPresenter.requestInviteInfo();
        if (0 == from) {
            return R.layout.activity_photo;
        } else {
            return R.layout.activity_photo_share;
        }
    }

    /**
     * Adds up the children's heights so content scrolled off screen is included. E.g. one child
     * 2400 px tall in a 1080 px wide view gives a 1080 by 2400 RGB_565 bitmap, 2 bytes per pixel
     * and no alpha. A view not yet laid out has zero size, and createBitmap rejects that.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    @Override
    public void showInviteInfo(InviteInfoBean inviteInfoBean) {
        try {
            inviteInfo = inviteInfoBean;
            // The tag images change only when the poster URL is non-empty; otherwise the layout's
            // defaults stay.
            if (inviteInfoBean != null && !TextUtils.isEmpty(inviteInfoBean.getPicPoster())) {
                rlTag.setBackgroundResource(R.drawable.ic_photo_tag);
                tag_tv1.setVisibility(View.INVISIBLE);
                tag_tv2.setVisibility(View.INVISIBLE);
                tag_tv4.setVisibility(View.INVISIBLE);
                /****邀请海报标识****/
                if (0 == from) {
                    tag_tv3.setVisibility(View.INVISIBLE);
                } else {
                    // #00000000 has zero alpha, so this makes the third tag's background
                    // transparent.
                    tag_rl3.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
            // The poster loads into ivTt whatever the branch above did; exceptions are printed,
            // not shown to the user.
            Glide.with(this)
                    .load(inviteInfoBean.getPicPoster())
                    .into(ivTt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bar_back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.save:
                // The save button is hidden before the capture. The toast always reports success,
                // since no result from saveBitmap is checked, and the screen closes afterwards.
                save.setVisibility(View.GONE);
                BitmapSaver.saveBitmap(this, captureScrollView(school));
                ToastUtils.showShortToast("保存成功");
                finish();
                break;
            default:
                break;
        }
    }

}
