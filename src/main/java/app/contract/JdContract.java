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
        void onJdRequestSuccess(boolean showToast);

        void onJdActionSuccess(boolean showToast);

        void onJdSignPosted(BaseResponse response);

        void showJdGoodDetails(JingDongGoodDetailsBean data);

        void showJdSign(BaseResponse<JdSignBean> response);

        void showInviteInfo(BaseResponse<XyYqmBean> response);

        void onGiftCheckResult(Boolean result);

        void onGiftClaimResult(Boolean result);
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
        void onTbSign(BaseResponse<TaoBaoTbSign> response, int position);

        void showGoodsDetail(TaoGoodsDtailBean data);

        void onXyYqm(BaseResponse<XyYqmBean> response);

        void setFavorited(boolean showToast);

        void setCollected(boolean showToast);

        void showRecommend(BaseResponse response);

        void onPrimaryFlagChanged(Boolean flag);

        void onSecondaryFlagChanged(Boolean flag);
    }
}
