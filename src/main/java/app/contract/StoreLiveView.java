/*
 * Callbacks for a store live screen. The live list and empty-state callbacks also receive a
 * BaseViewHolder from com.chad.library, and showCartAdded carries a String next to the cart
 * result.
 */
package app.contract;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;

public interface StoreLiveView extends IView {
    void showLiveList(MyLiveListBean myLiveListBean, BaseViewHolder adapter);

    void showLiveEmpty(BaseViewHolder adapter);

    void showStoreChildren(StoreChildBaseBean storeChildBaseBean);

    void showCartAdded(AddcartBean addcartBean, String str);
}
