/*
 * Groups the view callbacks of three goods-detail screens under one holder interface, and each
 * nested type is an IView on its own. The three share a shape: collect and uncollect callbacks
 * with a boolean flag, sign and invite-check results that keep the BaseResponse wrapper, an
 * untyped bind result, and two boxed Boolean callbacks. The Boolean arguments may be null and must
 * be checked before unboxing.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JdSignBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddSignBean;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoTbSign;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

/**
 * 商品详情 - 视图 of the JD, PDD and Taobao goods-detail screens.
 */
public interface JdContract {
    /**
     * 京东商品详情.
     */
    interface GoodDetailsView extends IView {
        /**
         * Counterpart of showCollected and onCollectSuccess in the other two views.
         */
        void onCollected(boolean silent);

        void onUncollected(boolean silent);

        void onInviteCodeSubmit(BaseResponse response);

        void showGoodsDetail(JingDongGoodDetailsBean data);

        void onSignResult(BaseResponse<JdSignBean> response);

        void onInviteCodeCheck(BaseResponse<XyYqmBean> response);

        void onGiftCheckResult(Boolean result);

        void onGiftClaimResult(Boolean result);
    }

    /**
     * 拼多多商品详情.
     */
    interface PddGoodDetailsView extends IView {
        void showCollected(boolean silent);

        void showUncollected(boolean silent);

        void onBindInviteCode(BaseResponse response);

        void onPddSign(BaseResponse<PddSignBean> response);

        void onInviteStatus(BaseResponse<XyYqmBean> response);

        void showGoodsDetails(PddGoodDetailsBean data);

        void onStatusChanged(Boolean status);

        void showSkipLayout(Boolean status);
    }

    /**
     * 淘宝商品详情.
     */
    interface TaoBaoGoodDetailsView extends IView {
        /**
         * The only sign callback that also takes an int, isCopy.
         */
        void onTaoBaoSignResult(BaseResponse<TaoBaoTbSign> response, int isCopy);

        /**
         * Same name as GoodDetailsView.showGoodsDetail but with another bean type, so a class
         * implementing both gets two overloads.
         */
        void showGoodsDetail(TaoGoodsDtailBean data);

        void onInviteStatus(BaseResponse<XyYqmBean> response);

        void onCollectSuccess(boolean silent);

        void onCancelCollectSuccess(boolean silent);

        void onBindInviteResult(BaseResponse response);

        void onPrimaryFlagChanged(Boolean flag);

        void onSecondaryFlagChanged(Boolean flag);
    }
}
