/*
 * Serves the shopping cart screen. It loads cart and recommended goods, deletes cart items, binds
 * a parent, and reads invite and recommendation data, each through GoodsActionModel into
 * GoodsListView2. Every request is bound with RxUtils.bindToLifecycle and subscribed with an
 * ErrorHandleSubscriber built on rxErrorHandler, so stream errors go there rather than to the
 * view. Most methods check isSuccess before calling the view, but bindParent and getInviteInfo
 * hand over every response and let the view judge it. Positions, adapters and page sizes some
 * callers pass are not sent to the server; they are carried in the subscriber to the view
 * callback.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import app.adapter.CartAdapter;
import app.contract.GoodsActionModel;
import app.contract.GoodsListView2;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShoppingPresenter extends BasePresenter<GoodsActionModel,GoodsListView2> {

    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public ShoppingPresenter(GoodsActionModel model, GoodsListView2 rootView) {
        super(model, rootView);
    }




    /**
     * Only map is sent to getShoppingCart. On failure the server message is toasted whatever type
     * is.
     */
    public void getGoodsList(Map map,CartAdapter adapter,int position,TextView tv,int pageSIze,int type){
        mModel.getShoppingCart(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsList>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsList> responses) {
                       if (responses.isSuccess()){
                           // The second argument 1 marks results from the filtered query;
                           // loadCart passes 0 to the same view method.
                           mRootView.showCart(responses,1);
                       }else {
                           if (type == 0){
                               ToastUtils.showShortToast(responses.getMesg());
                           }else {
                               ToastUtils.showShortToast(responses.getMesg());
                           }
                       }
                    }
                });
    }
    /**
     * Sends map and passes the response to showResult whether or not isSuccess is true, so the
     * view has to tell success from failure.
     */
    public void bindParent(Map map){
        mModel.bindParent(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        mRootView.showResult(response);
                    }
                });
    }
    /**
     * Base cleanup first, then this presenter's four fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Sends map only. After a successful delete, position, adapter and pageSize are carried to
     * onCartItemDeleted with the response. A failed delete shows neither a toast nor a callback.
     */
    public void deleteCartItem(Map map,int position,CartAdapter adapter,int pageSize){
        mModel.deleteCartItems(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()){
                            mRootView.onCartItemDeleted(response,position,adapter,pageSize);
                        }
                    }
                });
    }

    /**
     * Uses the same model call as deleteCartItem; only the view callback differs.
     */
    public void deleteCartItems(Map map){
        mModel.deleteCartItems(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()){
                            mRootView.onCartItemsDeleted(response);
                        }
                    }
                });
    }

    /**
     * Only the DetailsRecommend data reaches showRecommendDetails. A failure toasts getMesg
     * instead.
     */
    public void getGoodsDetailRecommend(Map map){
        mModel.loadGoodsRecommend(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                        if (response.isSuccess()){
                            mRootView.showRecommendDetails(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * As in bindParent, the response is passed on without an isSuccess check.
     */
    public void getInviteInfo(){
        mModel.loadXyYqm()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<XyYqmBean> xyYqmBeanBaseResponse) {
                        mRootView.showXyInviteCode(xyYqmBeanBaseResponse);
                    }
                });
    }

    /**
     * getShoppingCartItems also serves getGoodsRecommendList. The two differ only in which view
     * method receives a successful response.
     */
    public void loadCart(Map map){
        mModel.getShoppingCartItems(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsList>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsList> responses) {
                        if (responses.isSuccess()){
                            // A failed cart load shows neither a toast nor a callback.
                            mRootView.showCart(responses,0);
                        }
                    }
                });
    }


    /**
     * Calls the same model method as loadCart with the caller's map but hands the full response to
     * showGoodsList. Failures are dropped silently here too.
     */
    public void getGoodsRecommendList(Map map){
        mModel.getShoppingCartItems(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsList>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsList> responses) {
                        if (responses.isSuccess()){
                            mRootView.showGoodsList(responses);
                        }
                    }
                });
    }
}
