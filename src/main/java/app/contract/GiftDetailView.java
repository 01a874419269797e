/*
 * Callbacks for a gift screen: the detail arrives already unwrapped as a bean, while the records
 * result keeps its BaseResponse wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

public interface GiftDetailView extends IView {
    void showGiftDetail(GiftDetailsBean data);

    void showGiftRecords(BaseResponse<RecordBean> response);
}
