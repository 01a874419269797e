/*
 * Same two callbacks as GiftDetailView: the gift detail arrives unwrapped, while the records
 * result keeps its full BaseResponse wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

public interface GiftPageView extends IView {
    void showGiftDetail(GiftDetailsBean data);

    void showGiftRecords(BaseResponse<RecordBean> response);
}
