/*
 * One callback taking SpecialAreaBean without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;

/**
 * 专区 - 视图.
 */
public interface SpecialAreaView extends IView {
    void showSpecialArea(SpecialAreaBean data);
}
