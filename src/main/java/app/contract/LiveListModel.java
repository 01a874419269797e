/*
 * Loads a MyLiveListBean page. current and anchor are ints and groupCode is a String, and this
 * contract sets no range on any of them.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import io.reactivex.Observable;

public interface LiveListModel extends IModel {
    Observable<BaseResponse<MyLiveListBean>> loadMyLiveList(int current, int anchor, String groupCode);

}
