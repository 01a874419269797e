/*
 * Model contract that runs a search from an untyped Map and returns JingDongSearchResultBean
 * inside a BaseResponse observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface JingDongSearchModel2 extends IModel {
    Observable<BaseResponse<JingDongSearchResultBean>> searchJingDong(Map map);
}
