/*
 * Presents a Taobao goods detail page: the goods detail, a sign request for a list position, the
 * invite state, binding an invite code, and adding or removing a collect. Each method makes one
 * model call, bound to the view through RxUtils.bindToLifecycle, with stream errors sent to the
 * RxErrorHandler. The detail and collect calls unwrap a success and toast a refusal. The sign,
 * invite-status and bind calls pass the whole BaseResponse, so those view callbacks check
 * isSuccess themselves.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoGoodsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import app.contract.JdContract;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoTbSign;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaoBaoGoodDetailsPresenter extends BasePresenter<TaobaoGoodsModel, JdContract.TaoBaoGoodDetailsView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TaoBaoGoodDetailsPresenter(TaobaoGoodsModel model, JdContract.TaoBaoGoodDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * This is the only call here that passes true as the second argument to
     * RxUtils.bindToLifecycle. position is echoed to the view with the full response.
     */
    public void requestTaoBaoSign(Map map, int position) {
        mModel.loadTaobaoSign(map)
                .compose(RxUtils.bindToLifecycle(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoTbSign>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TaoBaoTbSign> signBeanBaseResponse) {
                        mRootView.onTaoBaoSignResult(signBeanBaseResponse,position);
                    }
                });
    }
    /**
     * Success shows the unwrapped detail. Failure shows the server message and makes no view call.
     */
    public void getGoodsDetail(Map map) {
        mModel.loadTaobaoGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoGoodsDtailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TaoGoodsDtailBean> detailBeanBaseResponse) {
                        if (detailBeanBaseResponse.isSuccess())
                            mRootView.showGoodsDetail(detailBeanBaseResponse.getData());
                        else
                            ToastUtils.showShortToast(detailBeanBaseResponse.getMesg());
                    }
                });
    }

    /**
     * Takes no input and forwards the full response, so onInviteStatus reads both the flag and the
     * data.
     */
    public void checkInviteStatus() {
        mModel.loadXyYqm()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<XyYqmBean> xyYqmBeanBaseResponse) {
                        mRootView.onInviteStatus(xyYqmBeanBaseResponse);
                    }
                });

    }

    /**
     * Calls the model's addJingDongCollect. On success the view's onCollectSuccess always receives
     * false, and a refusal toasts.
     */
    public void addCollect(Map map) {
        mModel.addJingDongCollect(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse bean) {
                        if (bean.isSuccess())
                            mRootView.onCollectSuccess(false);
                        else ToastUtils.showShortToast(bean.getMesg());
                    }
                });
    }

    /**
     * Mirrors addCollect through cancelJingDongCollect. onCancelCollectSuccess likewise always
     * receives false.
     */
    public void cancelCollect(Map map) {
        mModel.cancelJingDongCollect(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse bean) {
                        if (bean.isSuccess())
                            mRootView.onCancelCollectSuccess(false);
                        else ToastUtils.showShortToast(bean.getMesg());
                    }
                });

    }
    /**
     * Sends the map through bindParent and hands the whole response to onBindInviteResult without
     * checking it.
     */
    public void bindInviteCode(Map map) {
        mModel.bindParent(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        mRootView.onBindInviteResult(baseResponse);
                    }
                });
    }

    /**
     * The base teardown runs before the references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
