/*
 * Binds course records: a Glide cover with 5dp rounded corners, the teacher name after a fixed
 * label prefix, the title, and the like count as text. The item container and a second layout
 * register as child-click targets for the base adapter's listener.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;

import com.jess.arms.utils.ArmsUtils;

public class CollegeAdapter extends BaseQuickAdapter<CollegeBean.RecordsBean, BaseViewHolder> {
    public CollegeAdapter() {
        super(R.layout.layout_alliancecollege_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.productimg);
        Glide.with(mContext).load(item.getImgUrl()).placeholder(R.drawable.splash_placeholder).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 5)))).into(imageView);
        helper.setText(R.id.tv_teachername, "讲师：" + item.getTeacherName());
        helper.setText(R.id.tv_title, item.getTitle());
        // Concatenating with an empty string produces a String, so the string overload of setText
        // is used whatever type the count has.
        helper.setText(R.id.thumbup, item.getFabulousCount() + "");
        helper.addOnClickListener(R.id.item_container);
        helper.addOnClickListener(R.id.LinearLayout2);
    }
}
