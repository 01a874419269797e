/*
 * View contract that receives the whole BaseResponse wrapper of GuangGaoBeans, leaving the
 * unwrapping to the implementer.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

public interface AdvertView2 extends IView {
    void showAdverts(BaseResponse<GuangGaoBeans> beans);
}
