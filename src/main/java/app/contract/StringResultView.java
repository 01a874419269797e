/*
 * Single callback that receives a BaseResponse whose payload is a String.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

public interface StringResultView extends IView {
    void showStringResult(BaseResponse<String> str);
}
