/*
 * Shows one center-cropped picture per entry, loaded with Glide; the caller chooses the layout and
 * the first list.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.FactoryLiveBean;

import java.util.List;

public class FactoryLiveAdapter extends BaseQuickAdapter<FactoryLiveBean, BaseViewHolder> {

    /**
     * The given layout must contain iv_factory_img, since convert looks the image view up by that
     * id.
     */
    public FactoryLiveAdapter(int layoutResId, List<FactoryLiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryLiveBean item) {
        ImageView pic=holder.getView(R.id.iv_factory_img);
        // An empty URL starts no load and clears what a recycled row showed.
        if (!TextUtils.isEmpty(item.getPicUrl())){
            Glide.with(mContext).load(item.getPicUrl()).apply(new RequestOptions().transform(new CenterCrop())).into(pic);
        } else {
            Glide.with(mContext).clear(pic);
        }
    }
}
