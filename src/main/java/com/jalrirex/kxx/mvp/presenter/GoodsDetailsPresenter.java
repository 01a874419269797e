/*
 * Drives the product detail screen: each public load or action method sends a request through the
 * ProductDetailModel, ties the stream to the view with RxUtils.bindToLifecycle, and in onNext
 * either passes the reply to a ProductDetailView callback or toasts the server message when
 * isSuccess is false. Stream errors go to the ErrorHandleSubscriber built with errorHandler and
 * never reach onNext. The presenter also builds views the screen hands in: bindCompareView fills
 * the price-comparison area with a list and a line chart sized from the reply, and setupLiveList
 * lays out the factory live grid. onDestroy runs the base teardown first and then drops the
 * framework references it holds.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.GridItemDividerDecoration;
import com.jalrirex.kxx.app.view.LineChartViews;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CameraDevicesBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.CompareInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FactoryLiveBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;

import app.adapter.CompareListAdapter;
import app.adapter.FactoryLiveAdapter;
import app.contract.ProductDetailModel;
import app.contract.ProductDetailView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoodsDetailsPresenter extends BasePresenter<ProductDetailModel, ProductDetailView> {
    /**
     * Handed to every ErrorHandleSubscriber created below, which sends stream errors to it instead
     * of onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GoodsDetailsPresenter(ProductDetailModel model, ProductDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Called only from bindCompareView, after the savings label is set and only when the compare
     * list is non-empty; it attaches a vertical manager and a CompareListAdapter bound to
     * item_contrast_list.
     */
    private void setupCompareList(Activity activity, RecyclerView wContrastList2, List<CompareInfoBean.CompareList> compareList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        //设置成堆栈结构，显示最后一条
        linearLayoutManager.setStackFromEnd(true);
        wContrastList2.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // item updates need no full relayout of the parent.
        wContrastList2.setHasFixedSize(true);
        CompareListAdapter compareListAdapter = new CompareListAdapter(R.layout.item_contrast_list, compareList);
        wContrastList2.setAdapter(compareListAdapter);
    }

    /**
     * Sets up the factory live list as a three-column grid with two divider decorations and a
     * FactoryLiveAdapter; a tap is passed on to openLiveDetail only when the tapped item has a
     * non-empty picUrl.
     */
    public void setupLiveList(GoodsDetailsActivity activity, RecyclerView wFactoryList, List<FactoryLiveBean> liveList) {
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        // Both decorations use the grid_divider drawable and a 1dp thickness converted to pixels
        // with dip2px; they differ only in the second argument, 1 here and 0 on the next line.
        GridItemDividerDecoration verticalItemDecoration = new GridItemDividerDecoration(activity.getResources().getDrawable(R.drawable.grid_divider), 1, ArmsUtils.dip2px(activity, 1.0F));
        GridItemDividerDecoration vItemDecoration = new GridItemDividerDecoration(activity.getResources().getDrawable(R.drawable.grid_divider), 0, ArmsUtils.dip2px(activity, 1.0F));
        wFactoryList.setLayoutManager(manager);
        // Must come after setLayoutManager, because getLayoutManager returns whatever manager is
        // attached at that moment and the change has to reach the new grid manager.
        wFactoryList.getLayoutManager().setAutoMeasureEnabled(false);
        wFactoryList.setHasFixedSize(false);
        wFactoryList.addItemDecoration(verticalItemDecoration);
        wFactoryList.addItemDecoration(vItemDecoration);
        FactoryLiveAdapter factoryAdapter = new FactoryLiveAdapter(R.layout.item_live, liveList);
        wFactoryList.setAdapter(factoryAdapter);
        factoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the item is read from the
                // adapter rather than from the liveList argument; the two differ if the adapter's
                // data is later replaced.
                FactoryLiveBean item = factoryAdapter.getData().get(position);
                // A null picUrl and an empty one are treated the same by TextUtils.isEmpty, and
                // both make the tap do nothing.
                if (!TextUtils.isEmpty(item.getPicUrl()))
                    openLiveDetail(activity, item);
            }
        });
    }

    private void openLiveDetail(GoodsDetailsActivity activity, FactoryLiveBean item) {
    }

    /**
     * Sends the add-to-cart request built in map; on success the view shows the caller's message,
     * not the server's, and on failure the server's mesg is toasted.
     */
    public void submitForResult(Map map, String message) {
        mModel.addToCart(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showSuccessMessage(message);
                } else {
                    ToastUtils.showShortToast(baseResponse.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling errorHandler affects only subscribers created after this; each subscriber
        // already running captured the handler when it was constructed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Calls bindParent and passes the whole response to the view without checking it, so the
     * view has to read isSuccess itself.
     */
    public void bindParent(Map map) {
        mModel.bindParent(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse response) {
                mRootView.showRequestResult(response);
            }
        });
    }

    /**
     * Calls buyGoods. On success the view only gets onBuyGoodsSuccess, and the response
     * data is not used.
     */
    public void buyGoods(Map map) {
        mModel.buyGoods(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse detailsSpecBaseResponse) {
                if (detailsSpecBaseResponse.isSuccess()) {
                    mRootView.onBuyGoodsSuccess();
                } else {
                    ToastUtils.showShortToast(detailsSpecBaseResponse.getMesg());
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }

    /**
     * what is not sent to the server; it is passed back unchanged to showChooseOptions together
     * with the reply data.
     */
    public void loadChoices(Map map, int what) {
        mModel.loadChooseOptions(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ChooseBeans> response) {
                if (response.isSuccess()) {
                    mRootView.showChooseOptions(response.getData(), what);
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * Only a successful reply's data reaches showRecommendedGoods; a failed reply ends in a toast
     * alone.
     */
    public void loadRecommend(Map map) {
        mModel.loadRecommendedGoods(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean.DetailsRecommend>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<GoodsDetailBean.DetailsRecommend> response) {
                if (response.isSuccess()) {
                    mRootView.showRecommendedGoods(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * A failed reply only shows a toast, so whatever the view already displays stays as it is.
     */
    public void loadGoodsDetail(Map map) {
        mModel.loadGoodsDetail(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<GoodsDetailBean> response) {
                if (response.isSuccess()) {
                    mRootView.showGoodsDetail(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * The device numbers come from getProductDeviceNos, and the CameraDevicesBean reaches
     * showCameraDevices only on success.
     */
    public void loadCameraDevices(Map map) {
        mModel.getProductDeviceNos(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CameraDevicesBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<CameraDevicesBean> response) {
                if (response.isSuccess()) {
                    mRootView.showCameraDevices(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    /**
     * Takes no parameters and hands the whole response to showXyYqm without checking isSuccess, so
     * the view has to read the result and data itself.
     */
    public void loadXyYqmInfo() {
        mModel.loadXyYqm().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<XyYqmBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<XyYqmBean> response) {
                mRootView.showXyYqm(response);
            }
        });
    }

    /**
     * Every reply's message goes to showErrorMessage whether isSuccess is true or false, so this
     * call gives the view no way to tell the two apart.
     */
    public void addCollect(Map map) {
        mModel.addCollect(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mRootView.showErrorMessage(baseResponse.getMesg());
            }
        });
    }

    /**
     * Unlike addCollect, this splits on isSuccess: a success message goes to showTipMessage and a
     * failure message is toasted.
     */
    public void cancelCollect(Map map) {
        mModel.cancelCollect(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) mRootView.showTipMessage(baseResponse.getMesg());
                else ToastUtils.showShortToast(baseResponse.getMesg());
            }
        });
    }

    /**
     * compareInfo must be non-null. With at least one compare entry it sets the savings label,
     * builds the list, scans every price string for chart bounds and adds a new LineChartViews to
     * wContrastContent; with a null or empty list it only hides wContrastContent with GONE.
     */
    public void bindCompareView(Activity activity, CompareInfoBean compareInfo, LinearLayout wContrastContent, TextView wContrastSave, RecyclerView wContrastList2) {
        if (compareInfo.getCompareList() != null && compareInfo.getCompareList().size() > 0) {
            // The coupon amount is concatenated into the label as it stands, so its string form
            // decides what is shown.
            wContrastSave.setText("最多可节省" + compareInfo.getCouponAmount() + "元");
            setupCompareList(activity, wContrastList2, compareInfo.getCompareList());
            // Both bounds start at 0, so max only moves for a positive value and min only for a
            // negative one; prices 12.5, 9.9 and 15 give max 15 and min 0.
            double max = 0;
            double min = 0;
            for (int i = 0; i < compareInfo.getCompareList().size(); i++) {
                for (int j = 0; j < compareInfo.getCompareList().get(i).getList().size(); j++) {
                    // Each entry's getList must be non-null and every string in it must parse as a
                    // double; otherwise parseDouble throws and no chart is added.
                    Double aDouble = Double.parseDouble(compareInfo.getCompareList().get(i).getList().get(j));
                    if (aDouble > max) max = aDouble;
                    if (min > aDouble) min = aDouble;
                }
            }
            // A new chart view is created and added on every call, so calling this twice on the
            // same layout leaves two charts in it.
            LineChartViews lineChartView = new LineChartViews(activity);
            // The height is the pixel value of 45dp times the number of compare entries; three
            // entries give three times dip2px(activity, 45).
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(activity, 45.0F) * compareInfo.getCompareList().size());
            lineChartView.setVisibility(View.VISIBLE);
            // The bounds are set before the view is attached and before setData, so the chart
            // already has its scale when the data arrives.
            lineChartView.setMaxValue(max);
            lineChartView.setMinValue(min);
            wContrastContent.addView(lineChartView, params);
            lineChartView.setData(compareInfo);
        } else
            wContrastContent.setVisibility(View.GONE);
    }
}
