/*
 * Displays a list of image URLs. Glide loads each into imageView38 with center-crop and 5dp
 * rounded corners, and the image is registered for child clicks so the host learns which one was
 * tapped. The second constructor also records a selectable flag, which is false by default.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;

import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean selectable = false;

    public ImageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imageUrl) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView38);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap. The
        // 5dp radius is converted to pixels for the screen density.
        Glide.with(mContext)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 5f))))
                .into(imageView);

        baseViewHolder.addOnClickListener(R.id.imageView38);
    }

    /**
     * Works like the two-argument constructor and also sets selectable.
     */
    public ImageListAdapter(int layoutResId, @Nullable List<String> data, boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }
}
