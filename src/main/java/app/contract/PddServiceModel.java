/*
 * Model contract for goods-detail signing, goods details, collect and cancel-collect, parent
 * binding and invite-code calls, each an RxJava Observable of BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddSignBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 拼多多Model契约
 */
public interface PddServiceModel extends com.jess.arms.mvp.IModel {
    // 拼多多商品详情签名
    Observable<com.jalrirex.kxx.mvp.model.entity.BaseResponse<PddSignBean>> fetchPddSign(Map params);

    // 拼多多商品详情
    Observable<BaseResponse<PddGoodDetailsBean>> fetchPddGoodsDetails(Map params);

    /**
     * Collect, cancel-collect and bind use a raw BaseResponse, so no payload type is declared for
     * them.
     */
    Observable<BaseResponse> addJingDongCollect(Map params);

    Observable<BaseResponse> cancelJingDongCollect(Map params);

    Observable<BaseResponse> bindParent(Map params);

    // 邀请码
    Observable<BaseResponse<XyYqmBean>> fetchXyInviteCode();
}
