/*
 * Declares one call that returns an RxJava Observable of BaseResponse wrapping MyLiveListBean,
 * built from two ints and a group code string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import io.reactivex.Observable;

public interface LiveFeedModel extends IModel {
    /**
     * Same parameters as LiveListModel.loadMyLiveList.
     */
    Observable<BaseResponse<MyLiveListBean>> loadLiveFeed(int current, int anchor, String groupCode);

}
