/*
 * Backs a collected-goods screen. Each public method sends one request through the
 * ThirdPartyGoodsModel, binds the stream with RxUtils.bindToLifecycle to the ThirdCollecView, and
 * subscribes with an ErrorHandleSubscriber built on rxErrorHandler. In onNext, a response whose
 * isSuccess is true goes to a view callback, and any other response shows its getMesg text as a
 * short toast, so the view only ever receives successful results. Stream errors skip onNext and
 * reach the subscriber's onError, which hands them to rxErrorHandler rather than to the view. The
 * methods keep no state of their own between calls beyond the four fields that onDestroy clears.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;

import app.contract.ThirdCollecView;
import app.contract.ThirdPartyGoodsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SfCollectPresenter extends BasePresenter<ThirdPartyGoodsModel, ThirdCollecView> {
    /**
     * Read each time a request subscribes and passed to that request's ErrorHandleSubscriber,
     * which routes stream errors to it.
     */
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    /**
     * The base constructor stores model and view as mModel and mRootView, which every request
     * method below reads.
     */
    public SfCollectPresenter(ThirdPartyGoodsModel model, ThirdCollecView rootView) {
        super(model, rootView);
    }


    /**
     * Loads JD goods details for the parameters in map. On success the whole response, not just
     * its data, goes to onJdGoodsDetail.
     */
    public void getJingDongGoodDetails(Map map) {
        mModel.loadJdGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongGoodDetailsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongGoodDetailsBean> responses) {
                        if (responses.isSuccess()){
                            mRootView.onJdGoodsDetail(responses);
                        }else {
                            // A failed JD lookup only toasts the server message; onJdGoodsDetail
                            // is not called, so the view gets no callback for it.
                            ToastUtils.showShortToast(responses.getMesg());
                        }

                    }
                });
    }


    /**
     * Same pattern for Pdd goods: the full response goes to onPddGoodsDetail, and a failure shows
     * the server message.
     */
    public void getPddGoodDetails(Map map) {
        mModel.loadPddGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddGoodDetailsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddGoodDetailsBean> responses) {
                        if (responses.isSuccess()){
                            mRootView.onPddGoodsDetail(responses);
                        }else {
                            // As with JD, a failed Pdd lookup toasts getMesg and leaves the view
                            // without a callback.
                            ToastUtils.showShortToast(responses.getMesg());
                        }

                    }
                });
    }

    /**
     * Only map is sent to deleteJingDongCollects. The subscriber captures position and returns it
     * to onCollectsDeleted together with the server message, so the view learns which row the
     * delete was for.
     */
    public void deleteCollect(Map map,int position){
        mModel.deleteJingDongCollects(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.onCollectsDeleted(baseResponse.getMesg(),position);
                        }else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    /**
     * Same pattern for Tao goods: the full response goes to onTaoGoodsDetail.
     */
    public void getTaoGoodsDetails(Map map) {
        mModel.loadTaoGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoGoodsDtailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TaoGoodsDtailBean> responses) {
                        if (responses.isSuccess()){
                            mRootView.onTaoGoodsDetail(responses);
                        }else {
                            // A failed Tao lookup is toasted and never reaches onTaoGoodsDetail.
                            ToastUtils.showShortToast(responses.getMesg());
                        }

                    }
                });
    }


    /**
     * Fetches one page of the collection. Unlike the detail methods, only response.getData()
     * reaches the view. page and pageSize go to the model unchanged, so their numbering base is
     * whatever loadCollectList expects.
     */
    public void getThirdCollectList(int page,int pageSize){
        mModel.loadCollectList(page,pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ThirdCollecListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ThirdCollecListBean> response) {
                        if (response.isSuccess()){
                            mRootView.showCollectList(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
    /**
     * The base cleanup runs first, then the four fields this presenter holds are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
