package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The contract ConsumerFailModel implements: the ConsumerFailModel2 its presenter takes. The model
 * names the recommend call getRecommendGoods; the presenter's queryRecommend goes to it.
 */
public interface ConsumerFailRecommendModel extends ConsumerFailModel2 {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> getRecommendGoods(Map map);

    @Override
    default Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommend(Map map) {
        return getRecommendGoods(map);
    }
}
