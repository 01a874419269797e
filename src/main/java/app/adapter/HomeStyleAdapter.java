/*
 * Builds the home page as a list of blocks whose view type picks a layout; each block fills its
 * image views from its item list with Glide and a chosen crop or rounding. Taps on most images go
 * through BRVAH child click ids to whoever listens on this adapter. Type 4 binding and taps in the
 * type 6 category strip go instead through OnStyleItemListener, and nine-grid product taps open
 * the goods detail screen directly. loadStyleImage is the shared loader and picks an entry of the
 * block's item list by index.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 首页－－－风格
 */

public class HomeStyleAdapter extends BaseMultiItemQuickAdapter<ClassIfyBeans.HomeStyleData, BaseViewHolder> {

    /**
     * Optional. When it is null, type 4 blocks bind nothing and taps in the type 6 category strip
     * are dropped.
     */
    private OnStyleItemListener styleListener;

    public HomeStyleAdapter(List<ClassIfyBeans.HomeStyleData> data) {
        super(data);

        // Each number is the value a block reports as its item type. Types 9 and 10 share one
        // layout, and convert has no branch for either, so those rows show only what the layout
        // itself holds.
        addItemType(1, R.layout.item_home_style1);
        addItemType(2, R.layout.item_home_style2);
        addItemType(3, R.layout.item_home_style3);
        addItemType(4, R.layout.item_home_style4);
        addItemType(5, R.layout.item_home_style5);
        addItemType(6, R.layout.item_home_style6);
        addItemType(7, R.layout.item_home_style7);
        addItemType(8, R.layout.item_home_style8);
        addItemType(9, R.layout.item_home_style9);
        addItemType(10, R.layout.item_home_style9);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassIfyBeans.HomeStyleData item) {
        switch (helper.getItemViewType()) {
            //风格1
            case 1:
                // Needs at least one entry in the block's item list. The image is cropped to fill,
                // and its corners are rounded by 8 dp converted to pixels.
                ImageView style1 = helper.getView(R.id.image);
                Glide.with(mContext)
                        .load(item.getItem().get(0).getImgUrl())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                        .into(style1);
                helper.addOnClickListener(R.id.image);
                break;
            case 2:
                //风格2
                ImageView imageViewL = helper.getView(R.id.item_style2_ImageViewL);
                ImageView imageViewB = helper.getView(R.id.item_style2_ImageViewB);
                ImageView imageViewR = helper.getView(R.id.item_style2_ImageViewR);
                // All three views are cleared first, because a reused row may still hold images,
                // listeners and clickability from a block with more entries. addOnClickListener
                // below makes clickable again only the views that get an image.
                for (ImageView style2View : new ImageView[]{imageViewL, imageViewB, imageViewR}) {
                    Glide.with(mContext).clear(style2View);
                    style2View.setImageDrawable(null);
                    style2View.setOnClickListener(null);
                    style2View.setClickable(false);
                }
                // Example: with two entries, the left and bottom views load entries 0 and 1, and
                // the right view stays empty and not clickable. An empty list loads nothing at
                // all.
                if (item.getItem().size() == 1) {
                    Glide.with(mContext)
                            .load(item.getItem().get(0).getImgUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                            .into(imageViewL);
                    helper.addOnClickListener(R.id.item_style2_ImageViewL);
                } else if (item.getItem().size() == 2) {
                    Glide.with(mContext)
                            .load(item.getItem().get(0).getImgUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                            .into(imageViewL);
                    helper.addOnClickListener(R.id.item_style2_ImageViewL);
                    Glide.with(mContext)
                            .load(item.getItem().get(1).getImgUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                            .into(imageViewB);
                    helper.addOnClickListener(R.id.item_style2_ImageViewB);
                } else if (item.getItem().size() > 2) {
                    Glide.with(mContext)
                            .load(item.getItem().get(0).getImgUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                            .into(imageViewL);
                    helper.addOnClickListener(R.id.item_style2_ImageViewL);
                    Glide.with(mContext)
                            .load(item.getItem().get(1).getImgUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                            .into(imageViewB);
                    helper.addOnClickListener(R.id.item_style2_ImageViewB);
                    Glide.with(mContext)
                            .load(item.getItem().get(2).getImgUrl())
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8))))
                            .into(imageViewR);
                    helper.addOnClickListener(R.id.item_style2_ImageViewR);
                }
                break;
            //风格3
            case 3:
                // Uses entries 0 to 4, so the block needs at least five. Entry 1 feeds all three
                // round head icons, and the content images use entries 0, 2, 3 and 4.
                ImageView item_3_img_btn_content_status_3 = helper.getView(R.id.item_3_img_btn_content_status_3);

                ImageView item_3_img_btn_headIcon_status_3_2 = helper.getView(R.id.item_3_img_btn_headIcon_status_3_2);
                ImageView item_3_img_btn_headIcon_status_3_1 = helper.getView(R.id.item_3_img_btn_headIcon_status_3_1);
                ImageView item_3_img_btn_headIcon_status_3_3 = helper.getView(R.id.item_3_img_btn_headIcon_status_3_3);

                ImageView item_3_img_btn_content_status_3_1 = helper.getView(R.id.item_3_img_btn_content_status_3_1);
                ImageView item_3_img_btn_content_status_3_2 = helper.getView(R.id.item_3_img_btn_content_status_3_2);
                ImageView item_3_img_btn_content_status_3_3 = helper.getView(R.id.item_3_img_btn_content_status_3_3);

                loadStyleImage(item, item_3_img_btn_content_status_3, 0, new FitCenter());

                // Transformations run in order: the image is cropped to fill first, then cut to a
                // circle.
                loadStyleImage(item, item_3_img_btn_headIcon_status_3_1, 1, new CenterCrop(),new CircleCrop());
                loadStyleImage(item, item_3_img_btn_headIcon_status_3_2, 1, new CenterCrop(),new CircleCrop());
                loadStyleImage(item, item_3_img_btn_headIcon_status_3_3, 1, new CenterCrop(), new CircleCrop());


                loadStyleImage(item, item_3_img_btn_content_status_3_1, 2, new FitCenter(), new RoundedCorners(ArmsUtils.dip2px(mContext,5)));
                loadStyleImage(item, item_3_img_btn_content_status_3_2, 3, new FitCenter(), new RoundedCorners(ArmsUtils.dip2px(mContext,5)));
                loadStyleImage(item, item_3_img_btn_content_status_3_3, 4, new FitCenter(), new RoundedCorners(ArmsUtils.dip2px(mContext,5)));

                // These click ids belong to other views than the images loaded above. Taps on them
                // reach the adapter's child click listener.
                helper.addOnClickListener(R.id.rl_wallet_mail);
                helper.addOnClickListener(R.id.item_3_ImageView_enter);
                helper.addOnClickListener(R.id.item_3_ImageView_center);
                helper.addOnClickListener(R.id.item_3_ImageView_leave);
                break;
            //风格4
            case 4:
                // Binding is handed to the listener together with entry 0's image URL. The adapter
                // itself loads nothing for this type.
                if (styleListener != null) {
                    styleListener.onStyleImageClick(helper, item.getItem().get(0).getImgUrl());
                }
                break;
            //风格5
            case 5:
                // Needs at least two entries: entry 0 goes on top and entry 1 at the bottom.
                ImageView style5Top = helper.getView(R.id.item_style5_top_ImageView);
                ImageView style5Bottom = helper.getView(R.id.item_style5_bottom_ImageView);
                loadStyleImage(item, style5Top, 0, new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8)));
                loadStyleImage(item, style5Bottom, 1, new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8)));
                helper.addOnClickListener(R.id.item_style5_top_ImageView);
                helper.addOnClickListener(R.id.item_style5_bottom_ImageView);
                break;
            //风格6
            case 6:
                //分类 一行占满显示
                RecyclerView mRecycler = helper.getView(R.id.recyclerView);
                // A new layout manager and a new ClassifyAdapter are made on every bind. This way
                // the nested strip always shows this block's entries and never those of a reused
                // row.
                mRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                mRecycler.setHasFixedSize(true);

                ClassifyAdapter classifyAdapter = new ClassifyAdapter();
                mRecycler.setAdapter(classifyAdapter);
                classifyAdapter.setNewData(item.getItem());
                classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (styleListener!=null){
                            // Passes the tapped entry from the nested adapter, with its position
                            // inside the strip rather than the block's position in the home list.
                            styleListener.onStyleSubItemClick(helper,position,(ClassIfyBeans.HomeStyleData.ItemBean) adapter.getItem(position));

                        }
                    }
                });
                break;
            // Shows a single image from entry 0, cropped to fill with 8 dp rounded corners.
            case 7:
                //七
                loadStyleImage(item, helper.getView(R.id.ImageView), 0, new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext,8)));
                helper.addOnClickListener(R.id.ImageView);
                break;
            //风格8
            case 8:
                //八
                ImageView ff9bg= helper.getView(R.id._9ggProduct_HeadImageView);
                RecyclerView _9ggProduct_RecyclerView=helper.getView(R.id._9ggProduct_RecyclerView);
                // The header image comes from entry 0, and the grid products come from that same
                // entry's nested list, shown three per row.
                loadStyleImage(item, ff9bg, 0 , new CenterCrop());
                helper.addOnClickListener(R.id._9ggProduct_HeadImageView);
                _9ggProduct_RecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                _9ggProduct_RecyclerView.setHasFixedSize(true);
                NineGridAdapter nineGridAdapter=new NineGridAdapter(item.getItem().get(0).getSudokuProductItemForHomeVOS());
                _9ggProduct_RecyclerView.setAdapter(nineGridAdapter);
                nineGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Takes the product from the grid adapter's own data at the tapped
                        // position. Only taps on the card view open the goods detail screen,
                        // passing the product id as the id extra.
                        ClassIfyBeans.HomeStyleData.ItemBean.JiugonggeBean bean=  nineGridAdapter.getData().get(position);

                        switch (view.getId()){
                            case R.id.gonggeCard:
                                Intent intent=new Intent(mContext, GoodsDetailsActivity.class);
                                intent.putExtra("id",bean.getProductId());
                                mContext.startActivity(intent);
                                break;
                        }
                    }
                });

                break;

        }
    }

    //风格点击
    public interface OnStyleItemListener {
        void onStyleImageClick(BaseViewHolder help, String imgUrl);

        void onStyleSubItemClick(BaseViewHolder help, int position, ClassIfyBeans.HomeStyleData.ItemBean itemBean);

    }

    public void setOnStyleItemListener(OnStyleItemListener listener) {
        this.styleListener = listener;
    }

    /**
     * Loads the entry at position in the block's list into image, applying the given
     * transformations in order. It throws if the list has fewer than position + 1 entries.
     */
    private void loadStyleImage(ClassIfyBeans.HomeStyleData item, ImageView image, int position, Transformation<Bitmap>... transformations) {
        Glide.with(mContext)
                .load(item.getItem().get(position).getImgUrl())
                .apply(new RequestOptions()
                        .transform(transformations))
                .into(image);
    }
}
