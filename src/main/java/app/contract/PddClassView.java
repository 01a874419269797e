/*
 * View contract that receives the PddClassBean list already unwrapped from BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;

import java.util.List;

public interface PddClassView extends IView {
    void showPddClasses(List<PddClassBean> classList);
}
