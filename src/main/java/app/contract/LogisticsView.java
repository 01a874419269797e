/*
 * One callback taking LogisticsBeans without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.LogisticsBeans;

/**
 * 物流信息 - 视图.
 */
public interface LogisticsView extends IView {
    void showLogistics(LogisticsBeans data);
}
