/*
 * Single callback that hands an unwrapped TixianRecordBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;

public interface WithdrawRecordView extends IView {
    void showWithdrawRecords(TixianRecordBean tixianRecordBean);
}
