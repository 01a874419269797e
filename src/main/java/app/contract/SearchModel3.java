/*
 * One call that loads a JingDongSearchResultBean from a raw Map body through a lazy Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchModel3 extends IModel {
    Observable<BaseResponse<JingDongSearchResultBean>> loadJingDongSearch(Map body);
}
