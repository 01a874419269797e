/*
 * Presents a store's category and goods screen against a StoreView. Each public method sends one
 * model query, binds the stream to the view with RxUtils.bindToLifecycle, and hands the result to
 * a single StoreView callback. Most handlers check BaseResponse.isSuccess and show the server
 * message as a short toast on failure. loadStoreChild passes the whole response through, and the
 * two list loaders drop failures without a word. Stream errors reach the RxErrorHandler through
 * ErrorHandleSubscriber instead of onNext. After the base teardown, onDestroy clears the four
 * framework fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StoreModel2;
import app.contract.StoreView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;
import com.jess.arms.integration.AppManager;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StopClassPresenter extends BasePresenter<StoreModel2, StoreView> {
    /**
     * Given to every ErrorHandleSubscriber below as the receiver of stream errors, so the onNext
     * bodies only deal with responses that arrived.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StopClassPresenter(StoreModel2 model, StoreView rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the other loaders, this forwards the whole BaseResponse with its success flag and
     * message, so the view has to check isSuccess itself.
     */
    public void loadStoreChild(Map map) {
        mModel.queryStoreChild(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreChildBaseBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreChildBaseBean> storeChildInfoBaseBean) {
                        mRootView.showStoreChild(storeChildInfoBaseBean);
                    }
                });
    }

    public void decrementSku(Map map) {
        mModel.queryDecrementSku(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DecrementSkuInfoBean> response) {
                        // Only a successful reply unwraps its data for the view. A refused
                        // decrement shows the server's message and leaves the view untouched.
                        if (response.isSuccess())
                            mRootView.showDecrementItem(response.getData());
                        else ToastUtils.showShortToast(response.getMesg());
                    }
                });
    }

    /**
     * Each call captures its own postion, and the subscriber returns it unchanged with the data.
     * The view can then match the reply to the row that asked, even when several calls overlap.
     */
    public void loadChooseBeans(Map map, int postion) {
        mModel.queryChooseSku(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChooseBeans> response) {
                        if (response.isSuccess())
                            mRootView.showChosenItem(response.getData(), postion);
                        else ToastUtils.showShortToast(response.getMesg());
                    }
                });
    }

    /**
     * id is not part of the request map. It is only echoed to showAddcartItem so the view knows
     * which item the reply belongs to.
     */
    public void addToCart(Map map, String id) {
        mModel.queryAddcart(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> cartbean) {
                        if (cartbean.isSuccess())
                            mRootView.showAddcartItem(cartbean.getData(), id);
                        else ToastUtils.showShortToast(cartbean.getMesg());
                    }
                });
    }

    /**
     * A failed response is dropped with no toast and no view call, so the view keeps whatever
     * categories it already shows.
     */
    public void loadCategories(Map map) {
        mModel.queryFragmentClasses(map).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FragmentClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FragmentClassBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess())
                            mRootView.showFragmentClasses(listBaseResponse.getData());
                    }
                });

    }

    /**
     * Takes no parameters and, like loadCategories, ignores failed responses without telling the
     * user.
     */
    public void loadHotSearch() {
        mModel.queryHotSearch().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotSearchBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HotSearchBean>> response) {
                        if (response.isSuccess())
                            mRootView.showHotSearch(response.getData());
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the error handler, app manager, image loader and
     * application references.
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
