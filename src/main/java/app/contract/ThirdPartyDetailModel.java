/*
 * Looks up goods detail from three sources. Each call takes a raw Map body and returns an
 * Observable of BaseResponse typed with that source's own detail bean, so callers choose the
 * method by source.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ThirdPartyDetailModel extends IModel {
    Observable<BaseResponse<TaoGoodsDtailBean>> loadTaoGoodsDetail(Map body);

    Observable<BaseResponse<JingDongGoodDetailsBean>> loadJdGoodsDetail(Map body);

    Observable<BaseResponse<PddGoodDetailsBean>> loadPddGoodsDetail(Map body);
}
