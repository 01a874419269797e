/*
 * Matches GiftModel's two calls, but details arrive as an unwrapped bean while records arrive
 * still inside their BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

/**
 * 礼品 - 视图
 */
public interface GiftView extends IView {
    void showGiftDetails(GiftDetailsBean giftDetailsBean);

    void showRecords(BaseResponse<RecordBean> recordBeanBaseResponse);
}
