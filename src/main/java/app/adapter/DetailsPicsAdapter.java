/*
 * Sizes each product detail picture to the full screen width, with a height that keeps the
 * picture's own width-to-height ratio, then loads the picture from its URL into that view.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import app.share.ScreenWidthUtils;

import java.util.List;

public class DetailsPicsAdapter  extends BaseQuickAdapter<GoodsDetailBean.ProductBean.DetailsPicsBean, BaseViewHolder> {
    public DetailsPicsAdapter(int layoutResId, List<GoodsDetailBean.ProductBean.DetailsPicsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ProductBean.DetailsPicsBean item) {
        ImageView imageView = helper.getView(R.id.detail_img);
        int screenWidth = ScreenWidthUtils.getScreenWidth(mContext);
        // Example: a screen 1080 wide and a picture 1000 wide and 500 high give a ratio of 2 and a
        // height of 540. The ratio must not be zero.
        int height = (int) (screenWidth / (item.getWidth() / item.getHeight()));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, height);
        imageView.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getUrl()).into(imageView);
    }
}
