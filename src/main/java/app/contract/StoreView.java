/*
 * View contract that receives the results in StoreModel2's payload types. Store child data stays
 * wrapped in BaseResponse, while the rest arrive as bare payloads.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;

import java.util.List;

public interface StoreView extends IView {
    void showStoreChild(BaseResponse<StoreChildBaseBean> response);
    void showFragmentClasses(List<FragmentClassBean> classList);
    /**
     * The second argument is a String named skuId, unlike the int position in showChosenItem, so
     * the two identify items differently.
     */
    void showAddcartItem(AddcartBean addcartBean, String skuId);
    void showChosenItem(ChooseBeans chooseBean, int position);
    void showDecrementItem(DecrementSkuInfoBean decrementSkuInfoBean);
    /**
     * Receives the list unwrapped, while StoreModel2.queryHotSearch returns it inside
     * BaseResponse.
     */
    void showHotSearch(List<HotSearchBean> hotSearchBeans);
}
