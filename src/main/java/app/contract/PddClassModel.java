/*
 * Model contract that loads the full PddClassBean list inside a BaseResponse, with no request
 * parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;

import io.reactivex.Observable;

import java.util.List;

public interface PddClassModel extends IModel {
    Observable<BaseResponse<List<PddClassBean>>> loadPddClasses();
}
