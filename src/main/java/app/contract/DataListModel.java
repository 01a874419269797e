/*
 * Loads a list of DataBeans with no input and deletes one address by its String id. The delete
 * reply is an untyped BaseResponse, so only envelope fields can be read.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;

import io.reactivex.Observable;

import java.util.List;

public interface DataListModel extends IModel {
    Observable<BaseResponse<List<DataBeans>>> loadDataList();
    Observable<BaseResponse> deleteAddress(String id);
}
