/*
 * Binds each invitation record into an item_invitation2 row. Each row gets a rounded head image,
 * an invitation count line, the record's remark and one role icon. BaseQuickAdapter calls convert
 * once for every row it binds. Taps on the row's R.id.item view go back to the owning screen
 * through the adapter's child-click listener. Of the six role icons, only the one that matches the
 * record's role code is left visible.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;

import com.jess.arms.utils.ArmsUtils;

public class InvitationAdapter2 extends BaseQuickAdapter<NewInvitatBean.RecordsBean, BaseViewHolder> {

    /**
     * Rows always inflate item_invitation2, so every view id looked up in convert must exist in
     * that layout.
     */
    public InvitationAdapter2() {
        super(R.layout.item_invitation2);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInvitatBean.RecordsBean item) {


        // The 50dp radius is converted to pixels for the device density, and rounding runs after
        // CenterCrop has filled the target. The placeholder drawable shows until the load
        // finishes.
        Glide.with(mContext).load(item.getIconUrl())
                .placeholder(R.drawable.img_placeholder)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(ArmsUtils.dip2px(mContext, 50.0F)))).into((ImageView) helper.getView(R.id.img_head));
        // The count is joined into a fixed label and unit. For example, an invitation number of 3
        // puts "3" between the label and the unit character.
        helper.setText(R.id.tv_name, "邀请人数：" + item.getInvitationNumber() + "人");
        helper.setText(R.id.tv_content, item.getRemark());
        // Registering this id sends taps on the row to the OnItemChildClickListener that the
        // owning screen set on this adapter.
        helper.addOnClickListener(R.id.item);


        // All six icons are fetched before the branches because each branch has to set every one
        // of them: a row view can be rebound to a record with a different code.
        ImageView roleIcon_10 = helper.getView(R.id.img_department_role);
        ImageView roleIcon_20 = helper.getView(R.id.img_member_role);
        ImageView roleIcon_30 = helper.getView(R.id.iv_mender_role);
        ImageView roleIcon_40 = helper.getView(R.id.img_anchor_role);
        ImageView roleIcon_50 = helper.getView(R.id.img_commodity_role);
        ImageView roleIcon_60 = helper.getView(R.id.iv_broker_role);

        // Codes 10, 20, 30, 40, 50 and 60 each show exactly one icon and hide the other five. Any
        // other code matches no branch and leaves all six icons with the visibility the view
        // already had.
        if (item.getRoleCode() == 10) {
            roleIcon_10.setVisibility(View.VISIBLE);
            roleIcon_20.setVisibility(View.GONE);
            roleIcon_30.setVisibility(View.GONE);
            roleIcon_40.setVisibility(View.GONE);
            roleIcon_50.setVisibility(View.GONE);
            roleIcon_60.setVisibility(View.GONE);
        } else if (item.getRoleCode() == 20) {
            roleIcon_10.setVisibility(View.GONE);
            roleIcon_20.setVisibility(View.VISIBLE);
            roleIcon_30.setVisibility(View.GONE);
            roleIcon_40.setVisibility(View.GONE);
            roleIcon_50.setVisibility(View.GONE);
            roleIcon_60.setVisibility(View.GONE);
        } else if (item.getRoleCode() == 30) {
            roleIcon_10.setVisibility(View.GONE);
            roleIcon_20.setVisibility(View.GONE);
            roleIcon_30.setVisibility(View.VISIBLE);
            roleIcon_40.setVisibility(View.GONE);
            roleIcon_50.setVisibility(View.GONE);
            roleIcon_60.setVisibility(View.GONE);
        } else if (item.getRoleCode() == 40) {
            roleIcon_10.setVisibility(View.GONE);
            roleIcon_20.setVisibility(View.GONE);
            roleIcon_30.setVisibility(View.GONE);
            roleIcon_40.setVisibility(View.VISIBLE);
            roleIcon_50.setVisibility(View.GONE);
            roleIcon_60.setVisibility(View.GONE);
        } else if (item.getRoleCode() == 50) {
            roleIcon_10.setVisibility(View.GONE);
            roleIcon_20.setVisibility(View.GONE);
            roleIcon_30.setVisibility(View.GONE);
            roleIcon_40.setVisibility(View.GONE);
            roleIcon_50.setVisibility(View.VISIBLE);
            roleIcon_60.setVisibility(View.GONE);
        } else if (item.getRoleCode() == 60) {
            roleIcon_10.setVisibility(View.GONE);
            roleIcon_20.setVisibility(View.GONE);
            roleIcon_30.setVisibility(View.GONE);
            roleIcon_40.setVisibility(View.GONE);
            roleIcon_50.setVisibility(View.GONE);
            roleIcon_60.setVisibility(View.VISIBLE);
        }
    }
}
