/*
 * One callback that delivers the JDClassBean list, already unwrapped from its response.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;

import java.util.List;

public interface JDClassView extends IView {
    void showJDClasses(List<JDClassBean> jdClassBeans);
}
