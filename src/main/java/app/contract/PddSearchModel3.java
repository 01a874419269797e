/*
 * Model contract that runs a search from a raw parameter map, returning the BaseResponse-wrapped
 * result as an Observable.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 拼多多搜索Model契约
 */
public interface PddSearchModel3 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<PddSearchResultBean>> searchPdd(Map params);
}
