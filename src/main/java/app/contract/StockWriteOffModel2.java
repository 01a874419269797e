/*
 * Declares a parameterless fetch of write-off data and a submit that posts a raw Map and emits an
 * untyped BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StockWriteOffBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 盘点核销 - 模型
 */
public interface StockWriteOffModel2 extends IModel {
    Observable<BaseResponse> submitStockWriteOff(Map map);

    Observable<BaseResponse<StockWriteOffBean>> fetchStockWriteOff();
}
