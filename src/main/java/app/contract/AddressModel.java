/*
 * Declares one model call that submits an address as a raw Map and emits the server's
 * BaseResponse-wrapped AddAddress through an RxJava Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddAddress;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 地址 - 模型
 */
public interface AddressModel extends IModel {
    Observable<BaseResponse<AddAddress>> addAddress(Map map);
}
