/*
 * Backs a search screen with hot-word loading and search-history deletion. getTaobaoHotWords asks
 * the model for one page of hot words; it shows the data on success and toasts the message
 * otherwise. deleteTaobaoSearchHistory sends a map and tells the view only when the server reports
 * success. Both pipelines run through RxUtils.applySchedulers for the view and an
 * ErrorHandleSubscriber on errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ThirdSearchModel;
import app.contract.ThirdSearchView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ThiredSearchPresenter extends BasePresenter<ThirdSearchModel, ThirdSearchView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public ThiredSearchPresenter(ThirdSearchModel model, ThirdSearchView rootView) {
        super(model, rootView);
    }

    /**
     * The page number is forwarded unchanged; any paging scheme belongs to the model.
     */
    public void getTaobaoHotWords(int page){
        mModel.getTaobaoHotWords(page).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ThirdSearchTaoBaoBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<ThirdSearchTaoBaoBean> response) {
                boolean isSuccess = response.isSuccess();
                if (isSuccess){
                    mRootView.showHotWords(response.getData());
                }else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * Sends the map to deleteTaobaoSearchHistory. Request errors are handled by errorHandler.
     */
    public void deleteTaobaoSearchHistory(Map map){
        mModel.deleteTaobaoSearchHistory(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                boolean isSuccess = response.isSuccess();
                // Unlike getTaobaoHotWords, a false flag is ignored here, with no toast and no
                // view call, so a rejected delete produces no visible feedback from this
                // presenter.
                if (isSuccess){
                    // The view gets the response message string as its success notice, not a data
                    // payload.
                    mRootView.onHistoryDeleted(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Local references are dropped after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
