/*
 * Declares one generic submit call that takes a raw Map and emits an untyped BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 请求 - 模型
 */
public interface RequestModel extends IModel {
    Observable<BaseResponse> submitRequest(Map map);
}
