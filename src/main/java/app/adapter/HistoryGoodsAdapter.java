/*
 * Shows browsing history as a sectioned list. Header entries show their header text in the section
 * layout, and the other entries show a product image, name and price. BaseSectionQuickAdapter
 * decides for each entry whether convertHead or convert is called.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.kxx.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;

import java.util.List;

public class HistoryGoodsAdapter extends BaseSectionQuickAdapter<Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean, BaseViewHolder> {

    public HistoryGoodsAdapter(int layoutResId, int sectionHeadResId, List<Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean item) {
        // The section title comes from the header field carried by the entry itself.
        helper.setText(R.id.query_history_text, item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean item) {
        ImageView Image = holder.getView(R.id.img);
        TextView name = holder.getView(R.id.text);
        TextView price = holder.getView(R.id.textq);
        name.setText(item.getProductName());
        price.setText(item.getPrice());
        // zw_ic shows while loading, replacing the image a recycled row had before.
        Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.zw_ic).into(Image);
        // Both the whole row and the go view send clicks to the owner's item-child listener, which
        // tells them apart by view id.
        holder.addOnClickListener(R.id.rl_base);
        holder.addOnClickListener(R.id.go);
    }


}
