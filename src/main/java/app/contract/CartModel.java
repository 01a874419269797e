/*
 * Declares the cart model's four network calls, each taking its request parameters as a raw Map
 * and emitting a BaseResponse-wrapped bean through an RxJava Observable; CartQueryModel declares
 * the same four signatures.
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
public interface CartModel extends IModel {
    Observable<BaseResponse<FullDecrementBean>> fetchFullDecrement(Map map);

    Observable<BaseResponse<AddcartBean>> addToCart(Map map);

    Observable<BaseResponse<ChooseBeans>> fetchChoose(Map map);

    Observable<BaseResponse<DecrementSkuInfoBean>> fetchDecrementSku(Map map);
}
