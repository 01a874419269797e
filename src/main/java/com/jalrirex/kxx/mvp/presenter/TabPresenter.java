/*
 * Backs a goods list tab. It loads goods pages, and it fills a single list row with live-stream
 * data or, when that fails, with the plain goods layout. Both requests are bound to the
 * GoodsListView through RxUtils.bindToLifecycle, and stream errors go to the RxErrorHandler.
 * Neither path toasts: every response becomes a view call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsListModel;
import app.contract.GoodsListView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TabPresenter extends BasePresenter<GoodsListModel, GoodsListView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TabPresenter(GoodsListModel model, GoodsListView rootView) {
        super(model, rootView);
    }

    /**
     * Forwards the full BaseResponse to showGoods whether or not it succeeded, so the view must
     * check isSuccess.
     */
    public void loadGoods(Map map) {
        mModel.loadGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> goodsBean) {
                        mRootView.showGoods(goodsBean);
                    }
                });
    }

    /**
     * Only pageNum, pageSize and storeId go to the model. liveGoodsId and adapter are carried
     * through to the view so the reply binds the right row.
     */
    public void loadLiveList(BaseViewHolder adapter, String liveGoodsId, int pageNum, int pageSize, String storeId) {
        mModel.loadLiveList(pageNum, pageSize, storeId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyLiveListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyLiveListBean> listBean) {
                        if (listBean.isSuccess()) {
                            mRootView.bindLiveItem(adapter, liveGoodsId, listBean.getData());
                        } else {
                            // On a failed reply the row falls back to a goods binding with the
                            // same id, so it is bound either way.
                            mRootView.bindGoodsItem(adapter, liveGoodsId);
                        }
                    }
                });
    }

    /**
     * Base teardown first, then the injected references are dropped.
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
