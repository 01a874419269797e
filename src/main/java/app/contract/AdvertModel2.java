/*
 * Model contract that loads the GuangGaoBeans payload, wrapped in BaseResponse, through one RxJava
 * query that takes no parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import io.reactivex.Observable;

public interface AdvertModel2 extends IModel {
    Observable<BaseResponse<GuangGaoBeans>> queryAdverts();
}
