/*
 * Shows a paged two-column grid of products for a full-reduction promotion inside
 * FullDecrementActivity, and lets a logged-in user pick a SKU and quantity in a popup before
 * adding it to the cart. requestList builds each list query from the category, the cart ids, the
 * search keyword and the shared pageNum, and showFullDecrement fills or appends the grid and
 * advances pageNum. SKU data flows from showDecrementSku into showSkuPopup, and the popup's clicks
 * feed onClick and the presenter. The first load waits until the fragment is visible, which
 * dataLoaded tracks.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;
import com.jalrirex.kxx.mvp.presenter.FullDecrementsPresenter;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import app.di.DaggerFullDecrementsComponent;

import app.contract.CartActionView2;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.SkuAttrAdapter;
import app.adapter.FullDecrementAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseFragment;

/**
 * Handles pull-to-refresh, load-more and every popup click itself, so all of those listeners are
 * pointed at this one instance.
 */
public class FullDecrementsFragment extends BaseFragment<FullDecrementsPresenter> implements CartActionView2, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * The SKU popup most recently built; showSkuPopup replaces it on every call, and its null
     * state before the first popup is what lets promotionPrice be seeded from the product only
     * once.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.ll_laba)
    LinearLayout llLaba;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FullDecrementAdapter adapter;
    /**
     * Both read from the fragment arguments in initView; cartIds is a comma-separated list that
     * grows after each successful add to cart.
     */
    private String categoryId;
    private String cartIds;
    @BindView(R.id.all_refresh)
    SmartRefreshLayout allRefreshLayout;
    /**
     * Set once the first list request is made while visible; a search that arrives while hidden
     * clears it again so the next show reloads.
     */
    private boolean dataLoaded = false;
    /**
     * Next page to request: reset to 1 on refresh or new search and incremented after each page
     * lands, so after the first page arrives load-more asks for page 2.
     */
    private int pageNum = 1;

    /**
     * SKU state shared by showDecrementSku, showChosenSku, bindPopupData and onClick; stock is
     * kept as text and parsed wherever it is compared.
     */
    private String skuId;
    private String stock;
    private String price;
    private String promotionPrice;
    /**
     * Count shown in the popup; it is not reset when a new popup opens, so a new product starts
     * from the previous count, clamped to stock on display.
     */
    private int quantity = 1;
    private String picUrl;
    /**
     * Selected attribute values joined by commas in attribute-group order, for example "Red,XL".
     */
    private String attrValues;
    private DecrementSkuInfoBean skuInfo;
    private TextView tvPrice;
    private TextView tvStock;
    private TextView tvGift;
    private ImageView ivMinus;
    private RelativeLayout rlAdd;
    private ImageView ivClose;
    private SimpleDraweeView ivPic;
    private View viewDismiss;
    private String giftMsg;
    private TextView etQuantity;
    private String keyword;

    /**
     * Dims the whole host window behind the popup: 0.5 while it is shown and 1 again from the
     * dismiss listener.
     */
    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Time of the last accepted add-to-cart click, used for the one-second debounce in onClick.
     */
    private long lastClickTime = 0L;

    /**
     * Latest list response; onLoadMore reads its total to decide whether more pages exist.
     */
    private FullDecrementBean fullDecrementBean;
    @BindView(R.id.tv_result_search)
    TextView tvResultSearch;
    @BindView(R.id.rl_result_search)
    RelativeLayout rlResultSearch;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    /**
     * Mirrors the visibility hint so a search can choose between reloading now and reloading on
     * next show.
     */
    public boolean userVisible;
    private TextView tvRewards;
    private String rewardsMsg;

    /**
     * Builds the list query from the fields; callers must set pageNum first because it is read
     * here.
     */
    private void requestList() {
        if (!TextUtils.isEmpty(cartIds)) {
            // Example: ",12,34," becomes " 12 34 ", trims to "12 34" and ends as "12,34".
            cartIds = cartIds.replace(",", " ").trim() // drop leading and trailing commas
                    .replace(" ", ",");

        }
        // The key is spelled "carIds" as the request expects, and the page size is fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("carIds", cartIds);
        params.put("keywords", keyword);
        params.put("productCategoryId", categoryId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.loadFullDecrement(params);
    }

    /**
     * Updates only the host activity's info and money text; the cast requires the host to be a
     * FullDecrementActivity.
     */
    @Override
    public void showFullDecrementList(FullDecrementBean fullDecrementBean) {
        FullDecrementActivity activity = (FullDecrementActivity) getActivity();
        activity.tvInfo.setText(fullDecrementBean.getInfo());
        activity.tvMoney.setText(fullDecrementBean.getSubtotal());
    }

    /**
     * Shows promotionPrice only for product type 2 in status 1, otherwise price, then shows
     * quantity clamped to stock: quantity 5 with stock "3" displays 3 while the quantity field
     * stays 5.
     */
    private void bindPopupData(int shopStatus) {
        if (skuInfo.getProduct().getProductType() == 2 && shopStatus == 1) {
            tvPrice.setText(promotionPrice);
        } else {
            tvPrice.setText(price);
        }

        tvRewards.setText(rewardsMsg);
        tvStock.setText("库存" + stock + "件");
        tvGift.setText(giftMsg);
        ivPic.setImageURI(picUrl);

        etQuantity.setText(quantity + "");
        int quantityInt = Integer.parseInt(etQuantity.getText().toString().trim());
        int stockInt = Integer.parseInt(stock);
        if (stockInt < quantityInt) {
            etQuantity.setText(stockInt + "");
        }
    }

    /**
     * Called lazily from showFullDecrement on the first data, so the refresh and load-more
     * listeners are only wired once a page has arrived.
     */
    private void initAdapter() {
        allRefreshLayout.setOnRefreshListener(this);
        allRefreshLayout.setOnLoadMoreListener(this);
        allRefreshLayout.setEnableAutoLoadMore(true);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(false);
        adapter = new FullDecrementAdapter();
        recycler.setAdapter(adapter);
        // Tapping a card opens GoodsDetailsActivity with the product id under the "id" extra.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                String goodsId = adapter.getData().get(i).getId();
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", goodsId);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The card's fff_search child sends users without a stored TOKEN to login;
                // otherwise it requests SKU info for that product, whose result reaches
                // showDecrementSku.
                if (view.getId() == R.id.fff_search) {
                    if (android.text.TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        String productId = adapter.getData().get(i).getId();
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", productId);
                        mPresenter.loadDecrementSkuInfo(params);
                    }
                }
            }
        });
    }

    public static FullDecrementsFragment newInstance() {
        return new FullDecrementsFragment();
    }

    /**
     * Injects the presenter through the Dagger component built on the app component, with this
     * fragment passed as the module.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFullDecrementsComponent
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Requires arguments holding "channelId" and "cartId"; newInstance sets none, so the creator
     * has to supply them.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryId = getArguments().getString("channelId");
        cartIds = getArguments().getString("cartId");
        return inflater.inflate(R.layout.fragment_full_decrement, container, false);
    }

    /**
     * Loads only if already visible on creation; otherwise setUserVisibleHint triggers the first
     * load later.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getUserVisibleHint() && !dataLoaded) {
            reloadList();
            dataLoaded = true;
        }
    }

    /**
     * Both callers check dataLoaded is false first, so in practice this always restarts from page
     * 1.
     */
    private void reloadList() {
        if (!dataLoaded) {
            pageNum = 1;
        }
        requestList();
    }

    /**
     * Ends whichever spinner is running, so one callback serves both refresh and load-more.
     */
    @Override
    public void hideLoading() {
        if (allRefreshLayout.getState() == RefreshState.Refreshing) {
            allRefreshLayout.finishRefresh();
        } else if (allRefreshLayout.getState() == RefreshState.Loading) {
            allRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Picks the SKU whose isDefault is "0", copies its stock, price, id and picture, marks its
     * attribute values selected, then opens the popup in status 1. If several match, the last
     * wins; if none match, the previous values stay.
     */
    @Override
    public void showDecrementSku(DecrementSkuInfoBean info) {
        skuInfo = info;

        List<DecrementSkuInfoBean.SkuVOListBean> skuVOList = null;
        skuVOList = info.getSkuVOList();

        for (int i = 0; i < skuVOList.size(); i++) {
            if (skuVOList.get(i).getIsDefault().equals("0")) {
                stock = skuVOList.get(i).getSkuCount();
                // Product types 1 and 2 show the SKU promotion price as the price, and other types
                // show the plain SKU price.
                if (info.getProduct().getProductType() == 1 || info.getProduct().getProductType() == 2) {
                    price = skuVOList.get(i).getSkuPromotionPrice();
                } else {
                    price = skuVOList.get(i).getSkuPrice();
                }
                // The j-th attribute name is matched against attribute group j, so names must come
                // in group order: ["Red","XL"] gives attrValues "Red,XL" and selects Red in group
                // 0 and XL in group 1.
                for (int j = 0; j < skuVOList.get(i).getSkuAttrValueNames().size(); j++) {
                    if (j == 0) {
                        attrValues = skuVOList.get(i).getSkuAttrValueNames().get(0);
                        for (int k = 0; k < info.getValueVOList().get(0).getAttrValuesVOList().size(); k++) {
                            if (info.getValueVOList().get(0).getAttrValuesVOList().get(k).getAttrValue().equals(attrValues)) {
                                info.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(true);
                            } else {
                                info.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    } else {
                        attrValues = attrValues + "," + skuVOList.get(i).getSkuAttrValueNames().get(j);
                        for (int k = 0; k < info.getValueVOList().get(j).getAttrValuesVOList().size(); k++) {
                            if (info.getValueVOList().get(j).getAttrValuesVOList().get(k).getAttrValue().equals(skuVOList.get(i).getSkuAttrValueNames().get(j))) {
                                info.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(true);
                            } else {
                                info.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }
                }
                skuId = skuVOList.get(i).getSkuId();
                picUrl = skuVOList.get(i).getSkuPic();
            }
        }
        // Product-level rewards and gift text, later overwritten per SKU by showChosenSku.
        rewardsMsg = info.getProduct().getRewardsMsg();
        giftMsg = info.getProduct().getGiftMsg();

        showSkuPopup(1);
    }

    @Override
    public void showFullDecrement(FullDecrementBean decrement) {
        fullDecrementBean = decrement;
        // Grid and header are touched only when records exist; page 1 replaces the data, and later
        // pages append to it.
        if (decrement.getList() != null && decrement.getList().getRecords() != null) {
            if (adapter == null) {
                initAdapter();
            }
            if (pageNum == 1) {
                adapter.setNewData(decrement.getList().getRecords());
            } else {
                adapter.addData(decrement.getList().getRecords());
            }
            pageNum++;
            FullDecrementActivity activity = (FullDecrementActivity) getActivity();
            activity.tvInfo.setText(decrement.getInfo());
            activity.tvMoney.setText(decrement.getSubtotal());
            tvMessage.setText(decrement.getNotice());
            Map<String, Object> params = new HashMap<>();
            params.put("notice", decrement.getNotice());
            // Shares the notice on the "FullDecrementUpdateInfo2" tag, which infoUpdate subscribes
            // to.
            EventBus.getDefault().post(params, "FullDecrementUpdateInfo2");

        }
        // Runs even when no records came back: status 0 shows the search-result banner with the
        // tips in quotes on a white grid, and any other status hides it and makes the grid
        // transparent.
        if (decrement.getStatus() == 0) {
            rlResultSearch.setVisibility(View.VISIBLE);
            tvResultSearch.setText("“" + decrement.getTips() + "”");
            recycler.setBackgroundColor(Color.parseColor("#ffffffff"));
        } else {
            rlResultSearch.setVisibility(View.GONE);
            recycler.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Applies a SKU chosen by attributes: it rebuilds attrValues from the SKU's names and
     * refreshes the popup via bindPopupData.
     */
    @Override
    public void showChosenSku(ChooseBeans chooseBean, int status) {
        skuId = chooseBean.getProductSku().getSkuId() + "";
        for (int i = 0; i < chooseBean.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                attrValues = chooseBean.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                attrValues = attrValues + "," + chooseBean.getProductSku().getSkuAttrValueNames().get(i);
            }
        }
        // The price is written into the same field bindPopupData will read for this product type
        // and status, so the new price is the one displayed.
        if (skuInfo.getProduct().getProductType() == 2 && status == 1) {
            promotionPrice = chooseBean.getProductSku().getSkuPrice();
        } else {
            price = chooseBean.getProductSku().getSkuPrice();
        }
        stock = chooseBean.getProductSku().getSkuCount() + "";
        picUrl = chooseBean.getProductSku().getSkuPic();
        giftMsg = chooseBean.getProductSku().getGiftMsg();
        rewardsMsg = chooseBean.getProductSku().getRewardsMsg();
        bindPopupData(status);
    }

    /**
     * Restarting at page 1 makes showFullDecrement replace the data instead of appending it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        requestList();
    }

    /**
     * After a successful add, this closes the popup and broadcasts the new cart id on
     * "AddCartSuccess". It then adds the id to cartIds and asks for a single record with the
     * updated ids instead of reloading the grid.
     */
    @Override
    public void showAddcartResult(AddcartBean addcart, String s) {
        ToastUtils.showShortToast("添加成功");
        popupWindow.dismiss();
        EventBus.getDefault().post(addcart.getCarId(), "AddCartSuccess");
        // Example: empty cartIds becomes "57", and "12" becomes "12,57".
        cartIds = TextUtils.isEmpty(cartIds) ? addcart.getCarId() : cartIds + "," + addcart.getCarId();
        if (!android.text.TextUtils.isEmpty(cartIds)) {
            cartIds = cartIds.replace(",", " ").trim() // drop leading and trailing commas
                    .replace(" ", ",");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("carIds", cartIds);
        params.put("keywords", keyword);
        params.put("productCategoryId", categoryId);
        params.put("pageNum", 1);
        params.put("pageSize", 1);
        mPresenter.loadFullDecrementDetail(params);
    }

    /**
     * Stores the keyword for all later requests; if visible it reloads from page 1, otherwise
     * clearing dataLoaded makes setUserVisibleHint reload on the next show.
     */
    @Subscriber(tag = "FullDecrementSearch")
    public void fullDecrementSearch(String text) {
        this.keyword = text;
        if (userVisible) {
            pageNum = 1;
            requestList();
        } else {
            dataLoaded = false;
        }
    }

    /**
     * Receives the notice posted by showFullDecrement and shows it in the message line.
     */
    @Subscriber(tag = "FullDecrementUpdateInfo2")
    public void infoUpdate(Map<String, Object> params) {
        tvMessage.setText((String) params.get("notice"));
    }

    /**
     * Requests the next page only while fewer items are loaded than the total: with 20 of 25
     * loaded it asks for page pageNum; with 25 of 25 it just stops the spinner.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (adapter.getData().size() < fullDecrementBean.getList().getTotal()) {
            requestList();
        } else {
            allRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Single click handler for every view in the SKU popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_cart:
            case R.id.btn_confirm:
                // Clicks within 1000 ms of the last accepted one are ignored, so a double tap
                // sends one add request.
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - lastClickTime > 1000) {
                    lastClickTime = currentClickTime;
                    // Adds nothing when stock is zero and shows a toast instead; otherwise it
                    // sends the displayed count text as the number.
                    if (Integer.parseInt(stock) > 0) {
                        String quantity = etQuantity.getText().toString().trim();
                        Map<String, Object> params = new HashMap<>();
                        params.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        params.put("skuId", skuId);
                        params.put("number", quantity);
                        mPresenter.addToCart(params, quantity);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;
            case R.id.iv_close:
            case R.id.view_dismiss:
                popupWindow.dismiss();
                break;

            // Steps up only while the displayed count is below stock and quantity has not reached
            // stock; the toast fires when the old text still equals quantity, meaning no step
            // happened. With stock 5 and "2" shown, it shows 3 and no toast.
            case R.id.iv_plus:
                String newsStr = etQuantity.getText().toString();
                if (Integer.parseInt(stock) > Integer.parseInt(newsStr)) {
                    if (newsStr != null && !newsStr.equals("")) {
                        if (quantity != Integer.parseInt(stock))
                            quantity++;
                        etQuantity.setText(String.valueOf(quantity));
                    } else {
                        quantity = 1;
                        etQuantity.setText("1");
                    }
                }
                if (Integer.valueOf(newsStr) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;

            // Takes the displayed text as the current count and steps down with a floor of 1: "4"
            // becomes 3, while "1" stays 1 and shows the minimum-count toast.
            case R.id.iv_minus:
                String newsStr2 = etQuantity.getText().toString();
                int newDecrementStr = Integer.parseInt(newsStr2);
                quantity = newDecrementStr;
                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                etQuantity.setText(String.valueOf(quantity));
                if (Integer.valueOf(newsStr2) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
        }
    }

    /**
     * Opens a new SKU popup for skuInfo if a TOKEN is stored; without one it starts login and
     * finishes the host activity. Status 0 shows the add-to-cart and buy pair, and any other
     * status shows the single confirm button.
     */
    private void showSkuPopup(final int shopStatus) {
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_sku, null);
            ivClose = view.findViewById(R.id.iv_close);
            tvPrice = view.findViewById(R.id.tv_price);
            tvRewards = view.findViewById(R.id.tv_rewards);
            tvStock = view.findViewById(R.id.tv_stock);
            tvGift = view.findViewById(R.id.tv_gift);
            etQuantity = view.findViewById(R.id.tv_quantity);
            ivPic = view.findViewById(R.id.safv_pic);
            viewDismiss = view.findViewById(R.id.view_dismiss);
            ImageView ivPlus = view.findViewById(R.id.iv_plus);
            ivMinus = view.findViewById(R.id.iv_minus);
            rlAdd = view.findViewById(R.id.rl_add);
            TextView btnAddCart = view.findViewById(R.id.btn_add_cart);
            TextView btnConfirm = view.findViewById(R.id.btn_buy);
            TextView btnSureConfirm = view.findViewById(R.id.btn_confirm);
            LinearLayout llTwoBtn = view.findViewById(R.id.ll_two_btn);
            if (shopStatus == 0) {
                llTwoBtn.setVisibility(View.VISIBLE);
                btnSureConfirm.setVisibility(View.GONE);
                btnAddCart.setOnClickListener(this);
                btnConfirm.setOnClickListener(this);
            } else {
                // Seeds promotionPrice from the product price only before any popup has existed,
                // since popupWindow is never cleared afterwards.
                if (skuInfo.getProduct().getProductType() == 2 && popupWindow == null) {
                    promotionPrice = skuInfo.getProduct().getPrice();
                }
                llTwoBtn.setVisibility(View.GONE);
                btnSureConfirm.setVisibility(View.VISIBLE);
                btnSureConfirm.setOnClickListener(this);
            }

            // Binds before the text watcher is attached, so this first setText does not trigger
            // it.
            bindPopupData(shopStatus);
            ivClose.setOnClickListener(this);

            ivPlus.setOnClickListener(this);
            ivMinus.setOnClickListener(this);
            viewDismiss.setOnClickListener(this);
            rlAdd.setOnClickListener(this);

            etQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Switches the minus icon between its two images by whether the count is above
                    // 1.
                    int quantity = Integer.parseInt(etQuantity.getText().toString().trim());
                    if (quantity > 1) {
                        ivMinus.setBackgroundResource(R.mipmap.icon_good_num_reduce);
                    } else {
                        ivMinus.setBackgroundResource(R.mipmap.iv_reduce1);
                    }
                }
            });

            RecyclerView rvSku = view.findViewById(R.id.rv_sku);
            rvSku.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The attribute list starts from the current attrValues so the default SKU's values
            // appear selected.
            SkuAttrAdapter rvSkuAdapter = new SkuAttrAdapter(getActivity(), skuInfo, attrValues);
            rvSku.setAdapter(rvSkuAdapter);
            rvSkuAdapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View view, int position, LabelsView label, List<String> labelList, int groupPosition) {
                    for (int i = 0; i < skuInfo.getValueVOList().get(groupPosition).getAttrValuesVOList().size(); i++) {
                        if (i == position) {
                            skuInfo.getValueVOList().get(groupPosition).getAttrValuesVOList().get(i).setSelect(true);
                        } else {
                            skuInfo.getValueVOList().get(groupPosition).getAttrValuesVOList().get(i).setSelect(false);
                        }
                    }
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
                    Map<String, Object> params = new HashMap<>();
                    params.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                    params.put("attrValues", attrValues);
                    // Status 1 is always sent for type 1 and sent for type 2 only in shopStatus 0;
                    // otherwise no status is sent.
                    if (skuInfo.getProduct().getProductType() == 1) {
                        params.put("status", 1);
                    } else if (skuInfo.getProduct().getProductType() == 2) {
                        if (shopStatus == 0) {
                            params.put("status", 1);
                        }
                    }
                    mPresenter.loadChoose(params, shopStatus);
                }
            });

            // Dismissing an old popup runs its listener and restores full alpha before the new
            // popup dims the window again.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Full-screen and not focusable, shown from the bottom of the grid; its dismiss
            // listener undoes the dimming.
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.pop_anim);
            popupWindow.showAtLocation(recycler, Gravity.BOTTOM, 0, 0);
            setBackgroundAlpha(0.5f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });

            // Requests the SKU for the starting attributes right away, using the same status rule
            // as a label tap.
            Map<String, Object> params = new HashMap<>();
            params.put("productId", String.valueOf(skuInfo.getProduct().getId()));
            params.put("attrValues", attrValues);
            if (skuInfo.getProduct().getProductType() == 1) {
                params.put("status", 1);
            } else if (skuInfo.getProduct().getProductType() == 2) {
                if (shopStatus == 0) {
                    params.put("status", 1);
                }
            }
            mPresenter.loadChoose(params, shopStatus);
        } else {
            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * mPresenter can still be null if the hint arrives before injection, so the load is deferred
     * to initData in that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (getUserVisibleHint() && !dataLoaded && mPresenter != null) {
            reloadList();
            dataLoaded = true;
        }
    }

    /**
     * Required by the view contract; these callbacks and setData have no work to do in this
     * fragment.
     */
    @Override
    public void refreshCart() {
    }

    @Override
    public void showLoading() {
    }

    public void setData(Object data) {
    }

    @Override
    public void killMyself() {
    }
}
