/*
 * Repeats CartModel's four method signatures exactly, so one class can implement both; each call
 * takes a raw Map of parameters and emits its BaseResponse-wrapped result as an RxJava Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 购物车 - 模型
 */
public interface CartQueryModel extends IModel {
    Observable<BaseResponse<FullDecrementBean>> fetchFullDecrement(Map map);

    Observable<BaseResponse<AddcartBean>> addToCart(Map map);

    Observable<BaseResponse<ChooseBeans>> fetchChoose(Map map);

    Observable<BaseResponse<DecrementSkuInfoBean>> fetchDecrementSku(Map map);
}
