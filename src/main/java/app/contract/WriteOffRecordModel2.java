/*
 * Model contract that loads a WriteOffListRecordBean, with current and size passed as plain ints
 * and no other filter.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.WriteOffListRecordBean;

import io.reactivex.Observable;

public interface WriteOffRecordModel2 extends IModel {
    Observable<BaseResponse<WriteOffListRecordBean>> queryWriteOffRecords(int current, int size);
}
