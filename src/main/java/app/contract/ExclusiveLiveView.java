/*
 * View callbacks for the live list and the exclusive commodities, each receiving its entity
 * directly without a BaseResponse wrapper.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

/**
 * 专属直播View契约
 */
public interface ExclusiveLiveView extends com.jess.arms.mvp.IView {
    void showMyLiveList(MyLiveListBean liveList);

    void showExclusiveCommodities(ExclusiveCommodityBean commodities);
}
