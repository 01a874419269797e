/*
 * Loads a PrefectureDateBean page from int current and size, and this contract sets no bounds on
 * either.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;

import io.reactivex.Observable;

public interface PrefectureModel extends IModel {
    Observable<BaseResponse<PrefectureDateBean>> loadPrefectureDates(int current, int size);
}
