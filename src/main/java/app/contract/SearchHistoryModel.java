/*
 * Model contract for search history, collections and hot keywords. It deletes and lists history,
 * pages collections and loads hot keywords, each as an RxJava Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchHistoryModel extends IModel {

    Observable<BaseResponse> deleteSearchHistory(Map params);

    /**
     * History is selected by an int type code.
     */
    Observable<BaseResponse<List<String>>> queryHistory(int type);

    /**
     * Every argument is a String, including current and size, so numeric paging values must be
     * converted by the caller.
     */
    Observable<BaseResponse<ProductCollecListBean>> queryCollections(String productCategoryId, String isCoupon, String current, String size, String keywords);
    Observable<BaseResponse<List<HotSearchBean>>> queryHotKeywords();
}
