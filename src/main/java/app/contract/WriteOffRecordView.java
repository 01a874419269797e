/*
 * View contract that receives the WriteOffListRecordBean payload without its BaseResponse wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.WriteOffListRecordBean;

public interface WriteOffRecordView extends IView {
    void showWriteOffRecord(WriteOffListRecordBean recordBean);
}
