/*
 * Renders one shopping-cart group per store: avatar, store name, an optional coupon flag, a
 * store-wide select box, and a nested list of the store's items bound through a new CartAdapter.
 * Selection state lives on the data objects, with a parent flag on each group and a child flag on
 * each item. The click handlers keep these flags in step and repaint the check images directly.
 * Quantity, detail, action and delete taps are forwarded to a CartActionListener with the group's
 * layout position and the item position; this adapter changes no quantities itself. Tapping the
 * store header opens StoreActivity for that merchant.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import java.util.List;

public class StoreCartAdapter extends BaseQuickAdapter<GoodsList.CartItemMsgVOListBean, BaseViewHolder> {

    /**
     * Every cart action is reported here without a null check, so a non-null listener must be
     * given to the constructor.
     */
    private CartActionListener listener;

    /**
     * Callbacks the owning screen implements. The adapter calls onChildChecked after one item
     * toggles and onSelectionChanged after the store-wide box toggles. It calls onRemoveProduct
     * with the item's product id, and the quantity, detail and action callbacks with the nested
     * adapter and positions.
     */
    public interface CartActionListener {
        void onEditQuantity(CartAdapter adapter, int position, TextView textView);

        void onSelectionChanged();

        void onIncreaseQuantity(int position, CartAdapter adapter, int childPosition, TextView textView);

        void onChildDetail(int parentPosition, CartAdapter adapter, int childPosition);

        void onChildAction(int parentPosition, CartAdapter adapter, int childPosition);

        void onChildChecked(GoodsList.CartItemMsgVOListBean.CartItemVOListBean item);

        void onRemoveProduct(String productId);
    }

    public StoreCartAdapter(CartActionListener listener) {
        super(R.layout.item_shop_cart);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList.CartItemMsgVOListBean item) {
        ImageView storeAvatar = helper.getView(R.id.iv_store_avatar);
        TextView storeName = helper.getView(R.id.tv_store_name);
        TextView couponFlag = helper.getView(R.id.tv_coupon_flag);
        ImageView selectAllCheckBox = helper.getView(R.id.iv_select_all_checkBox);
        RecyclerView rvCart = helper.getView(R.id.rv_cart);
        RelativeLayout store_Rl = helper.getView(R.id.store_Rl);


        Glide.with(mContext).load(item.getMerchantPic()).into(storeAvatar);
        storeName.setText(item.getStoreName());
        // The coupon flag is shown and made clickable only when the store has at least one coupon.
        // Its clicks reach the outer adapter's child-click listener.
        List<?> couponList = item.getCouponList();
        if (couponList != null && couponList.size() > 0) {
            helper.addOnClickListener(R.id.tv_coupon_flag);
            couponFlag.setVisibility(View.VISIBLE);
        } else {
            couponFlag.setVisibility(View.GONE);
        }
        // A new layout manager and CartAdapter are built on every bind from this group's current
        // item list. The group's layout position at bind time is passed in.
        rvCart.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        rvCart.setHasFixedSize(true);
        CartAdapter cartAdapter = new CartAdapter(R.layout.item_cart, item.getCartItemVOList(), helper.getLayoutPosition());
        rvCart.setAdapter(cartAdapter);

        // Handles taps inside one item row; position is the item's index in the nested adapter's
        // data.
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsList.CartItemMsgVOListBean.CartItemVOListBean cartItemVOListBean = cartAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_check://单选
                    // A tap on R.id.rl is handled the same as iv_check.
                    case R.id.rl:
                        // The item's flag is flipped first, and its check image is repainted
                        // through the view holder the nested adapter keeps at that index. Only
                        // then is the store box recomputed from the new flag.
                        cartItemVOListBean.setChildCheck(!cartItemVOListBean.isChildCheck());
                        BaseViewHolder viewHolder = cartAdapter.getViewHolders().get(position);
                        ImageView iv_check = viewHolder.getView(R.id.iv_check);
                        if (cartItemVOListBean.isChildCheck()) {
                            iv_check.setBackgroundResource(R.drawable.shop_shopping_checked_selected);

                        } else {
                            iv_check.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
                        }
                        // With several items, the store box is checked only when no item is
                        // unchecked. For example, three items with one unchecked give check = 1
                        // and clear the box.
                        if (cartAdapter.getData().size() > 1) {
                            int check = 0;
                            for (int i = 0; i < item.getCartItemVOList().size(); i++) {
                                if (!item.getCartItemVOList().get(i).isChildCheck()) {
                                    check++;
                                }
                            }
                            if (check == 0) {
                                item.setParentCheck(true);
                                selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_selected);
                            } else {
                                item.setParentCheck(false);
                                selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
                            }
                        } else {
                            // With a single item, the store box simply copies that item's new
                            // flag.
                            item.setParentCheck(cartItemVOListBean.isChildCheck());
                            if (item.isParentCheck()) {
                                selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_selected);
                            }else {
                                selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
                            }
                        }
                        // The owner is called after both the item flag and the store flag have
                        // been updated.
                        listener.onChildChecked(cartItemVOListBean);
                        break;
                    case R.id.text_delete:
                        // Only the product id is passed on; removing the row is left to the
                        // listener.
                        String storeDelete = cartAdapter.getData().get(position).getProductId();
                        listener.onRemoveProduct(storeDelete);
                        break;
                    case R.id.tv_increase:
                        // The tapped row's count TextView is handed to onIncreaseQuantity together
                        // with the group position. tv_declease hands the same kind of view to
                        // onEditQuantity, but without the group position.
                        BaseViewHolder viewHolder2 = cartAdapter.getViewHolders().get(position);
                        TextView tv_count = viewHolder2.getView(R.id.tv_count);
                        listener.onIncreaseQuantity(helper.getLayoutPosition(), cartAdapter, position, tv_count);
                        break;
                    case R.id.tv_declease:
                        BaseViewHolder viewHolder1 = cartAdapter.getViewHolders().get(position);
                        TextView tv_count1 = viewHolder1.getView(R.id.tv_count);
                        listener.onEditQuantity(cartAdapter, position, tv_count1);
                        break;
                    // Detail and action taps pass the group position, the nested adapter and the
                    // item position.
                    case R.id.tv_item_info:
                        listener.onChildDetail(helper.getLayoutPosition(), cartAdapter, position);
                        break;
                    case R.id.add_shopCart:
                        listener.onChildAction(helper.getLayoutPosition(), cartAdapter, position);
                        break;

                }


            }
        });
        // The store box is painted from the stored flag on every bind, because a recycled view may
        // still show another group's state.
        if (item.isParentCheck()) {
            selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_selected);
        } else {
            selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
        }
        /** 进入店铺 */
        store_Rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The merchant uuid is sent under the extra key "stordId" exactly as written here.
                Intent   StoreIntent= new Intent(mContext, StoreActivity.class);
                StoreIntent.putExtra("stordId",item.getMerchantUuid());
                mContext.startActivity(StoreIntent);

            }


        });
        // Toggling the store box flips the group flag and pushes it to the items. When checking,
        // only items not yet checked are updated and repainted. When unchecking, every item is
        // cleared. Both paths set the flag on the group's list and on the nested adapter's data,
        // and repaint through the nested adapter's stored view holders, so each item index needs a
        // holder.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setParentCheck(!item.isParentCheck());
                if (item.isParentCheck()) {
                    selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_selected);
                } else {
                    selectAllCheckBox.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
                }
                List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> cartItemVOList = item.getCartItemVOList();
                for (int i = 0; i < cartItemVOList.size(); i++) {
                    if (item.isParentCheck()) {
                        if (!cartItemVOList.get(i).isChildCheck()) {
                            cartItemVOList.get(i).setChildCheck(item.isParentCheck());
                            BaseViewHolder viewHolder2 = cartAdapter.getViewHolders().get(i);
                            ImageView select = viewHolder2.getView(R.id.iv_check);
                            if (item.isParentCheck()) {
                                select.setBackgroundResource(R.drawable.shop_shopping_checked_selected);
                                cartAdapter.getData().get(i).setChildCheck(true);
                            } else {
                                select.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
                                cartAdapter.getData().get(i).setChildCheck(false);
                            }
                        }
                    } else {
                        cartItemVOList.get(i).setChildCheck(item.isParentCheck());
                        BaseViewHolder viewHolder2 = cartAdapter.getViewHolders().get(i);
                        ImageView select = viewHolder2.getView(R.id.iv_check);
                        if (item.isParentCheck()) {
                            select.setBackgroundResource(R.drawable.shop_shopping_checked_selected);
                            cartAdapter.getData().get(i).setChildCheck(true);
                        } else {
                            select.setBackgroundResource(R.drawable.shop_shopping_checked_not_select);
                            cartAdapter.getData().get(i).setChildCheck(false);
                        }
                    }

                }

                // This path reports only through onSelectionChanged; onChildChecked is not called
                // for each item.
                listener.onSelectionChanged();
            }
        });
    }
}
