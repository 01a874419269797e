/*
 * Shows collected products, each with its name, price, a Glide image rounded by 3dp and an
 * optional check mark. The public editMode flag decides whether the check mark appears, and each
 * record's own showCk flag picks the checked or unchecked drawable. setEditMode and setAllChecked
 * change that state and then redraw every row. Taps on three child views are forwarded through the
 * base adapter's child-click mechanism.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import com.jess.arms.utils.ArmsUtils;

public class CollectListAdapter extends BaseQuickAdapter<ProductCollecListBean.ListBean.RecordsBean, BaseViewHolder> {

    /**
     * Read on each bind; assigning it directly skips the refresh that setEditMode performs.
     */
    public boolean editMode = false;

    public CollectListAdapter() {
        super(R.layout.layout_goodswindow_product);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductCollecListBean.ListBean.RecordsBean item) {
        ImageView imageView = holder.getView(R.id.productimg);
        TextView productName = holder.getView(R.id.text);
        TextView productSpecifications = holder.getView(R.id.productSpecifications);
        ImageView iv_check = holder.getView(R.id.iv_check);

        // In edit mode the check icon reflects item.isShowCk(). Outside it the icon is GONE, so it
        // takes no room in the row.
        if (this.editMode) {
            iv_check.setVisibility(View.VISIBLE);
            if (item.isShowCk()) {
                iv_check.setBackgroundResource(R.drawable.ic_check);
            } else {
                iv_check.setBackgroundResource(R.drawable.ic_un_check);
            }
        } else {
            iv_check.setVisibility(View.GONE);
        }

        productName.setText(item.getName());
        // The price string is shown in the specifications text view as returned.
        productSpecifications.setText(item.getPrice());
        Glide.with(mContext).load(item.getPic()).placeholder(R.drawable.splash_placeholder).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 3)))).into(imageView);
        holder.addOnClickListener(R.id.ll_bottom);
        holder.addOnClickListener(R.id.ll_begining);
        holder.addOnClickListener(R.id.productHint);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Sets showCk on every loaded record to b. This is stored state, so it survives leaving and
     * re-entering edit mode. On an empty list only the refresh runs.
     */
    public void setAllChecked(boolean b) {
        for (ProductCollecListBean.ListBean.RecordsBean datum : getData()) {
            datum.setShowCk(b);
        }
        notifyDataSetChanged();
    }
}
