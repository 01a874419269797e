/*
 * Serves shop searches, product searches, a paged item lookup and recommended goods. Each is
 * fetched from SearchModel2 with a caller-built map and delivered to ShopSearchView. Every request
 * is composed with RxUtils.bindToLifecycle(mRootView) and sends stream errors to errorHandler
 * through ErrorHandleSubscriber. Three of the four calls toast the server message on an
 * unsuccessful response; searchProducts drops it silently.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SearchModel2;
import app.contract.ShopSearchView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.SearchBeans;
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchModel2, ShopSearchView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public SearchPresenter(SearchModel2 model, ShopSearchView rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to getExclusiveProductList unchanged; success shows the ShopSearchBean through
     * showShopSearch.
     */
    public void searchShops(Map<String, Object> map) {
        mModel.getExclusiveProductList(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopSearchBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showShopSearch(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Unlike the other searches, the whole BaseResponse reaches showSearchResult, and a failed
     * response produces neither a toast nor a view call.
     */
    public void searchProducts(Map<String, Object> map) {
        mModel.searchGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchBeans> response) {
                        if (response.isSuccess()) {
                            mRootView.showSearchResult(response);
                        }
                    }
                });
    }

    /**
     * Clears the collaborator fields once BasePresenter's teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fetches one ShopSearchBean.ListBean through getSubjectExclusivePage; success passes it to
     * showShopItem, and failure toasts the server message.
     */
    public void requestSearchItem(Map<String, Object> hashMap) {
        mModel.getSubjectExclusivePage(hashMap)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopSearchBean.ListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopSearchBean.ListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showShopItem(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * The map goes to queryRecommendGoods as given; the GoodsDetailBean.DetailsRecommend data of a
     * successful response goes to showRecommendGoods.
     */
    public void requestRecommendGoods(Map<String, Object> map) {
        mModel.queryRecommendGoods(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()) {
                            mRootView.showRecommendGoods(response.getData());
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }
}
