/*
 * One callback that delivers the unwrapped MyLiveListBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

public interface LiveListView extends IView {
    void showLiveList(MyLiveListBean liveListBean);
}
