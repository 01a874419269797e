/*
 * Shows the user's browsing history as a paged list grouped under date headers, and lets a row
 * open the product details or a SKU picker popup that adds the product to the cart. initData sets
 * up the list and asks the presenter for page 1; the presenter answers through the CartView2
 * callbacks such as showQueryHistory, showDecrementSkuInfo, showChooseBeans and showAddcartResult.
 * The SKU fields (skuInfo, price, stock, skuId, selectedAttrValues and the rest) are shared state.
 * showDecrementSkuInfo seeds them from the default SKU, each attribute choice refreshes them
 * through showChooseBeans, and the popup buttons read them when adding to the cart. showSkuPopup
 * reads the product type and id from skuInfo, so skuInfo must be set before it runs.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.HistoryGoodsAdapter;
import app.adapter.SkuAttrAdapter;
import app.contract.CartView2;
import app.di.DaggerMyHistoryComponent;
import app.share.ConfirmDialog;
import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;
import com.jalrirex.kxx.mvp.presenter.MyHistoryActivityPresenter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 我的浏览历史
 */
public class MyHistoryActivityActivity extends BaseActivity<MyHistoryActivityPresenter> implements CartView2,View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Returns the layout resource id for this screen; the base activity uses it as the content
     * view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_go;
    }

    @BindView(R.id.bar_back)
    ImageView bar_back;
    /**弹窗*/
    private PopupWindow popupWindow;
    /**
     * A view inside the popup that closes the popup when tapped, handled in onClick.
     */
    private View dismissArea;
    /**
     * Records of the last non-empty history page; showMessage checks it to decide whether the
     * adapter must be notified after clearing.
     */
    List<Query_historyBean.RecordsBean> lastRecords;
    //弹出框组件
    private ImageView closeButton;
    private SimpleDraweeView picView;
    private ImageView minusButton;
    private TextView stockText;
    private TextView priceText;
    private TextView rewardsText;
    private TextView countText;
    private TextView giftText;
    private RelativeLayout productLayout;
    /**
     * Page to request next; onRefresh resets it to 1 and onLoadMore increments it, and
     * showQueryHistory uses it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private List<Query_historyBean.RecordsBean> recordList = new ArrayList<>();
    /**
     * Flat list backing the adapter, with date header items placed between product items; a page-1
     * result replaces its whole contents.
     */
    private List<Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean> adapterData = new ArrayList<>();
    HistoryGoodsAdapter adapter;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the first load because showQueryHistory writes through the adapter created
        // here.
        initRecyclerView();
        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyHistoryActivityActivity.this.finish();
            }
        });
        // Clear-all flow: the positive button only closes the dialog, the negative button asks the
        // presenter to clear, and the presenter's reply reaches showMessage, which closes the
        // dialog.
        img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog = new ConfirmDialog(MyHistoryActivityActivity.this);
                confirmDialog.setMessage("清空记录无法恢复，是否确定");
                confirmDialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveClick() {
                        confirmDialog.dismiss();

                    }
                });
                confirmDialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                    @Override
                    public void onNegativeClick() {
                        mPresenter.clearHistory();
                    }
                });
                confirmDialog.show();
            }
        });
        // First page request; the result arrives in showQueryHistory.
        mPresenter.loadHistory(pageNum,pageSize);
    }

    /**
     * Dims the activity window while the popup is shown (0.5) and restores it on dismiss (1); the
     * dim flag is added on every call.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    /**
     * Routes pull-to-refresh and load-more to this activity's onRefresh and onLoadMore, and builds
     * the adapter with a header layout and an item layout over adapterData.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new HistoryGoodsAdapter(R.layout.item_header_layout, R.layout.item_join_group_layout,adapterData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the flat list, which also holds header entries, so the bean is
                // looked up before the view id is checked.
                Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean bean = MyHistoryActivityActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_base: // the row as HistoryGoodsAdapter registers it
                    case  R.id.lay_goods:
                        // The product id is passed as a string extra under the key "id".
                        Intent intent = new Intent(MyHistoryActivityActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("id",""+bean.getProductId());
                        startActivity(intent);
                        break;
                    case R.id.go: // the cart button as HistoryGoodsAdapter registers it
                    case R.id.img_DeleteOrder:
                        // Drops rapid repeated taps so only one SKU request goes out.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("id", String.valueOf(bean.getProductId()));
                        // The presenter's reply arrives in showDecrementSkuInfo, which opens the
                        // SKU popup.
                        mPresenter.decrementSku(params);
                        break;

                }
            }
        });
    }

    /**
     * Product and attribute data for the popup, set by showDecrementSkuInfo; the select flags of
     * its attribute values change as the user picks.
     */
    private DecrementSkuInfoBean skuInfo;
    /**
     * Selected attribute values joined by commas in group order, for example "Red,L"; it is sent
     * with every SKU request.
     */
    private String selectedAttrValues;
    private String skuId;
    /**
     * price is shown in most cases; promotionPrice is shown only for product type 2 in status 1,
     * as chosen in bindSkuViews.
     */
    private String price;
    private String promotionPrice;
    /**
     * Stock count kept as text and parsed with Integer.parseInt wherever it is compared or
     * checked.
     */
    private String stock;
    private String skuPic;
    private String giftMsg;
    private String rewardsMsg;
    /**
     * Quantity mirrored into countText; the plus and minus buttons update it.
     */
    private int quantity=1; // 商品数量
    /**
     * Time of the last accepted add-to-cart click, used to drop clicks that come within 1000 ms.
     */
    private long lastClickTime = 0;
    /**
     * Copies the SKU fields into the popup views, so showSkuPopup must have looked those views up
     * first.
     */
    private void bindSkuViews(int status) {
        if(skuInfo.getProduct().getProductType()==2&&status==1){
            priceText.setText(promotionPrice);
        }else {
            priceText.setText(price);
        }
        rewardsText.setText(rewardsMsg);
        stockText.setText("库存"+stock+"件");
        giftText.setText(giftMsg);
        picView.setImageURI(skuPic);

        countText.setText(""+quantity);

        // Clamps the shown count to stock: with quantity 5 and stock 3 the text becomes 3, while
        // the quantity field keeps 5.
        int intQuantity = Integer.parseInt(countText.getText().toString().trim());
        int intStock = Integer.parseInt(stock);
        if(intStock<intQuantity){
            countText.setText(""+intStock);
        }
    }
    /**
     * With no stored TOKEN it opens the login screen and closes this one; otherwise it builds a
     * new popup on each call. Status 0 shows the pair of cart and submit buttons, and any other
     * status shows the single button.
     */
    private void showSkuPopup(int status) {
        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            startActivity(new Intent(this, OneKeyLoginActivity.class));
            finish();
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.item_popup_layout, null);
            closeButton = contentView.findViewById(R.id.closeButton);
            priceText = contentView.findViewById(R.id.priceText);
            rewardsText = contentView.findViewById(R.id.rewardsText);
            stockText = contentView.findViewById(R.id.stockText);
            giftText = contentView.findViewById(R.id.giftText);
            countText = contentView.findViewById(R.id.countText);
            picView = contentView.findViewById(R.id.picView);
            dismissArea = contentView.findViewById(R.id.dismissArea);

            ImageView plusButton = contentView.findViewById(R.id.plusButton);
            minusButton = contentView.findViewById(R.id.minusButton);
            productLayout = contentView.findViewById(R.id.lay_goods);

            TextView addCartButton = contentView.findViewById(R.id.addCartButton);
            TextView submitButton = contentView.findViewById(R.id.submitButton);
            TextView singleButton = contentView.findViewById(R.id.singleButton);
            LinearLayout buttonLayout = contentView.findViewById(R.id.buttonLayout);

            if(status==0){
                buttonLayout.setVisibility(View.VISIBLE);
                singleButton.setVisibility(View.GONE);
                addCartButton.setOnClickListener(this);
                submitButton.setOnClickListener(this);
            }else{
                // For product type 2, promotionPrice is taken from the product price only while no
                // popup has been created yet.
                if(skuInfo.getProduct().getProductType()==2){
                    if(popupWindow == null){
                        promotionPrice = skuInfo.getProduct().getPrice();
                    }
                }
                buttonLayout.setVisibility(View.GONE);
                singleButton.setVisibility(View.VISIBLE);
                singleButton.setOnClickListener(this);
            }
            bindSkuViews(status);
            closeButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            minusButton.setOnClickListener(this);
            dismissArea.setOnClickListener(this);
            productLayout.setOnClickListener(this);

            // Shows the focused minus image when the count is above 1 and the normal image at 1.
            countText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    int intQuantity = Integer.parseInt(countText.getText().toString().trim());

                    if(intQuantity>1){
                        minusButton.setBackgroundResource(R.drawable.btn_minus_focused_3);
                    }else{
                        minusButton.setBackgroundResource(R.drawable.btn_minus_normal);
                    }
                }
            });

            // 商品属性
            RecyclerView attrList = contentView.findViewById(R.id.attrList);
            attrList.setLayoutManager(new LinearLayoutManager(this));
            final SkuAttrAdapter skuAttrAdapter = new SkuAttrAdapter(this, skuInfo, selectedAttrValues);
            attrList.setAdapter(skuAttrAdapter);
            // 选择属性
            skuAttrAdapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View view, int position, LabelsView label, List<String> label_data, int label_position) {
                    // Within the tapped group (label_position), marks only the tapped value as
                    // selected and clears the others.
                    for(int i=0;i<skuInfo.getValueVOList().get(label_position).getAttrValuesVOList().size();i++){
                        if(i==position){
                            skuInfo.getValueVOList().get(label_position).getAttrValuesVOList().get(i).setSelect(true);
                        }else{
                            skuInfo.getValueVOList().get(label_position).getAttrValuesVOList().get(i).setSelect(false);
                        }
                    }
                    // 获取所有的属性
                    selectedAttrValues = "";
                    // Rebuilds selectedAttrValues by walking every group in order and joining its
                    // selected values with commas.
                    for(int k=0;k<skuInfo.getValueVOList().size();k++){
                        for(int j=0;j<skuInfo.getValueVOList().get(k).getAttrValuesVOList().size();j++){
                            if(skuInfo.getValueVOList().get(k).getAttrValuesVOList().get(j).isSelect()){
                                if(TextUtils.isEmpty(selectedAttrValues)){
                                    selectedAttrValues = skuInfo.getValueVOList().get(k).getAttrValuesVOList().get(j).getAttrValue();
                                }else{
                                    selectedAttrValues = selectedAttrValues + ","+skuInfo.getValueVOList().get(k).getAttrValuesVOList().get(j).getAttrValue();
                                }
                            }
                        }
                    }
                    // Sends status 1 for product type 1, or for type 2 only when the popup is in
                    // status 0; in any other case no status key is sent.
                    Map<String, Object> params = new HashMap<>();
                    params.put("productId",String.valueOf(skuInfo.getProduct().getId()));
                    params.put("attrValues",selectedAttrValues);
                    if (skuInfo.getProduct().getProductType() == 1) {
                        params.put("status",1);
                    }else if (skuInfo.getProduct().getProductType() == 2  && status == 0) {
                        params.put("status",1);
                    }
                    // The result returns through showChooseBeans with the same status.
                    mPresenter.loadChooseSku(params, status);
                }
            });

            // 宽度
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            // 高度
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            // Closes a popup that is still showing before a new one replaces it, so two never
            // stack.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = new PopupWindow(contentView, width, height,false);
            // 设置点击弹窗外部时消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM,0,0);
            setWindowAlpha(0.5f);

            // Restores full window brightness however the popup is closed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            // Requests the SKU for the current selection right away, so the popup shows the price
            // and stock from the server response.
            Map<String, Object> params = new HashMap<>();
            params.put("productId",String.valueOf(skuInfo.getProduct().getId()));
            params.put("attrValues",selectedAttrValues);
            if (skuInfo.getProduct().getProductType() == 1) {
                params.put("status",1);
            }else if (skuInfo.getProduct().getProductType() == 2  && status == 0) {
                params.put("status",1);
            }
            mPresenter.loadChooseSku(params, status);
        }
    }

    /**
     * Joins the SKU's attribute names into selectedAttrValues, puts the SKU price into
     * promotionPrice for type 2 in status 1 and into price otherwise, then refreshes the popup
     * views.
     */
    @Override
    public void showChooseBeans(ChooseBeans beans, int status) {
        skuId = "" + beans.getProductSku().getSkuId();
        for (int i = 0; i < beans.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                selectedAttrValues = beans.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                selectedAttrValues = selectedAttrValues + "," + beans.getProductSku().getSkuAttrValueNames().get(i);
            }
        }
        if (skuInfo.getProduct().getProductType() == 2 && status == 1) {
            promotionPrice = beans.getProductSku().getSkuPrice();
        } else {
            price = beans.getProductSku().getSkuPrice();
        }
        stock = "" + beans.getProductSku().getSkuCount();
        skuPic = beans.getProductSku().getSkuPic();
        giftMsg = beans.getProductSku().getGiftMsg();
        rewardsMsg = beans.getProductSku().getRewardsMsg();
        bindSkuViews(status);
    }

    /**
     * Closes the popup and posts the cart id on EventBus under the tag "AddCartSuccess" for any
     * subscribers.
     */
    @Override
    public void showAddcartResult(AddcartBean bean, String msg) {
        ToastUtils.showShortToast("添加成功");
        popupWindow.dismiss();
        EventBus.getDefault().post(bean.getCarId(), "AddCartSuccess");
    }
    @Override
    public void showErrorMessage(String errorMessage) {
        ToastUtils.showShortToast(errorMessage);
    }
    /**
     * Ends whichever indicator showLoading chose: the refresh header, the load-more footer, or the
     * loading dialog.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }
    /**
     * Scans skuVOList for entries whose isDefault is "0" and takes stock, price, skuId and picture
     * from them; if several match, the last one wins. Product types 1 and 2 use the promotion
     * price. The j-th attribute name is matched against group j to set the select flags. Ends by
     * opening the popup in status 1.
     */
    @Override
    public void showDecrementSkuInfo(DecrementSkuInfoBean skuInfoBean) {
        this.skuInfo = skuInfoBean;
        List<DecrementSkuInfoBean.SkuVOListBean> skuList = skuInfoBean.getSkuVOList();
        for(int i=0;i<skuList.size();i++){
            if(skuList.get(i).getIsDefault().equals("0")){
                stock = skuList.get(i).getSkuCount();
                if(skuInfoBean.getProduct().getProductType()==1||skuInfoBean.getProduct().getProductType()==2){
                    price = skuList.get(i).getSkuPromotionPrice();
                }else {
                    price = skuList.get(i).getSkuPrice();
                }
                for(int j=0;j<skuList.get(i).getSkuAttrValueNames().size();j++){
                    if(j==0){
                        selectedAttrValues  = skuList.get(i).getSkuAttrValueNames().get(0);
                        for(int k=0;k<skuInfoBean.getValueVOList().get(0).getAttrValuesVOList().size();k++){
                            if(skuInfoBean.getValueVOList().get(0).getAttrValuesVOList().get(k).getAttrValue().equals(selectedAttrValues)){
                                skuInfoBean.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(true);
                            }else{
                                skuInfoBean.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }else{
                        selectedAttrValues = selectedAttrValues + ","+skuList.get(i).getSkuAttrValueNames().get(j);
                        for(int k=0;k<skuInfoBean.getValueVOList().get(j).getAttrValuesVOList().size();k++){
                            if(skuInfoBean.getValueVOList().get(j).getAttrValuesVOList().get(k).getAttrValue().equals(skuList.get(i).getSkuAttrValueNames().get(j))){
                                skuInfoBean.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(true);
                            }else{
                                skuInfoBean.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }
                }
                skuId = skuList.get(i).getSkuId();
                skuPic = skuList.get(i).getSkuPic();
            }
        }
        // Rewards and gift messages come from the product itself, not from a SKU.
        rewardsMsg = skuInfoBean.getProduct().getRewardsMsg();
        giftMsg = skuInfoBean.getProduct().getGiftMsg();
        showSkuPopup(1);
    }

    ConfirmDialog confirmDialog;
    /**
     * Reply to the clear-history request: the message text is not used. It closes the dialog made
     * by the clear button, empties both lists, and notifies the adapter only if the last page had
     * records.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast("数据已清空");
        confirmDialog.dismiss();
        recordList.clear();
        adapterData.clear();
        if (lastRecords != null && lastRecords.size() != 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyHistoryComponent.builder().appComponent(appComponent).myHistoryModule(this).build().inject(this);
    }

    /**
     * Shows the dialog only when neither refresh nor load-more is running, because those states
     * have their own indicators.
     */
    @Override
    public void showLoading() {
        if (!(refreshLayout.getState() == RefreshState.Refreshing) && !(refreshLayout.getState() == RefreshState.Loading)) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    /**
     * A null result or a total of 0 leaves the list as it is. Each record becomes a date header
     * followed by its items; for example, records d1 with items a1 and a2 and d2 with item b1
     * become [d1, a1, a2, d2, b1].
     */
    @Override
    public void showQueryHistory(Query_historyBean historyBean) {
        if (null != historyBean && historyBean.getTotal() > 0) {
            lastRecords = historyBean.getRecords();
            List<Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean> recordLists = new ArrayList<>();
            for (int i = 0; i < historyBean.getRecords().size(); i++) {
                // On later pages, finds the date of the last header already shown. If the page's
                // first record has that same date, no header is added for that record. So a page
                // starting with the last shown date continues under that header.
                if (adapter.getData().size() > 0 && pageNum > 1) {
                    String dataTime = "";
                    // Scans the whole list so that dataTime ends up holding the last header shown.
                    for (int j = 0; j < adapter.getData().size(); j++) {
                        boolean isHeader = adapter.getData().get(j).isHeader;
                        if (isHeader) {
                            dataTime = adapter.getData().get(j).header;
                        }
                    }
                    if (!TextUtils.isEmpty(dataTime)) {
                        if (i == 0 && (historyBean.getRecords().get(0).getDate()).equals(dataTime)) {
                        } else {
                            recordLists.add(new Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean(true, historyBean.getRecords().get(i).getDate()));
                        }
                    } else {
                        recordLists.add(new Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean(true, historyBean.getRecords().get(i).getDate()));
                    }
                } else {
                    recordLists.add(new Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean(true, historyBean.getRecords().get(i).getDate()));
                }
                recordLists.addAll(historyBean.getRecords().get(i).getGetMemberLoginDetaulsList());
            }
            // Page 1 replaces the list, which also covers a pull-to-refresh; later pages are
            // appended.
            if (pageNum == 1) {
                adapterData.clear();
                adapterData.addAll(recordLists);
                adapter.setNewData(adapterData);
            } else {
                adapter.addData(recordLists);
            }

        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        mPresenter.loadHistory(pageNum, pageSize);
    }
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number goes up before the request so the response is read as a later page.
        pageNum++;
        mPresenter.loadHistory(pageNum, pageSize);
    }

    /**
     * Bound through the generated binding class together with the fields above.
     */
    @BindView(R.id.img_remove)
    ImageView img_remove;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Handles clicks from the popup views that showSkuPopup registered.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeButton:
            case R.id.dismissArea:// 关闭弹窗
                popupWindow.dismiss();
                break;
            // Raises the count only while stock is above the shown count; with stock 3 and count 3
            // nothing changes and the over-stock toast appears.
            case R.id.plusButton: // 商品数量加
                String quantityStr = countText.getText().toString();
                int intStock = Integer.parseInt(stock);
                int intQuantity = Integer.parseInt(quantityStr);
                if(intStock>intQuantity){
                    if(quantityStr!=null&&!quantityStr.equals("")){
                        if(quantity!=Integer.parseInt(stock)){
                            quantity = quantity+1;
                        }
                        countText.setText(String.valueOf(quantity));
                    }else{
                        quantity=1;
                        countText.setText("1");
                    }
                }
                // An unchanged count means the increase was refused.
                if(Integer.valueOf(quantityStr).intValue()==quantity){
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            // Never goes below 1; a tap at 1 leaves the count unchanged and shows the
            // minimum-quantity toast.
            case R.id.minusButton: // 商品数量减
                String quantityStr2 = countText.getText().toString();
                int intQuant = Integer.parseInt(quantityStr2);
                quantity = intQuant;
                if(intQuant>1){
                    quantity = intQuant-1;
                }
                countText.setText(String.valueOf(quantity));
                if(Integer.valueOf(quantityStr2).intValue()==quantity){
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.addCartButton: // 添加到购物车
            case R.id.singleButton:
                long currentTimeMillis = System.currentTimeMillis();
                // Accepts at most one add-to-cart request per 1000 ms.
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    // With stock 0 no request is sent and a toast appears instead.
                    if(Integer.parseInt(stock)>0){
                        String num = countText.getText().toString().trim();
                        Map<String, Object> cartParams = new HashMap<>();
                        cartParams.put("productId",String.valueOf(skuInfo.getProduct().getId()));
                        cartParams.put("skuId",skuId);
                        cartParams.put("number",num);
                        // The result arrives in showAddcartResult.
                        mPresenter.addToCart(cartParams,num);
                    }else{
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;
            default:
                break;
        }
    }
}
