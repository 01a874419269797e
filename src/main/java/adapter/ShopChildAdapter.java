package adapter;

import com.jalrirex.kxx.mvp.model.entity.GoodsList;

import java.util.List;

/**
 * 店铺下的购物车商品列表: the cart rows of one store, which app.adapter.CartAdapter binds; this name
 * is the one the quantity counter (AddCustom) refreshes.
 */
public class ShopChildAdapter extends app.adapter.CartAdapter {

    public ShopChildAdapter(int layoutResId, List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> data, int mode) {
        super(layoutResId, data, mode);
    }
}
