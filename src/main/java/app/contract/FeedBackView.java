package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

/**
 * 意见反馈 - 视图.
 */
public interface FeedBackView extends IView {
    /**
     * Gets the whole response of a successful submit.
     */
    void showSubmitResult(BaseResponse response);
}
