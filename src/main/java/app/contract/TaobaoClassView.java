/*
 * View callback receiving the class list directly, already unwrapped from BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;

import java.util.List;

public interface TaobaoClassView extends IView {
    void showTaobaoClasses(List<TaobaoClassBean> classes);
}
