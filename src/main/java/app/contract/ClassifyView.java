/*
 * View contract that receives the ClassIfyBeans list still wrapped in BaseResponse, so the
 * implementer must unwrap it.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import java.util.List;

public interface ClassifyView extends IView {
    void showClassify(BaseResponse<List<ClassIfyBeans>> response);
}
