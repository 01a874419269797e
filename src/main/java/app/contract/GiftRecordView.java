/*
 * Callbacks for a gift record screen: records keep their BaseResponse wrapper, while the single
 * gift arrives as a bare GiftDetailsBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

public interface GiftRecordView extends IView {
    void showGiftItemRecords(BaseResponse<RecordBean> response);

    void showGiftItem(GiftDetailsBean data);
}
