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
        void onCollected(boolean showToast);

        void onUncollected(boolean showToast);

        void onInviteCodeSubmit(BaseResponse response);

        void showGoodsDetail(JingDongGoodDetailsBean data);

        void onSignResult(BaseResponse<JdSignBean> response);

        void onInviteCodeCheck(BaseResponse<XyYqmBean> response);

        void onGiftCheckResult(Boolean result);

        void onGiftClaimResult(Boolean result);

        // The presenter's names for the callbacks above (JdModel: postJdRequest cancels the
        // collect, postJdAction adds it, postJdSign binds the inviter).
        default void onJdRequestSuccess(boolean showToast) {
            onUncollected(showToast);
        }

        default void onJdActionSuccess(boolean showToast) {
            onCollected(showToast);
        }

        default void onJdSignPosted(BaseResponse response) {
            onInviteCodeSubmit(response);
        }

        default void showJdGoodDetails(JingDongGoodDetailsBean data) {
            showGoodsDetail(data);
        }

        default void showJdSign(BaseResponse<JdSignBean> response) {
            onSignResult(response);
        }

        default void showInviteInfo(BaseResponse<XyYqmBean> response) {
            onInviteCodeCheck(response);
        }
    }

    /**
     * 拼多多商品详情.
     */
    interface PddGoodDetailsModule extends IView {
        void showCollected(boolean silent);

        void showUncollected(boolean silent);

        void onBindInviteCode(BaseResponse response);

        void onPddSign(BaseResponse<PddSignBean> response);

        void onInviteStatus(BaseResponse<XyYqmBean> response);

        /** The presenter's names for the screen's calls above. */
        default void onCollectChanged(boolean showToast) {
            showCollected(showToast);
        }

        default void onUncollectChanged(boolean showToast) {
            showUncollected(showToast);
        }

        default void showGoodsInfo(BaseResponse response) {
            onBindInviteCode(response);
        }

        void showGoodsDetails(PddGoodDetailsBean data);

        default void showSign(BaseResponse<PddSignBean> response) {
            onPddSign(response);
        }

        default void showXyYqm(BaseResponse<XyYqmBean> response) {
            onInviteStatus(response);
        }

        void onStatusChanged(Boolean status);

        void showSkipLayout(Boolean status);
    }

    /**
     * 淘宝商品详情.
     */
    interface TaoBaoGoodDetailsView extends IView {
        void onTaoBaoSignResult(BaseResponse<TaoBaoTbSign> response, int position);

        void showGoodsDetail(TaoGoodsDtailBean data);

        void onInviteStatus(BaseResponse<XyYqmBean> response);

        void onCollectSuccess(boolean showToast);

        void onCancelCollectSuccess(boolean showToast);

        void onBindInviteResult(BaseResponse response);

        void onPrimaryFlagChanged(Boolean flag);

        void onSecondaryFlagChanged(Boolean flag);

        // The presenter's names for the same results.
        default void onTbSign(BaseResponse<TaoBaoTbSign> response, int position) {
            onTaoBaoSignResult(response, position);
        }

        default void onXyYqm(BaseResponse<XyYqmBean> response) {
            onInviteStatus(response);
        }

        /** After addCollect succeeds. */
        default void setFavorited(boolean showToast) {
            onCollectSuccess(showToast);
        }

        /** After cancelCollect succeeds. */
        default void setCollected(boolean showToast) {
            onCancelCollectSuccess(showToast);
        }

        /** After bindInviteCode. */
        default void showRecommend(BaseResponse response) {
            onBindInviteResult(response);
        }
    }
}
