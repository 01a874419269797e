/*
 * Model contract for an address update that sends an untyped Map and gets back a String payload.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ConfigModel extends IModel {
    Observable<BaseResponse<String>> updateAddress(Map parmas);
}
