package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 专属直播Model契约
 */
public interface ExclusiveLiveModel extends com.jess.arms.mvp.IModel {
    // 我的直播列表
    Observable<BaseResponse<MyLiveListBean>> fetchMyLiveList(int current, int anchor, String groupCode);

    // 专属商品列表
    Observable<BaseResponse<ExclusiveCommodityBean>> fetchExclusiveCommodities(Map params);
}
