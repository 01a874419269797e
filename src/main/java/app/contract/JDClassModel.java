/*
 * One parameterless call that loads a list of JDClassBean wrapped in BaseResponse inside an
 * Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;

import io.reactivex.Observable;

import java.util.List;

public interface JDClassModel extends IModel {
    Observable<BaseResponse<List<JDClassBean>>> loadJDClasses();
}
