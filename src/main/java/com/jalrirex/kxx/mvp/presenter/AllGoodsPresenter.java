/*
 * Backs a product-collection list that also has cart actions. It loads collected products, adds
 * items to the cart, deletes collected items, and fetches SKU and choice data, each through one
 * CartModel3 call scheduled via RxUtils.applySchedulers with the view. On success, getData() or
 * the message goes to a ProductCollectView callback. On failure, addToCart, loadDecrementSkuInfo
 * and loadChooseInfo toast getMesg(), while the collection load and the delete drop it silently.
 * attr and position are captured and returned so the view can match each result to the request
 * that asked for it.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartModel3;
import app.contract.ProductCollectView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class AllGoodsPresenter extends BasePresenter<CartModel3, ProductCollectView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AllGoodsPresenter(CartModel3 model, ProductCollectView rootView) {
        super(model, rootView);
    }

    /**
     * All five values are strings and go to loadProductCollect in this same order. A failed
     * response leaves the view untouched with no message.
     */
    public void loadProductCollection(String fansId, String status, String pageNum, String pageSize, String shopId){
        mModel.loadProductCollect(fansId,status,pageNum,pageSize,shopId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductCollecListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductCollecListBean> productCollecListBeanBaseResponse) {
                        if(productCollecListBeanBaseResponse.isSuccess()){
                            mRootView.showProductCollect(productCollecListBeanBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * attr is final so the subscriber can capture it. It is handed back unchanged with the
     * AddcartBean to showAddcartResult.
     */
    public void addToCart(Map<String,Object> map, final String attr){
        mModel.addToCart(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> t) {
                        if(t.isSuccess()){
                            mRootView.showAddcartResult(t.getData(),attr);
                        }else{
                            ToastUtils.showShortToast(t.getMesg());
                        }
                    }
                });
    }

    /**
     * Sends through deleteCollectItems. The view gets the server message and position only on
     * success, and failures are silent.
     */
    public void deleteCollectItems(Map<String,Object> map,final int position){
        mModel.deleteCollectItems(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                       if(value.isSuccess()){
                           mRootView.showShopMessage(value.getMesg(),position);
                       }
                    }
                });
    }

    /**
     * The map goes as given to decrementSku. On success the DecrementSkuInfoBean reaches
     * showDecrementSkuInfo; otherwise the server message is toasted.
     */
    public void loadDecrementSkuInfo(Map<String,Object> map) {
        mModel.decrementSku(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DecrementSkuInfoBean> t) {
                        if (t.isSuccess())
                            mRootView.showDecrementSkuInfo(t.getData());
                        else
                            ToastUtils.showShortToast(t.getMesg());
                    }
                });
    }

    /**
     * position is returned with the ChooseBeans so the view can apply them to the row at that
     * index. For example, position 3 delivers its result together with 3.
     */
    public void loadChooseInfo(Map<String, Object> map, final int position){
        mModel.getChooseBeans(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChooseBeans> t) {
                        if (t.isSuccess())
                            mRootView.showChooseBeans(t.getData(),position);
                        else
                            ToastUtils.showShortToast(t.getMesg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the held references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
