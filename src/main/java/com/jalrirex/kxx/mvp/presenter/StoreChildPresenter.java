/*
 * Loads a store's goods, adds items to the cart, and pages through live-stream lists for a goods
 * entry. Each successful result is forwarded to the StoreLiveView. Every request is bound to the
 * view with RxUtils.bindToLifecycle, and stream errors go to the RxErrorHandler. The public total
 * field is the one piece of shared state: loadLiveList writes the count from its latest successful
 * reply, so callers can compare it with how much they have loaded.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StoreLiveModel;
import app.contract.StoreLiveView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StoreChildPresenter extends BasePresenter<StoreLiveModel, StoreLiveView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Total from the most recent successful loadLiveList reply. It stays 0 until one arrives, and
     * a failed reply leaves it unchanged.
     */
    public int total;

    public StoreChildPresenter(StoreLiveModel model, StoreLiveView rootView) {
        super(model, rootView);
    }

    public void loadGoodsInfo(Map map) {
        mModel.loadStoreChildren(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreChildBaseBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreChildBaseBean> storeChildInfoBaseBean) {
                        // Success hands only the unwrapped data to the view. Failure shows the
                        // server message as a toast.
                        if(storeChildInfoBaseBean.isSuccess())
                            mRootView.showStoreChildren(storeChildInfoBaseBean.getData());
                        else  ToastUtils.showShortToast(storeChildInfoBaseBean.getMesg());
                    }
                });
    }


    /**
     * id goes only to showCartAdded, not to the model, so the view can tell which item the reply
     * is for.
     */
    public void addToCart(Map map,String id) {
        mModel.addToCart(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> cartbean) {
                        if (cartbean.isSuccess())
                            mRootView.showCartAdded(cartbean.getData(),id);
                        else ToastUtils.showShortToast(cartbean.getMesg());
                    }
                });
    }

    /**
     * pageNum, pageSize and liveGoodsId form the request. adapter is the row's BaseViewHolder,
     * which is carried back so the reply fills the row that asked.
     */
    public void loadLiveList(int pageNum, int pageSize, String liveGoodsId, BaseViewHolder adapter) {
        mModel.loadLiveList(pageNum, pageSize, liveGoodsId)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyLiveListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyLiveListBean> listBean) {
                        if (listBean.isSuccess()) {
                            // Stored before showLiveList runs, so the view already sees the new
                            // total while it renders this page.
                            total = listBean.getData().getTotal();
                            mRootView.showLiveList(listBean.getData(),adapter);
                        }
                        else {
                            // The row gets its empty state before the toast appears, so a failed
                            // page still leaves the holder in a defined state.
                            mRootView.showLiveEmpty(adapter);
                            ToastUtils.showShortToast(listBean.getMesg());
                        }
                    }
                });
    }
    /**
     * Base teardown first, then the four references are cleared.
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
