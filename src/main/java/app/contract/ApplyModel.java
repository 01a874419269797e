/*
 * Model contract with two RxJava calls: one submits an application from a raw parameter map, and
 * one fetches the application info.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.ApplyBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 申请Model契约
 */
public interface ApplyModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<String>> submitApply(Map params);

    Observable<BaseResponse<ApplyBeans>> fetchApplyInfo();
}
