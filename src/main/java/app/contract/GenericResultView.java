/*
 * View contract for any screen that needs only a raw, untyped BaseResponse result.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

public interface GenericResultView extends IView {
    /**
     * 显示基础响应结果。
     *
     * @param response 接口返回的基础响应对象
     */
    void showResult(BaseResponse response);
}
