/*
 * One callback that hands a single MyLiveListBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

public interface LiveItemView extends IView {
    void showLiveItem(MyLiveListBean myLiveListBean);
}
