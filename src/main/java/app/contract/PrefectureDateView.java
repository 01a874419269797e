/*
 * View callback receiving the PrefectureDateBean entity directly, without a BaseResponse wrapper.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;

/**
 * 专区活动View契约
 */
public interface PrefectureDateView extends com.jess.arms.mvp.IView {
    void showPrefectureDate(PrefectureDateBean bean);
}
