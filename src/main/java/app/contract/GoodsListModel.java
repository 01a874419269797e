/*
 * Declares two calls, each returning an RxJava Observable of BaseResponse: loadGoods posts a raw
 * Map body, and loadLiveList takes two ints and a group code.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsListModel extends IModel {
    /**
     * Because the Map is raw, its key names and value types are not checked at compile time.
     */
    Observable<BaseResponse<GoodsBean>> loadGoods(Map body);

    /**
     * Same signature as LiveListModel.loadMyLiveList and LiveFeedModel.loadLiveFeed.
     */
    Observable<BaseResponse<MyLiveListBean>> loadLiveList(int current, int anchor, String groupCode);
}
