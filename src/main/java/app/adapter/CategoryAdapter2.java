package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import java.util.List;

public class CategoryAdapter2 extends BaseQuickAdapter<ClassIfyBeans.ItemBean, BaseViewHolder> {
    public CategoryAdapter2(List<ClassIfyBeans.ItemBean> data) {
        super(R.layout.item_category2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassIfyBeans.ItemBean item) {
        helper.setText(R.id.name,item.getName());
        ImageView iv= helper.getView(R.id.icon);
        // TextUtils.isEmpty covers both null and "", so no icon is loaded for either, and
        // any earlier request on the view is replaced and the view is cleared.
        if (!TextUtils.isEmpty(item.getIcon())){
            Glide.with(mContext).load(item.getIcon()).into(iv);
        } else {
            Glide.with(mContext).load((String) null).into(iv);
            iv.setImageDrawable(null);
        }
    }
}
