/*
 * Model contract for a store screen: child page data, fragment classes, add-to-cart, SKU choice,
 * SKU decrement and hot searches. Every call except queryHotSearch takes an untyped Map of request
 * parameters and returns a BaseResponse observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StoreModel2 extends IModel {
    Observable<BaseResponse<StoreChildBaseBean>> queryStoreChild(Map map);
    Observable<BaseResponse<List<FragmentClassBean>>> queryFragmentClasses(Map map);
    Observable<BaseResponse<AddcartBean>> queryAddcart(Map map);
    /**
     * The ChooseBeans and DecrementSkuInfoBean results feed the chosen-item and decrement
     * callbacks, whose parameter types match them.
     */
    Observable<BaseResponse<ChooseBeans>> queryChooseSku(Map map);
    Observable<BaseResponse<DecrementSkuInfoBean>> queryDecrementSku(Map map);
    /**
     * Needs no parameters and shares the HotSearchBean list type with
     * SearchHistoryModel.queryHotKeywords.
     */
    Observable<BaseResponse<List<HotSearchBean>>> queryHotSearch();
}
