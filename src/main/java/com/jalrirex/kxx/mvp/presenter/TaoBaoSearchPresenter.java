/*
 * Loads the Taobao category list once for a TaobaoClassView. The request is bound to the view
 * through RxUtils.bindToLifecycle, stream errors go to the RxErrorHandler, and a refused reply
 * shows the server message as a toast instead of reaching the view.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoClassModel;
import app.contract.TaobaoClassView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaoBaoSearchPresenter extends BasePresenter<TaobaoClassModel, TaobaoClassView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TaoBaoSearchPresenter(TaobaoClassModel model, TaobaoClassView rootView) {
        super(model, rootView);
    }

    /**
     * Takes no input. On success the unwrapped list goes to showTaobaoClasses. On failure only the
     * toast appears.
     */
    public void loadClasses() {
        mModel.fetchTaobaoClasses()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaobaoClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<TaobaoClassBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess())
                            mRootView.showTaobaoClasses(listBaseResponse.getData());
                        else ToastUtils.showShortToast(listBaseResponse.getMesg());
                    }
                });
    }

    /**
     * Base teardown first, then the framework references are nulled.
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
