/*
 * Declares four requests, all with raw Map parameters and each with its own payload type, so the
 * caller must fill each map separately with the keys that call needs.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 专区商品 - 模型: the goods of one area, their sku choices and the add-to-cart call.
 */
public interface SpecialAreasContract extends IModel {
    Observable<BaseResponse<AddcartBean>> addToCart(Map map);

    /**
     * Sku choices and sku decrement info are separate calls with separate payloads.
     */
    Observable<BaseResponse<ChooseBeans>> getSkuChoices(Map map);

    Observable<BaseResponse<DecrementSkuInfoBean>> getSkuDecrement(Map map);

    Observable<BaseResponse<SpecialAreasChildsBean>> getSpecialAreaChilds(Map map);
}
