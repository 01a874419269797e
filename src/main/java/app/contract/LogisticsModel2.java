/*
 * Model contract that fetches logistics data for one order product id as a BaseResponse-wrapped
 * Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;

import io.reactivex.Observable;

/**
 * 物流信息Model契约
 */
public interface LogisticsModel2 extends IModel {
    Observable<BaseResponse<LogisticsBeans>> fetchLogistics(String orderProductId);
}
