/*
 * Declares the JD goods calls: collect, uncollect and parent binding emit a raw BaseResponse with
 * no typed payload, while sign, goods-detail and invite-code calls emit typed beans; all but the
 * invite-code call take a raw Map.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JdSignBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 京东 - 模型
 */
public interface JdModel extends IModel {
    Observable<BaseResponse> cancelJingDongCollect(Map map);

    Observable<BaseResponse<XyYqmBean>> fetchInviteCode();

    Observable<BaseResponse> bindParent(Map map);

    Observable<BaseResponse<JdSignBean>> fetchJdSign(Map map);

    Observable<BaseResponse<JingDongGoodDetailsBean>> fetchJdGoodDetails(Map map);

    Observable<BaseResponse> addJingDongCollect(Map map);
}
