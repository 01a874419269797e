/*
 * Binds followed stores into rows with logo, name and follower count, plus a check icon used only
 * in edit mode. setEditMode changes the mode flag and setAllChecked changes every item's check
 * flag, and both then rebind all rows. Delete and row clicks are passed out as child clicks.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;

public class StoreFollowAdapter extends BaseQuickAdapter<ShopBean.RecordsBean, BaseViewHolder> {
    public boolean editMode = false;

    public StoreFollowAdapter() {
        super(R.layout.item_store);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean.RecordsBean item) {
        ImageView ivHead = holder.getView(R.id.logo);
        TextView tvFans = holder.getView(R.id.tvFans);
        TextView tvStoreName = holder.getView(R.id.tvStoreName);
        ImageView ivCheck = holder.getView(R.id.ivCheck);
        holder.addOnClickListener(R.id.tvDelete);
        holder.addOnClickListener(R.id.llParent);
        // Outside edit mode the check icon is hidden whatever the item's flag. In edit mode it
        // shows checked or unchecked according to isShowCk().
        if (editMode) {
            ivCheck.setVisibility(View.VISIBLE);
            if (item.isShowCk()) {
                ivCheck.setBackgroundResource(R.mipmap.ic_select_checked_icon1);
            } else {
                ivCheck.setBackgroundResource(R.mipmap.ic_select_check_normal);
            }
        } else {
            ivCheck.setVisibility(View.GONE);
        }
        tvFans.setText(item.getFollowers()+"人关注");
        tvStoreName.setText(item.getStoreName());
        // The default portrait shows as a placeholder while the store picture loads.
        Glide.with(mContext)
                .load(item.getMerchantPic())
                .placeholder(R.mipmap.icon_default_portrait)
                .into(ivHead);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
    /**
     * Sets the flag on every loaded item, including rows off screen, then rebinds all rows. An
     * empty list only triggers the rebind.
     */
    public void setAllChecked(boolean isSelectAll) {
        for (ShopBean.RecordsBean item : getData()) {
            item.setShowCk(isSelectAll);
        }
        notifyDataSetChanged();
    }
}
