/*
 * Model contract that loads the full classification list as a List of ClassIfyBeans inside a
 * BaseResponse, with no request parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import io.reactivex.Observable;

import java.util.List;

public interface ClassifyModel extends IModel {
    Observable<BaseResponse<List<ClassIfyBeans>>> loadClassify();
}
