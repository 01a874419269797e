/*
 * Shows a paged list of the user's collected products and lets the user pick a SKU and quantity
 * from one of them in a bottom popup, then add it to the cart. Data flows from initData through
 * loadRecords to the presenter, whose reply lands in showProductCollection and fills records for
 * CollectAdapter. Tapping an item's collect control requests SKU info. showDecrementSku stores it
 * in skuInfo and default-SKU fields, then opens showSkuPopup. Each attribute choice asks the
 * presenter for the matching SKU, and showChooseBeans rewrites those fields and redraws the popup.
 * skuInfo must be set before the popup opens.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jalrirex.kxx.mvp.presenter.ShowInformationPresenter;

import app.adapter.CollectAdapter;
import app.adapter.SkuAttrAdapter;
import component.DaggerShowInformationComponent;
import contract.ShowInformationView;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

public class ShowInformationActivity extends BaseActivity<ShowInformationPresenter> implements ShowInformationView, View.OnClickListener {

    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    /**
     * One-based page number sent with every list request. Refresh resets it to 1, load-more
     * increments it, and showProductCollection treats 1 as the page that replaces the list and may
     * show the empty layout.
     */
    int pageIndex = 1;
    /**
     * Kept as a string because collectProduct takes every paging argument as a string.
     */
    String pageSize = "10";

    @BindView(R.id.bar_back)
    ImageView bar_back;
    CollectAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.wsj)
    RelativeLayout emptyLayout;
    /**
     * Taken from the launching intent's "key" extra and passed unchanged as the last argument of
     * every list request.
     */
    String extraKey;

    private PopupWindow popupWindow;
    private ImageView minusButton;
    private TextView priceView;
    private TextView stockView;
    private TextView rewardsView;
    private TextView quantityView;
    private TextView giftView;
    private SimpleDraweeView skuImage;
    private String stockCount;
    private String skuId;
    private ImageView closeButton;
    private View backdropView;
    private RelativeLayout confirmLayout;
    private String skuPicUrl;
    private String price;
    private String rewardsMsg;
    private String giftMsg;
    /**
     * Purchase count shown in the popup, starting at 1. showSkuPopup does not reset it, so
     * reopening the popup shows the last count, clamped on screen to the current stock.
     */
    private int quantity = 1;
    /**
     * Price shown for product type 2 in confirm mode (status 1). It is seeded from the product
     * price on the first popup and later replaced by showChooseBeans.
     */
    private String promotionPrice;


    /**
     * Backing list for CollectAdapter. It is cleared or appended in place and followed by
     * notifyDataSetChanged, so the list object is never replaced.
     */
    private List<ProductCollecListBean.ListBean.RecordsBean> records = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter used as mPresenter
        // by every request below.
        DaggerShowInformationComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_information;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read before the first request, because loadRecords sends this value.
        extraKey = getIntent().getStringExtra("key");
        // Issues the first page request; the reply arrives later in showProductCollection, which
        // uses the adapter created on the next line.
        loadRecords();
        initRecyclerView();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showProductCollection clear the old records before
                // adding the new page.
                pageIndex = 1;
                loadRecords();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so the presenter receives the next page, for
                // example 2 after the first load.
                pageIndex++;
                loadRecords();

            }
        });


        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    private void loadRecords() {
        // The first two arguments are always empty strings; the page number is sent as text, e.g.
        // 3 becomes "3".
        mPresenter.collectProduct("","", pageIndex + "", pageSize, extraKey);
    }


    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }


    private void initRecyclerView() {
        // Vertical, non-reversed list.
        RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CollectAdapter(this, records);
        RecyclerView.setAdapter(adapter);


    }


    /**
     * Dims the whole activity window: 0.5 while the SKU popup is shown, restored to 1.0 by the
     * popup's dismiss listener.
     */
    private void setWindowAlpha(float alpha) {

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

//商品收藏搜索
    @Override
    public void showProductCollection(ProductCollecListBean beans) {


        // An empty first page means no collected products at all, so the list and refresh layout
        // are hidden in favour of the empty layout. An empty later page falls to the else branch
        // and only ends paging.
        if(beans.getList().getRecords().size() == 0 && pageIndex ==1 ){
            Log.i("数据啊", "getProductCollecSearch:  if ");
            RecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }else {
            Log.i("数据啊", "getProductCollecSearch:  else ");
            RecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Page 1 replaces the list; later pages are appended.
            if (pageIndex == 1) {
                records.clear();
            }
            records.addAll(beans.getList().getRecords());
            mRefreshLayout.finishRefresh();
            // Closes the footer after 100 ms. The third argument marks no more data when this page
            // returned zero records, e.g. an empty page 3 stops further load-more.
            mRefreshLayout.finishLoadMore(100, true, beans.getList().getRecords().size() == 0);

            adapter.notifyDataSetChanged();
            // Re-installed on every page reply. A tap sends only the product id to request SKU
            // info, whose reply opens the popup through showDecrementSku.
            adapter.setListener(new CollectAdapter.OnCollectClickListener() {
                @Override
                public void onCollectClick(int position, String id, int skuId) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id",id);
                    mPresenter.getDecrementSkuInfo(params);



                }
            });


        }
    }



    //加入购物车接口回复
    @Override
    public void showAddcart(AddcartBean addcartBean,  String skuS) {
        // On a cart reply the popup is closed and the returned car id is posted with tag
        // "AddCartSuccess" for other subscribers. This assumes the popup was opened first.
        ToastUtils.showShortToast("添加成功");
        popupWindow.dismiss();
        EventBus.getDefault().post(addcartBean.getCarId(),"AddCartSuccess");


    }



    @Override
    public void showDecrementSku(DecrementSkuInfoBean decrementSkuInfoBean) {
        // Kept for the popup, the attribute adapter and later choose replies, which all read
        // product type, id and attribute groups from it.
        skuInfo = decrementSkuInfoBean;
        List<DecrementSkuInfoBean.SkuVOListBean> skuVOList = decrementSkuInfoBean.getSkuVOList();
        //获取默认的sku
        for (int i = 0; i < skuVOList.size(); i++) {
            // A SKU whose isDefault is "0" supplies stock, price, id and picture. If several
            // match, the last one wins; if none match, these fields keep their previous values.
            if ( skuVOList.get(i).getIsDefault().equals("0")){//默认的商品sku
                stockCount = skuVOList.get(i).getSkuCount();
                // Product types 1 and 2 show the SKU promotion price; every other type shows the
                // plain SKU price.
                if(decrementSkuInfoBean.getProduct().getProductType() ==1 ||decrementSkuInfoBean.getProduct().getProductType() ==2){
                    price = skuVOList.get(i).getSkuPromotionPrice();
                }else {
                    price = skuVOList.get(i).getSkuPrice();
                }
                // The j-th attribute name of the default SKU is matched against attribute group j.
                // The matching value is marked selected and the rest of that group unselected.
                // attrValues becomes the comma-joined names, e.g. ["Red","XL"] gives "Red,XL".
                // This relies on names and groups sharing one order.
                for (int j = 0; j < skuVOList.get(i).getSkuAttrValueNames().size(); j++) {
                    if(j == 0){
                        this.attrValues = skuVOList.get(i).getSkuAttrValueNames().get(0);
                        for (int k = 0; k < skuInfo.getValueVOList().get(0).getAttrValuesVOList().size(); k++) {
                            if(skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(k).getAttrValue().equals(this.attrValues)){
                                skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(true);
                            }else {
                                skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }else {
                        this.attrValues = attrValues + "," +skuVOList.get(i).getSkuAttrValueNames().get(j);
                        for (int k = 0; k < skuInfo.getValueVOList().get(j).getAttrValuesVOList().size(); k++) {
                            if(skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(k).getAttrValue().equals(skuVOList.get(i).getSkuAttrValueNames().get(j))){
                                skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(true);
                            }else {
                                skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }

                    }

                }

                skuId = skuVOList.get(i).getSkuId();
                skuPicUrl = skuVOList.get(i).getSkuPic();
            }
        }
        rewardsMsg = decrementSkuInfoBean.getProduct().getRewardsMsg();
        giftMsg = decrementSkuInfoBean.getProduct().getGiftMsg();

        // Status 1 opens the popup in single-confirm mode.
        this.showSkuPopup(1);


    }


    /**
     * Builds and shows the SKU popup from the current fields. Status 0 shows separate add-cart and
     * buy buttons; any other value shows one confirm button. The status is passed on to every
     * choose request and redraw.
     */
    private void showSkuPopup(int status) {


        // Without a stored token the user is sent to login and this screen closes, so no popup or
        // SKU request happens.
        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            startActivity(new Intent(ShowInformationActivity.this, OneKeyLoginActivity.class));
            finish();
            return;
        }

        // A fresh view is inflated on every open, so all popup view fields are overwritten each
        // time.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_choose_sku, null);

        closeButton = contentView.findViewById(R.id.close_image);
        priceView = contentView.findViewById(R.id.goods_price);
        rewardsView = contentView.findViewById(R.id.goods_rewards);
        stockView = contentView.findViewById(R.id.goods_stocks);
        giftView = contentView.findViewById(R.id.gift_message);
        quantityView = contentView.findViewById(R.id.quantity);
        skuImage = contentView.findViewById(R.id.goods_image);
        backdropView = contentView.findViewById(R.id.backdrop);

        this.minusButton = contentView.findViewById(R.id.minus_button);
        ImageView plusButton = contentView.findViewById(R.id.plus_button);
        confirmLayout = contentView.findViewById(R.id.confirm);

        TextView addCartButton = contentView.findViewById(R.id.goods_add_cart);
        TextView buyButton = contentView.findViewById(R.id.goods_buy_now);
        TextView confirmButton = contentView.findViewById(R.id.goods_confirm);

        LinearLayout containerLayout = contentView.findViewById(R.id.button_container);

        if (status == 0) {
            containerLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);

            addCartButton.setOnClickListener(this);
            buyButton.setOnClickListener(this);
        } else {
            // For type 2 in confirm mode, promotionPrice is seeded only while popupWindow is still
            // null, i.e. on the first popup of this activity.
            if (skuInfo.getProduct().getProductType() == 2) {
                if (popupWindow == null) {
                    promotionPrice = skuInfo.getProduct().getPrice();//原价

                }

            }
            containerLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(this);
        }


        // Fills the views from the stored fields straight away; the choose request at the end of
        // this method refreshes them when its reply arrives.
        refreshSkuViews(status);

        //set click listener
        closeButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        backdropView.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);


        quantityView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Switches the minus button style at the minimum: "3" gives the closable style,
                // "1" the plain style. The text must parse as an integer.
                int quantity = Integer.parseInt(quantityView.getText().toString().trim());
                if (quantity > 1) {
                    ShowInformationActivity.this.minusButton.setBackgroundResource(R.drawable.shape_btn_choose_sku_closable);
                } else {
                    ShowInformationActivity.this.minusButton.setBackgroundResource(R.drawable.shape_btn_choose_sku);
                }
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.goods_sku_attr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets skuInfo and the current attrValues, so it can show which value in each
        // group is selected.
        SkuAttrAdapter adapter = new SkuAttrAdapter(this, skuInfo, attrValues);

        recyclerView.setAdapter(adapter);
        adapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
            @Override
            public void onSelect(View view, int position, LabelsView labels, List<String> data, int SelectorgroupId) {
                // Within the tapped group only the tapped position stays selected; the other
                // groups are untouched.
                for (int i = 0; i < skuInfo.getValueVOList().get(SelectorgroupId).getAttrValuesVOList().size(); i++) {

                    if (i == position) {
                        skuInfo.getValueVOList().get(SelectorgroupId).getAttrValuesVOList().get(i).setSelect(true);
                    } else {
                        skuInfo.getValueVOList().get(SelectorgroupId).getAttrValuesVOList().get(i).setSelect(false);
                    }
                }
                // Rebuilds attrValues from every group in group order, comma-joined, e.g. "Red" in
                // group 0 and "XL" in group 1 give "Red,XL".
                attrValues = "";
                for (int i = 0; i < skuInfo.getValueVOList().size(); i++) {
                    for (int j = 0; j < skuInfo.getValueVOList().get(i).getAttrValuesVOList().size(); j++) {
                        if (skuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).isSelect()) {
                            if (TextUtils.isEmpty(attrValues)) {
                                attrValues = skuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).getAttrValue();
                            } else {
                                attrValues = attrValues + "," + skuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).getAttrValue();
                            }
                        }
                    }
                }

                // Request body rules: productId as a string and attrValues are always sent.
                // status=1 is added for type 1, and for type 2 only when status is 0; otherwise no
                // status key is sent.
                Map<String, Object> choosebeans = new HashMap<>();
                choosebeans.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                choosebeans.put("attrValues", attrValues);
                if (skuInfo.getProduct().getProductType() == 1 ) {
                    choosebeans.put("status", 1);
                }else if(skuInfo.getProduct().getProductType() == 2){
                    if(status==0){
                        choosebeans.put("status", 1);
                    }
                }
                //sku属性选择接口重新扭选
                mPresenter.getChooseSku(choosebeans,status);


            }
        });


        // A full-screen, non-focusable popup anchored at the bottom. Its backdrop view closes it
        // through onClick.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Animation);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        // Sends the same kind of request as an attribute tap for the current attrValues, so the
        // server-chosen SKU refreshes the popup via showChooseBeans.
        Map<String, Object> choosebeans = new HashMap<>();
        choosebeans.put("productId", String.valueOf(skuInfo.getProduct().getId()));
        choosebeans.put("attrValues", attrValues);

        if (skuInfo.getProduct().getProductType() == 1) {

            choosebeans.put("status", 1);

        }else if(skuInfo.getProduct().getProductType() == 2){
            if(status == 0){
                choosebeans.put("status", 1);
            }
        }
        mPresenter.getChooseSku(choosebeans,status);

    }

    /**
     * Copies the stored SKU fields into the popup views. Type 2 in confirm mode shows
     * promotionPrice; everything else shows price. Then the displayed count is capped by stock,
     * e.g. quantity 5 with stock "3" shows 3. stockCount must be an integer string.
     */
    private void refreshSkuViews(int status) {
        if(skuInfo.getProduct().getProductType() == 2){
            if(status == 1){
                priceView.setText(promotionPrice);
            }else {
                priceView.setText(price);
            }
        }else {
            priceView.setText(price);
        }
        rewardsView.setText(rewardsMsg);
        stockView.setText("库存"+stockCount+"件");
        giftView.setText(giftMsg);

        skuImage.setImageURI(skuPicUrl);
        quantityView.setText("" + quantity);

        int cQuantity = Integer.parseInt(quantityView.getText().toString().trim());

        int inStock = Integer.parseInt(stockCount);

        if (inStock < cQuantity) {//商品数量判断
            quantityView.setText("" + inStock);

        }

    }

    @Override
    public void onClick(@NonNull View v) {

        // Handles every popup control; the list screen's own back button has its own listener.
        switch (v.getId()) {
            case R.id.close_image:
            case R.id.backdrop:
                popupWindow.dismiss();
                break;
            case R.id.plus_button: {

                String numStr = quantityView.getText().toString();

                // Increments only while stock exceeds the displayed count, e.g. stock 5 with "4"
                // shown gives 5. Empty text resets the count to 1.
                if (Integer.parseInt(stockCount) > Integer.parseInt(numStr)) {
                    if (numStr != null && !numStr.equals("")) {
                        if (quantity != Integer.parseInt(stockCount)) {
                            quantity = quantity + 1;
                        }
                        quantityView.setText(String.valueOf(quantity));
                    } else {
                        quantity = 1;
                        quantityView.setText("1");
                    }
                }

                if (Integer.valueOf(numStr) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }

                break;
            }
            // The displayed count becomes quantity and drops by one while above 1. At "1" it stays
            // 1, equals the old text, and the minimum toast is shown.
            case R.id.minus_button:

                String mnumStr = quantityView.getText().toString();


                quantity = Integer.parseInt(mnumStr);

                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                quantityView.setText(String.valueOf(quantity));

                if (Integer.valueOf(mnumStr) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }

                break;
            case R.id.goods_add_cart:
            case R.id.goods_confirm:
                // Add-cart and confirm share one lastClickTime, so any tap on either within 1000
                // ms of the last accepted one is dropped.
                long currentTime = System.currentTimeMillis();
                // ignore repeated taps within one second
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;

                    // Sends the product id, the latest skuId and the displayed count; the count
                    // string is also passed separately and comes back as skuS in showAddcart.
                    if (Integer.parseInt(stockCount) > 0) {
                        String numStr = quantityView.getText().toString().trim();
                        Map<String, Object> addcartbeans = new HashMap<>();
                        addcartbeans.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        addcartbeans.put("skuId", skuId);
                        addcartbeans.put("number", numStr);



                        mPresenter.addToCart(addcartbeans, numStr);


                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }

                break;
        }
    }

    /**
     * Set by showDecrementSku; every popup method reads it and needs it non-null.
     */
    private DecrementSkuInfoBean skuInfo;
    /**
     * Comma-joined selected attribute values, in group order, sent as the attrValues request
     * field.
     */
    private String attrValues;
    /**
     * Time of the last accepted add-cart or confirm tap, in milliseconds.
     */
    private long lastClickTime = 0L;

    @Override
    public void showChooseBeans(ChooseBeans beans, int status) {
        // The server's SKU replaces the id, attribute string, stock, picture, gift and rewards
        // text. Its price goes to promotionPrice for type 2 in confirm mode, otherwise to price.
        // The redraw then uses the same status.
        this.skuId = beans.getProductSku().getSkuId() +"";
        for (int i = 0; i < beans.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                this.attrValues = beans.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                this.attrValues = attrValues + "," + beans.getProductSku().getSkuAttrValueNames().get(i);
            }
        }

        if (skuInfo.getProduct().getProductType() == 2) {
            if (status == 1) {
                promotionPrice = beans.getProductSku().getSkuPrice();
            } else {
                price = beans.getProductSku().getSkuPrice();
            }
        }else {
            price = beans.getProductSku().getSkuPrice();
        }

        this.stockCount = beans.getProductSku().getSkuCount()+"";
        this.skuPicUrl = beans.getProductSku().getSkuPic();
        this.giftMsg = beans.getProductSku().getGiftMsg();
        this.rewardsMsg = beans.getProductSku().getRewardsMsg();
        refreshSkuViews(status);
    }






}
