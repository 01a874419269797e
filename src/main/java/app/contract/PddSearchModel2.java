/*
 * Model contract that runs a search from an untyped Map and returns PddSearchResultBean wrapped in
 * a BaseResponse observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PddSearchModel2 extends IModel {
    Observable<BaseResponse<PddSearchResultBean>> searchPdd(Map map);
}
