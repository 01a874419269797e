/*
 * Supplies a collect list of goods from three sources. The list is paged by typed current and size
 * ints, while the detail loads and deleteJingDongCollects take raw Map bodies. The delete returns
 * an untyped BaseResponse, and each detail load returns its source's own bean.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ThirdPartyGoodsModel extends IModel {
    Observable<BaseResponse<JingDongGoodDetailsBean>> loadJdGoods(Map body);

    Observable<BaseResponse> deleteJingDongCollects(Map body);

    Observable<BaseResponse<PddGoodDetailsBean>> loadPddGoods(Map body);

    Observable<BaseResponse<ThirdCollecListBean>> loadCollectList(int current, int size);

    Observable<BaseResponse<TaoGoodsDtailBean>> loadTaoGoods(Map body);
}
