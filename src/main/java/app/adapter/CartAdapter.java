/*
 * Binds each cart line item into a row that shows its name, spec, price, quantity and picture,
 * with a check icon and a notice strip whose icon depends on the item type. Every bind records the
 * row's view holder in a map keyed by layout position, and getViewHolders exposes that map so
 * callers can reach bound rows directly. Clicks on the check, plus, minus, edit, delete and info
 * views are registered as child clicks. The host handles them through the adapter's child click
 * listener, not here.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.SlidingDeleteView;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartAdapter extends BaseQuickAdapter<GoodsList.CartItemMsgVOListBean.CartItemVOListBean, BaseViewHolder>{
    /**
     * Position-to-holder map filled in convert. A later bind at the same position replaces the
     * earlier entry, so each key holds the holder most recently bound there.
     */
    private Map<Integer, BaseViewHolder> viewHolders = new HashMap<>();
    private int selectionMode;

    public CartAdapter(int layoutResId, List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> data, int mode) {
        super(layoutResId, data);
        selectionMode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList.CartItemMsgVOListBean.CartItemVOListBean item) {
        viewHolders.put(helper.getLayoutPosition(),helper);
        TextView goodsName = helper.getView(R.id.goodsName);
        TextView sku = helper.getView(R.id.sku);
        TextView price = helper.getView(R.id.price);
        ImageView logo = helper.getView(R.id.logo);
        TextView editCount = helper.getView(R.id.tv_count);
        SlidingDeleteView item_view = helper.getView(R.id.item_view);
        TextView tvDelete = helper.getView(R.id.tvDelete);
        TextView tvSpecification = helper.getView(R.id.tvSpecification);
        TextView tvButDetails = helper.getView(R.id.info);
        ImageView isFailureCheck = helper.getView(R.id.iv_check);
        LinearLayout llEdit = helper.getView(R.id.llEdit);
        ImageView isFailurePlus = helper.getView(R.id.isFailurePlus);
        LinearLayout edit_num = helper.getView(R.id.edit_num);
        LinearLayout llFailureHint = helper.getView(R.id.llParent);
        RelativeLayout rlPlus = helper.getView(R.id.rlPlus);
        RelativeLayout rlFailureContent = helper.getView(R.id.rlFailureContent);
        // These ids are only registered here; what each click does is decided by the
        // OnItemChildClickListener the host sets on this adapter.
        helper.addOnClickListener(R.id.llEdit);
        helper.addOnClickListener(R.id.edit_num);
        helper.addOnClickListener(R.id.add_shopCart);
        helper.addOnClickListener(R.id.tv_declease);
        helper.addOnClickListener(R.id.tv_item_info);

        // Type 1 items with an info message get the icon_qianming icon and show the specification
        // view. Any other type gets icon_kucun and hides that view. In both branches an empty or
        // null info hides the whole notice block and leaves the specification view's visibility as
        // it was.
        if(item.getType() ==1){
            if (TextUtils.isEmpty(item.getInfo())) {
                rlFailureContent.setVisibility(View.GONE);
            } else {
                rlFailureContent.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_qianming);
                tvButDetails.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The gap between icon and text is 10dp converted to pixels for the current screen
                // density.
                tvButDetails.setCompoundDrawablePadding(ArmsUtils.dip2px(mContext, 10));
                tvButDetails.setText(item.getInfo());
                tvSpecification.setVisibility(View.VISIBLE);
            }
        }else{
            if (TextUtils.isEmpty(item.getInfo())) {
                rlFailureContent.setVisibility(View.GONE);
            } else {
                rlFailureContent.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_kucun);
                tvButDetails.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvButDetails.setCompoundDrawablePadding(ArmsUtils.dip2px(mContext, 10));
                tvButDetails.setText(item.getInfo());
                tvSpecification.setVisibility(View.GONE);
            }
        }

        //数量大于1时切换减号背景
        editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The displayed text is parsed as an int, so the count view must hold a plain
                // integer such as "2".
                if (Integer.parseInt(editCount.getText().toString().trim()) > 1){
                    isFailurePlus.setBackgroundResource(R.mipmap.reduce_select);
                }else {
                    isFailurePlus.setBackgroundResource(R.mipmap.reduce_normal);
                }
            }
        });

        //数量
        editCount.setText(item.getNumber()+"");
        //规格
        sku.setText(item.getSkuAttrValueNames());
        //商品金额
        price.setText(item.getSkuPrice()+"");
        //商品图片
        Glide.with(mContext)
                .load(item.getSkuPic())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 5))))
                .into(logo);
        //商品标题
        goodsName.setText(item.getDescription());

        // Only reflects the item's check flag; nothing in this method changes it.
        if (item.isChildCheck()) {
            isFailureCheck.setBackgroundResource(R.mipmap.icon_pitchon_active);
        } else {
            isFailureCheck.setBackgroundResource(R.mipmap.icon_pitchon_normal);
        }
        helper.addOnClickListener(R.id.iv_check);
        helper.addOnClickListener(R.id.tv_increase);
        helper.addOnClickListener(R.id.text_delete);
    }



    /**
     * Returns the adapter's own map, not a copy, so callers see later binds.
     */
    public Map<Integer,BaseViewHolder> getViewHolders(){
        return viewHolders;
    }

}
