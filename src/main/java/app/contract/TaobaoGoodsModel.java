/*
 * Taobao goods calls: detail and sign loading, adding and cancelling a collect entry, and the
 * XyYqm lookup with parent binding. All bodies are raw Maps, and three calls return untyped
 * BaseResponse envelopes.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoTbSign;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TaobaoGoodsModel extends IModel {
    Observable<BaseResponse<TaoGoodsDtailBean>> loadTaobaoGoods(Map body);

    Observable<BaseResponse> cancelJingDongCollect(Map body);

    Observable<BaseResponse<TaoBaoTbSign>> loadTaobaoSign(Map body);

    Observable<BaseResponse<XyYqmBean>> loadXyYqm();

    Observable<BaseResponse> bindParent(Map body);

    Observable<BaseResponse> addJingDongCollect(Map body);
}
