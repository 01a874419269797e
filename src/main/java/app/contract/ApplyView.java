/*
 * View callbacks for the submit result and the application info, each still wrapped in
 * BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.ApplyBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

/**
 * 申请View契约
 */
public interface ApplyView extends com.jess.arms.mvp.IView {
    void showSubmitResult(BaseResponse<String> response);

    void showApplyInfo(BaseResponse<ApplyBeans> response);
}
