/*
 * Two callbacks: the unwrapped ShopBean, and a message paired with an int position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;

public interface ShopView extends IView {
    void showShop(ShopBean data);

    void showShopMessage(String message, int position);
}
