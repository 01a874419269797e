/*
 * One callback that hands an already unwrapped CollegeBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;

public interface CollegeView extends IView {
    void showCollege(CollegeBean collegeBean);

}
