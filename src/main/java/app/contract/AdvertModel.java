/*
 * Declares a parameterless model call that emits the advert data, wrapped in BaseResponse, as an
 * RxJava Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import io.reactivex.Observable;

/**
 * 广告 - 模型
 */
public interface AdvertModel extends IModel {
    Observable<BaseResponse<GuangGaoBeans>> fetchAdvert();
}
