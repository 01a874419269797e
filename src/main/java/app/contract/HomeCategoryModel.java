/*
 * Supplies data for a home category screen, and each call returns an RxJava Observable of
 * BaseResponse. Hot searches load with no arguments. Categories, choose options, cart adds, SKU
 * decrements and goods all take a raw Map body, so the keys they expect are set by callers and the
 * implementation, not by these signatures.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HomeCategoryModel extends IModel {
    Observable<BaseResponse<List<HotSearchBean>>> loadHotSearch();

    Observable<BaseResponse<List<FragmentClassBean>>> loadCategories(Map body);

    Observable<BaseResponse<ChooseBeans>> loadChooseOptions(Map body);

    Observable<BaseResponse<AddcartBean>> addToCart(Map body);

    Observable<BaseResponse<DecrementSkuInfoBean>> loadDecrementSku(Map body);

    Observable<BaseResponse<GoodsBean>> loadGoods(Map body);
}
