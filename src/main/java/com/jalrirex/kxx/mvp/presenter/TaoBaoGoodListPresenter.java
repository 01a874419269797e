/*
 * Loads pages of a Taobao goods list and shows them on a TaoBaoListView2, keeping the total count
 * from the latest page in the public total field. The stream is bound to the view with
 * RxUtils.bindToLifecycle, and stream errors go to the RxErrorHandler. A failed response is
 * dropped without a toast or a view call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoListModel2;
import app.contract.TaoBaoListView2;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaoBaoGoodListPresenter extends BasePresenter<TaoBaoListModel2, TaoBaoListView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Total from the last successful page that carried page info. It starts at 0 and stays
     * unchanged when data or its page is null.
     */
    public int total;

    public TaoBaoGoodListPresenter(TaoBaoListModel2 model, TaoBaoListView2 rootView) {
        super(model, rootView);
    }

    public void loadGoodsList(Map map) {
        mModel.fetchTaobaoList(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoListBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TaoBaoListBean> taoBaoListBean) {
                        if (taoBaoListBean.isSuccess()) {
                            // Both null checks guard the chained getPage().getTotal(). Without
                            // them a reply lacking page info would throw inside onNext.
                            if(taoBaoListBean.getData()!=null ){
                                if( taoBaoListBean.getData().getPage()!=null)
                                    total=taoBaoListBean.getData().getPage().getTotal();
                            }
                            // Runs even when the data is null, so the view receives whatever the
                            // successful reply held.
                            mRootView.showTaoBaoList(taoBaoListBean.getData());
                        }
                    }
                });
    }

    /**
     * Clears the four references after the base teardown.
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
