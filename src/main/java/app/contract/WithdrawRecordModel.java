package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;

import io.reactivex.Observable;

/**
 * Model for the withdrawal record list. Results come back as an RxJava Observable of BaseResponse,
 * so callers must subscribe to get data.
 */
public interface WithdrawRecordModel extends IModel {
    /**
     * current and size are passed through unchanged. Nothing at this level bounds them or rejects
     * zero.
     */
    Observable<BaseResponse<TixianRecordBean>> loadWithdrawRecords(int current, int size);
}
