/*
 * Shows a swipeable full-screen gallery of images loaded with Glide: a tap closes the screen and a
 * long press offers to save that image. initData reads the image list and start index from the
 * intent. It then builds a PagerAdapter that creates a ZoomImageView per page on demand, and jumps
 * to the requested page. Saving asks for storage permissions through RxPermissions, reloads the
 * image as a Bitmap and hands it to BitmapSaver.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.BitmapSaver;
import app.share.ConfirmDialog;
import app.share.ToastUtils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ZoomImageView;
import com.jalrirex.kxx.mvp.presenter.ZoomImagePresenter;

import app.di.DaggerZoomImageComponent;

import app.contract.BaseView;

import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

public class ZoomImageActivity extends BaseActivity<ZoomImagePresenter> implements BaseView {
  /**
   * One view per page, indexed by page position, so destroyItem removes the same view that
   * instantiateItem added.
   */
  private ImageView[] imageViews;
  private List<String> imagePaths;
  private String imageUrl;
  private int position;
  @BindView(R.id.viewpager)
  ViewPager viewpager;


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerZoomImageComponent.builder().appComponent(appComponent).module(this).build().inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_zoom_image;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    imageUrl = getIntent().getStringExtra("imageUrl");
    imagePaths = getIntent().getStringArrayListExtra("imagePath");
    position = getIntent().getIntExtra("position", 0);
    // A single "imageUrl" extra is appended after any "imagePath" entries. With paths [a, b] and
    // url c the pager shows a, b, c, and "position" indexes that combined list.
    if (imageUrl != null) {
      if (imagePaths == null) imagePaths = new ArrayList<>();
      imagePaths.add(imageUrl);
    }
    // Sized once from the final list; getCount returns this length, so the page count stays fixed
    // while the activity lives.
    imageViews = new ImageView[imagePaths.size()];
    viewpager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return imageViews.length;
      }

      @Override
      public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return arg0 == arg1;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews[position]);
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        ZoomImageView imageView;
        imageView = new ZoomImageView(getApplicationContext());
        Glide.with(ZoomImageActivity.this).load(imagePaths.get(position)).into(imageView);
        container.addView(imageView);
        // This position parameter shadows the field, and the listeners below capture it, so each
        // page saves its own image rather than the start page.
        imageViews[position] = imageView;
        imageView.setZoomImageListener(new ZoomImageView.ZoomImageListener() {
          @Override
          public void onClick() {
            finish();
          }

          @Override
          public void onLongClick() {
            ConfirmDialog dialog = new ConfirmDialog(ZoomImageActivity.this);
            dialog.setMessage("是否要保存图片");
            dialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
              @Override
              public void onPositiveClick() {
                RxPermissions rxPermissions = new RxPermissions(ZoomImageActivity.this);
                // When several permissions are requested together, RxPermissions emits a single
                // true only if every one is granted.
                rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                  @Override
                  public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                      // Loads the image again as a Bitmap; the save and its toast run later, when
                      // Glide delivers the bitmap.
                      Glide.with(ZoomImageActivity.this).asBitmap().load(imagePaths.get(position)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                          BitmapSaver.saveBitmap(ZoomImageActivity.this,resource);
                          ToastUtils.showShortToast("保存成功");
                        }
                      });
                      // Dismisses the dialog once the load is started; on refusal the dialog stays
                      // open for another try or Cancel.
                      dialog.dismiss();
                    } else {
                      ToastUtils.showShortToast("存储权限未打开，暂无法保存");
                    }
                  }
                });

              }
            });
            dialog.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
              @Override
              public void onNegativeClick() {
                dialog.dismiss();
              }
            });
            dialog.show();
          }
        });
        return imageView;
      }
    });
    // ViewPager starts on page 0 already, so only a positive index needs a jump.
    if (position > 0) viewpager.setCurrentItem(position);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

}
