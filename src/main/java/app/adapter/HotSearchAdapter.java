/*
 * Binds hot-search ranking rows: a rank number in a font from the app's assets, a thumbnail with
 * rounded corners, the theme title, the heat value and an optional label icon at the end of the
 * title. The no-argument constructor fixes the row layout, so callers only supply data.
 */
package app.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;
import com.jess.arms.utils.ArmsUtils;

public class HotSearchAdapter extends BaseQuickAdapter<ThirdSearchTaoBaoBean.HotSearchList, BaseViewHolder> {


    public HotSearchAdapter() {
        super(R.layout.list_item_hot_search);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ThirdSearchTaoBaoBean.HotSearchList item) {

        TextView rankNum = helper.getView(R.id.rankNum);
        // The typeface is created from the asset file again on every bind; it is not kept between
        // rows.
        rankNum.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN-Black.otf"));
        rankNum.setText(item.getRankNum());

        ImageView thumbnail = helper.getView(R.id.pic);
        // Shows the default picture until the load finishes. The image is center-cropped and then
        // rounded by 7dp, converted to pixels for the current screen; at a density of 3 that is
        // 21px.
        Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.default_pic)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 7)))).into(thumbnail);
        final TextView theme = helper.getView(R.id.theme);
        theme.setText(item.getTheme());
        final TextView hot_value = helper.getView(R.id.hot_value);
        hot_value.setText(item.getHotValue());
        // Only the labels "爆", "火" and "新" get an end icon, and any other non-empty label clears
        // it. A null or empty label clears it as well.
        if (!TextUtils.isEmpty(item.getLabel())) {
            switch (item.getLabel()) {
                case "爆":
                    setEndDrawable(theme, R.mipmap.icon_hot_search_bao);
                    break;
                case "火":
                    setEndDrawable(theme, R.mipmap.icon_hot_search_huo);
                    break;
                case "新":
                    setEndDrawable(theme, R.mipmap.icon_hot_search_xin);
                    break;
                // Clearing matters because a recycled row may still carry the icon from a previous
                // label.
                default:
                    theme.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }
        } else {
            theme.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Puts the drawable in the end slot at its intrinsic size. Because the other three slots are
     * passed as null, any left, top or bottom drawable is removed.
     */
    private void setEndDrawable(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(resId), null);
    }
}
