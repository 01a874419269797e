/*
 * Shows the shop's category screen: a category list on the left, and on the right a sort dropdown,
 * an optional advert banner and a paged product list with pull-to-refresh and load-more. initData
 * builds the lists and asks the presenter for categories and hot searches. The category results
 * mark default selections, and loadSelectedCategories turns the current category choice into a
 * goods query. A product's quick-buy button requests SKU data; showDecrementSkuInfo fills the SKU
 * fields and opens a popup. Choosing attributes in that popup re-queries the SKU through
 * showChooseBeans, and confirming adds the item to the cart. Paging state (pageNum, totalGoods,
 * categoryId, pcsId) and the SKU fields are shared fields, so these callbacks depend on each
 * other's earlier writes.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClassSelectAdapter;
import app.adapter.ClassifyAdapter3;
import app.adapter.ProductAdapter;
import app.adapter.SkuAttrAdapter;
import app.contract.GoodsSearchView;
import app.share.DoubleClickUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.GlideImageLoader;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassSelectTeype;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassChildBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.RecordsBean;
import com.jalrirex.kxx.mvp.presenter.ClassificationPresenter;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import app.di.DaggerClassificationComponent;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import com.youth.banner.listener.OnBannerListener;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class ClassificationFragment extends BaseFragment<ClassificationPresenter>
        implements GoodsSearchView, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private List<FragmentClassBean> classList;
    private ClassifyAdapter3 classAdapter;
    private ClassSelectAdapter sortAdapter;
    private ProductAdapter goodsAdapter;
    /**
     * Index of the highlighted left-hand category. setupBanner reads the adverts of this entry,
     * and the level-one click handler moves it.
     */
    private int selectedClassIndex = 0;
    /**
     * Next page to request. New queries reset it to 1, and showGoods raises it only after a page
     * that returned records.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Filters from the last loadGoods call. When set from loadSelectedCategories, exactly one of
     * the two is non-null. Refresh and load-more reuse them unchanged.
     */
    private String categoryId, pcsId;
    /**
     * Total reported by the last successful goods response. onLoadMore compares the loaded item
     * count against it.
     */
    private int totalGoods;
    Banner bannerView;
    private List<String> bannerImages = new ArrayList<>();
    private View headerView;
    private List<HotSearchBean> hotSearchList;
    private PopupWindow skuPopup;
    /**
     * SKU data of the product whose popup is open. The attribute selection flags inside it are
     * changed in place while the user picks values.
     */
    private DecrementSkuInfoBean skuInfo;
    /**
     * Current SKU state shown in the popup. attrValues joins the chosen attribute values with
     * commas. Counts and prices are held as strings and are parsed when they are needed.
     */
    private String attrValues, skuPrice, promotionPrice, skuCount, skuPic, skuId, giftMsg, rewardsMsg;
    private TextView skuPriceText, skuRewardText, skuStockText, skuGiftText, quantityText;

    private ImageView skuCloseImage, quantityMinusImage;
    private View skuBottomView;
    private SimpleDraweeView skuPicView;
    /**
     * Time of the last accepted add-to-cart or confirm tap, used for a one-second throttle.
     */
    private long lastClickTime = 0L;
    /**
     * Quantity field used by the plus button. The minus button resets it from the displayed text,
     * and showChooseBeans resets it to 1.
     */
    private int quantity = 1;
    private RelativeLayout skuLayout;

    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.recycler_select)
    RecyclerView recyclerSelect;

    @BindView(R.id.classRecycler)
    RecyclerView classRecycler;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_message)
    ImageView ivMessgae;
    @BindView(R.id.home_search)
    RelativeLayout homeSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.menu_edit)
    TextView menuEdit;

    /**
     * Dims the whole activity window behind the SKU popup. 0.5 is used on show and 1.0 on dismiss;
     * the dim flag is added on both calls.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Starts a fresh query at page 1 for the given category or pcs id and stores both ids for
     * later refresh and paging. Whoever calls it with a non-null filter decides which one applies.
     */
    private void loadGoods(String categoryId, String pcsId) {
        this.categoryId = categoryId;
        this.pcsId = pcsId;
        pageNum = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        param.put("productCategoryId", this.categoryId);
        param.put("pcsId", pcsId);
        // The sort is read from the dropdown label text, so the label strings must match the
        // sortNames array exactly. Each descending choice sends 1 and each ascending choice sends
        // 0; the first label sends no sort key at all.
        String selectStr = tvSelectType.getText().toString().trim();
        switch (selectStr) {
            case "综合排序":
                // Every known label restores the collapsed arrow, because a query normally follows
                // closing the dropdown.
                setDrawableRight(tvSelectType, R.mipmap.img_zhankai);
                break;
            case "销量从高到低":
                param.put("saleSort", 1);
                setDrawableRight(tvSelectType, R.mipmap.img_zhankai);
                break;
            case "销量从低到高":
                param.put("saleSort", 0);
                setDrawableRight(tvSelectType, R.mipmap.img_zhankai);
                break;
            case "价格从高到低":
                param.put("priceSort", 1);
                setDrawableRight(tvSelectType, R.mipmap.img_zhankai);
                break;
            case "价格从低到高":
                param.put("priceSort", 0);
                setDrawableRight(tvSelectType, R.mipmap.img_zhankai);
                break;
            default:
                break;
        }
        // Results are expected back through showGoods, which treats pageNum 1 as a replace rather
        // than an append.
        mPresenter.loadGoods(param);
    }

    /**
     * Turns the selection flags in the category adapter into goods queries. A selected top-level
     * entry with no children is queried by its own id. If it has children, each selected child is
     * queried by its id as pcsId. One request is sent per selected entry found, and each request
     * resets paging.
     */
    private void loadSelectedCategories() {
        for (int j = 0; j < classAdapter.getData().size(); j++) {
            if (classAdapter.getData().get(j).isSelect()) {
                if (classAdapter.getData().get(j).getItem() == null || classAdapter.getData().get(j).getItem().size() <= 0) {
                    loadGoods(classAdapter.getData().get(j).getId(), null);
                } else {
                    for (int i = 0; i < classAdapter.getData().get(j).getItem().size(); i++) {
                        if (classAdapter.getData().get(j).getItem().get(i).isSelect()) {
                            loadGoods(null, classAdapter.getData().get(j).getItem().get(i).getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the header banner from the adverts of the category at selectedClassIndex. It is
     * called from showGoods on the first page, so classList must already be set by
     * showFragmentClasses.
     */
    private void setupBanner() {
        final List<FragmentClassBean.AdvertiseListBean> banners = classList.get(selectedClassIndex).getAdvertiseList();
        if (banners != null && banners.size() > 0) {
            // With a banner, the sort label gets 8dp above and below. Without one it keeps only
            // the top padding, so the label stays close to the list.
            tvSelectType.setPadding(0, ArmsUtils.dip2px(getActivity(), 8.0f), 0, ArmsUtils.dip2px(getActivity(), 8.0f));
            bannerView.setVisibility(View.VISIBLE);
            bannerImages.clear();
            for (int i = 0; i < banners.size(); i++) {
                bannerImages.add(banners.get(i).getPic());
            }
            bannerView.setImages(bannerImages);
            bannerView.setBannerStyle(BannerConfig.NOT_INDICATOR);
            bannerView.setImageLoader(new GlideImageLoader());
            bannerView.isAutoPlay(true);
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the banner corners with a 25 px radius. setClipToOutline then makes
                    // the images follow that shape.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25.0f);
                }
            });
            bannerView.setClipToOutline(true);
            // Each image is shown for 3000 ms before the banner advances.
            bannerView.setDelayTime(3000);
            bannerView.setIndicatorGravity(BannerConfig.CENTER);
            bannerView.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The advert is looked up in the list captured at setup time, so it matches
                    // the images shown. Entries with an empty url do nothing.
                    if (!TextUtils.isEmpty(banners.get(position).getUrl())) {
                        openBannerPage(banners.get(position).getUrl(),
                                banners.get(position).getName(),
                                banners.get(position).getShareTitle(),
                                banners.get(position).getShareDescribe());
                    }
                }
            });
            bannerView.start();
        } else {
            tvSelectType.setPadding(0, ArmsUtils.dip2px(getActivity(), 8.0f), 0, 0);
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the SKU fields into the popup views. For productType 2 in confirm mode (type 1), the
     * promotion price is shown instead of skuPrice.
     */
    private void updateSkuViews(int type) {
        if (skuInfo.getProduct().getProductType() == 2 && type == 1) {
            skuPriceText.setText(promotionPrice);
        } else {
            skuPriceText.setText(skuPrice);
        }
        skuRewardText.setText(rewardsMsg);
        skuStockText.setText("库存" + skuCount + "件");
        skuGiftText.setText(giftMsg);
        skuPicView.setImageURI(skuPic);
        quantityText.setText(quantity + "");
        // Caps the displayed quantity at stock. For example, quantity 3 with skuCount "2" shows 2.
        // Only the text changes here; the quantity field keeps its value. Both parses throw if the
        // texts are not integers.
        int quantity = Integer.parseInt(quantityText.getText().toString().trim());
        int skuCount = Integer.parseInt(this.skuCount);
        if (skuCount < quantity) {
            quantityText.setText(skuCount + "");
        }
    }

    /**
     * Wires all three lists. The sort dropdown list starts with its first entry selected. Category
     * clicks and child selections both reset the view and call loadSelectedCategories. The goods
     * list gets a banner header, an empty view, and two per-item actions. Refresh and load-more
     * listeners are attached to the refresh layout here too.
     */
    private void initRecyclers() {
        //分类右边分类筛选条件列表
        recyclerSelect.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerSelect.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerSelect.setHasFixedSize(true);
        sortAdapter = new ClassSelectAdapter(R.layout.item_commodity_classification_select);
        List<ClassSelectTeype> data = new ArrayList<ClassSelectTeype>();
        final String sortNames[] = {"综合排序", "销量从高到低", "销量从低到高", "价格从高到低", "价格从低到高"};
        // Five entries, one per name in sortNames; only index 0 starts selected.
        for (int i = 0; i < 5; i++) {
            ClassSelectTeype classSelectTeype = new ClassSelectTeype();
            if (i == 0) {
                classSelectTeype.setSelect(true);
            } else {
                classSelectTeype.setSelect(false);
            }
            classSelectTeype.setName(sortNames[i]);
            data.add(classSelectTeype);
        }
        recyclerSelect.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ll_select.setVisibility(View.GONE);
                // Picking the label already shown just closes the dropdown. Any other label
                // updates the text, moves the single selected flag and re-queries the current
                // category from page 1.
                if (!tvSelectType.getText().toString().trim().equals(sortNames[position])) {
                    tvSelectType.setText(sortNames[position]);
                    List<ClassSelectTeype> data = sortAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        sortAdapter.getData().get(i).setSelect(false);
                    }
                    sortAdapter.getData().get(position).setSelect(true);
                    pageNum = 1;
                    loadSelectedCategories();//筛选条件变化导致重新请求数据
                }
            }
        });
        sortAdapter.setNewData(data);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        //分类左边分类列表
        classRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classRecycler.setHasFixedSize(true);
        classAdapter = new ClassifyAdapter3();
        // Child picks inside an expanded category close the sort dropdown and reload using the
        // updated selection flags.
        classAdapter.setOnChildSelectedListener(new ClassifyAdapter3.OnChildSelectedListener() {
            @Override
            public void onSelected() {
                ll_select.setVisibility(View.GONE);
                loadSelectedCategories();//分类条件变化导致重新请求数据
            }
        });
        classRecycler.setAdapter(classAdapter);
        classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Switching top-level category resets the old entry: it is deselected and its
                    // first child becomes selected again. The sort also returns to the first
                    // option. Then the tapped entry is selected and both rows are redrawn before
                    // reloading.
                    case R.id.tv_level_one:
                        ll_select.setVisibility(View.GONE);
                        classAdapter.getData().get(selectedClassIndex).setSelect(false);
                        if (classAdapter.getData().get(selectedClassIndex).getItem() != null && classAdapter.getData().get(selectedClassIndex).getItem().size() > 0) {
                            for (int i = 0; i < classAdapter.getData().get(selectedClassIndex).getItem().size(); i++) {
                                classAdapter.getData().get(selectedClassIndex).getItem().get(i).setSelect(false);
                            }
                            classAdapter.getData().get(selectedClassIndex).getItem().get(0).setSelect(true);
                        }
                        tvSelectType.setText(sortNames[0]);
                        for (int i = 0; i < sortAdapter.getData().size(); i++) {
                            sortAdapter.getData().get(i).setSelect(false);
                        }
                        sortAdapter.getData().get(0).setSelect(true);
                        classAdapter.notifyItemChanged(selectedClassIndex);
                        selectedClassIndex = position;
                        classAdapter.getData().get(selectedClassIndex).setSelect(true);
                        classAdapter.notifyItemChanged(selectedClassIndex);
                        loadSelectedCategories();//分类条件变化导致重新请求数据
                        break;
                    // Flips the tapped entry's enable flag and redraws it. The flag changes only
                    // for entries that have children.
                    case R.id.tv_level_one2:
                        ll_select.setVisibility(View.GONE);
                        if (classAdapter.getData().get(position).getItem() != null && classAdapter.getData().get(position).getItem().size() > 0) {
                            classAdapter.getData().get(position).setEnable(!classAdapter.getData().get(position).isEnable());
                            classAdapter.notifyItemChanged(position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //分类右边的商品列表
        goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        goodsRecycler.getLayoutManager().setAutoMeasureEnabled(false);
        goodsRecycler.setHasFixedSize(true);
        goodsAdapter = new ProductAdapter();
        // The header holds the banner, so bannerView is assigned only here. onStart and onStop
        // rely on this having run.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_header_commodity_classification,
                null, false);
        bannerView = headerView.findViewById(R.id.bannerView);
        goodsAdapter.addHeaderView(headerView);
        View noData = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_icon_no_data, null, false);
        goodsAdapter.setEmptyView(noData);
        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String id = goodsAdapter.getData().get(position).getId();
                switch (view.getId()) {
                    // Opens the product detail screen with the item's id and live-broadcast value.
                    case R.id.layout_free_delivery:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("liveBroadcast", goodsAdapter.getData().get(position).getLiveBroadcast());
                        startActivity(intent);
                        break;
                    // Asks the presenter for SKU data of this product, ignoring rapid repeat taps.
                    // The popup opens later from showDecrementSkuInfo.
                    case R.id.layout_7return:
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        Map<String, Object> param = new HashMap<>();
                        param.put("id", id);
                        mPresenter.decrementSku(param);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static ClassificationFragment newInstance() {
        return new ClassificationFragment();
    }

    private void setDrawableRight(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Opens the SKU popup when a TOKEN is stored; otherwise it sends the user to the login screen
     * and finishes the host activity. Type 0 shows the add-to-cart and buy actions; any other type
     * shows a single confirm button. The view fields are rebound on each call, because a new
     * layout is inflated every time.
     */
    private void showSkuPopup(int type) {
        if(!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            View skuView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_sku, null);
            skuCloseImage = skuView.findViewById(R.id.closeImage);
            skuPriceText = skuView.findViewById(R.id.priceText);
            skuRewardText = skuView.findViewById(R.id.rewardText);
            skuStockText = skuView.findViewById(R.id.stockText);
            skuGiftText = skuView.findViewById(R.id.giftMsg);
            quantityText = skuView.findViewById(R.id.numberText);
            skuPicView = skuView.findViewById(R.id.picView);
            skuBottomView = skuView.findViewById(R.id.bottom);
            ImageView quantityPlusImage = skuView.findViewById(R.id.plusImage);
            quantityMinusImage = skuView.findViewById(R.id.minuseImage);
            skuLayout = skuView.findViewById(R.id.sku_layout);
            TextView addCartText = skuView.findViewById(R.id.addCartText); // 加入购物车
            TextView buyText = skuView.findViewById(R.id.buyText);
            TextView confirmText = skuView.findViewById(R.id.confirmText);
            LinearLayout bottomLayout = skuView.findViewById(R.id.actionLayout);
            if (type == 0) {
                bottomLayout.setVisibility(View.VISIBLE);
                confirmText.setVisibility(View.GONE);
                addCartText.setOnClickListener(this);
                buyText.setOnClickListener(this);
            } else {
                // The product price is taken as the promotion price only when no popup exists yet,
                // that is, on the first opening.
                if (skuInfo.getProduct().getProductType() == 2 && skuPopup == null) {
                    promotionPrice = skuInfo.getProduct().getPrice();
                }
                bottomLayout.setVisibility(View.GONE);
                confirmText.setVisibility(View.VISIBLE);
                confirmText.setOnClickListener(this);
            }
            updateSkuViews(type);
            skuCloseImage.setOnClickListener(this);
            quantityPlusImage.setOnClickListener(this);
            quantityMinusImage.setOnClickListener(this);
            skuBottomView.setOnClickListener(this);
            skuLayout.setOnClickListener(this);
            quantityText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Switches the minus icon between its active state (quantity above 1) and its
                    // disabled state (1 or less).
                    if (Integer.parseInt(quantityText.getText().toString().trim()) > 1) {
                        quantityMinusImage.setBackgroundResource(R.mipmap.jianhao);
                    } else {
                        quantityMinusImage.setBackgroundResource(R.mipmap.noke_jian);
                    }
                }
            });
            RecyclerView attrRecycler = skuView.findViewById(R.id.recycler);
            attrRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            SkuAttrAdapter skuAttrAdapter = new SkuAttrAdapter(getActivity(), skuInfo, attrValues);
            attrRecycler.setAdapter(skuAttrAdapter);
            skuAttrAdapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View view, int position, LabelsView labelsView, List<String> data, int index1) {
                    for (int i = 0; i < skuInfo.getValueVOList().get(index1).getAttrValuesVOList().size(); i++) {
                        if (i == position) {
                            skuInfo.getValueVOList().get(index1).getAttrValuesVOList().get(i).setSelect(true);
                        } else {
                            skuInfo.getValueVOList().get(index1).getAttrValuesVOList().get(i).setSelect(false);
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
                    Map<String, Object> param = new HashMap<>();
                    param.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                    param.put("attrValues", attrValues);
                    // status 1 is sent for productType 1, and for productType 2 only in type 0
                    // mode; other combinations omit it. The same rule is repeated below for the
                    // initial request.
                    if (skuInfo.getProduct().getProductType() == 1) {
                        param.put("status", 1);
                    } else if (skuInfo.getProduct().getProductType() == 2 && type == 0) {
                        param.put("status", 1);
                    }
                    mPresenter.loadChooseBeans(param, type);
                }
            });
            // Any earlier popup is dismissed first, so only one SKU popup exists and the dismiss
            // listener restores the window alpha.
            if (skuPopup != null) {
                skuPopup.dismiss();
                skuPopup = null;
            }
            skuPopup = new PopupWindow(skuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            skuPopup.setOutsideTouchable(true);
            // 使其聚集
            skuPopup.setFocusable(true);
            skuPopup.setAnimationStyle(R.style.Custom_Dialog_Animation);
            skuPopup.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
            skuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
            // Requests the SKU for the preselected attributes right after showing. showChooseBeans
            // takes the same type and uses it to decide which price field to update.
            Map<String, Object> param = new HashMap<>();
            param.put("productId", String.valueOf(skuInfo.getProduct().getId()));
            param.put("attrValues", attrValues);
            if (skuInfo.getProduct().getProductType() == 1) {
                param.put("status", 1);
            } else if (skuInfo.getProduct().getProductType() == 2 && type == 0) {
                param.put("status", 1);
            }
            mPresenter.loadChooseBeans(param, type);
        }else {
            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Reloads page 1 with the stored filters and the current sort label. Unlike loadGoods, it
     * leaves the ids and the arrow icon unchanged.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        param.put("productCategoryId", categoryId);
        param.put("pcsId", pcsId);
        String selectStr = tvSelectType.getText().toString().trim();
        switch (selectStr) {
            case "综合排序":
                break;
            case "销量从高到低":
                param.put("saleSort", 1);
                break;
            case "销量从低到高":
                param.put("saleSort", 0);
                break;
            case "价格从高到低":
                param.put("priceSort", 1);
                break;
            case "价格从低到高":
                param.put("priceSort", 0);
                break;
        }
        mPresenter.loadGoods(param);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay follows the fragment's visible lifetime: it starts here and stops in
        // onStop.
        bannerView.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the advert page, passing the advert's url, name and share texts, with from fixed at 1.
     */
    private void openBannerPage(String url, String name, String shareTitle, String shareDesc) {
        Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from", 1);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareDes", shareDesc);
        intent.putExtra("bannerName", name);
        startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClassificationComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commodity_classification, container, false);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends whichever spinner the refresh layout is currently running: load-more or
     * pull-to-refresh.
     */
    public void hideLoading() {
        try {
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A user_type of 5 hides the message icon.
        if (SpUtils.getDefault().getInt("user_type") == 5) {
            ivMessgae.setVisibility(View.GONE);
        } else {
            ivMessgae.setVisibility(View.VISIBLE);
        }
        // The lists must be built before the requests below, because showFragmentClasses and
        // showGoods use the adapters.
        initRecyclers();
        Map<String, Object> param = new HashMap<>();
        mPresenter.loadClassification(param);
        mPresenter.loadHotSearch();
    }

    @Override
    public void showFragmentClasses(List<FragmentClassBean> data) {
        classList = data;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    data.get(i).setSelect(true);
                } else {
                    data.get(i).setSelect(false);
                }
                if (data.get(i).getItem() != null) {
                    for (int j = 0; j < data.get(i).getItem().size(); j++) {
                        if (j == 0) {
                            data.get(i).getItem().get(j).setSelect(true);
                        } else {
                            data.get(i).getItem().get(j).setSelect(false);
                        }
                    }
                }
            }
        }

        classAdapter.setNewData(data);
        loadSelectedCategories();
    }

    @Override
    public void showGoods(BaseResponse<GoodsBean> bean) {
        if (bean.isSuccess()) {
            totalGoods = bean.getData().getTotal();
            if (bean.getData().getTotal() == 0){
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
            }
            if (pageNum == 1) {
                goodsRecycler.scrollToPosition(0);
                setupBanner();
                goodsAdapter.setNewData(bean.getData().getRecords());
            } else {
                goodsAdapter.addData(bean.getData().getRecords());
            }
            if (bean.getData().getRecords().size() > 0) {
                pageNum++;
            }
        } else {
            // On failure it shows a toast and stops any running refresh or load-more spinner.
            ToastUtils.showLongToast("没有数据了");
            try {
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showHotSearch(List<HotSearchBean> data) {
        hotSearchList = data;
    }

    /**
     * The ll_select overlay closes when it is tapped. The sort label toggles the overlay and swaps
     * the arrow icon to match.
     */
    @OnClick({R.id.iv_message, R.id.tv_select_type, R.id.ll_select, R.id.home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                ll_select.setVisibility(View.GONE);
                break;
            case R.id.tv_select_type:
                if (ll_select.getVisibility() == View.VISIBLE) {
                    ll_select.setVisibility(View.GONE);
                    setDrawableRight(tvSelectType, R.mipmap.img_zhankai);
                } else {
                    ll_select.setVisibility(View.VISIBLE);
                    sortAdapter.notifyDataSetChanged();
                    setDrawableRight(tvSelectType, R.mipmap.img_shouqi);
                }
                break;
            case R.id.iv_message:
                ivMessgae.setImageResource(R.mipmap.icon_message_select);
                // The message icon only redirects to login when no TOKEN is stored.
                if(TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
                    startActivity(new Intent(getActivity(),OneKeyLoginActivity.class));
                }
                break;
            case R.id.home_search:
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                if (hotSearchList != null) {
                    // The cast requires the stored hot-search list to be an ArrayList, otherwise a
                    // ClassCastException is thrown.
                    ArrayList<HotSearchBean> listSearch = (ArrayList<HotSearchBean>) hotSearchList;
                    intent.putParcelableArrayListExtra("listSearch", listSearch);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (goodsAdapter != null && goodsAdapter.getData().size() < totalGoods) {
            Map<String, Object> param = new HashMap<>();
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
            param.put("productCategoryId", categoryId);
            param.put("pcsId", pcsId);
            String selectStr = tvSelectType.getText().toString().trim();
            switch (selectStr) {
                case "综合排序":
                    break;
                case "销量从高到低":
                    param.put("saleSort", 1);
                    break;
                case "销量从低到高":
                    param.put("saleSort", 0);
                    break;
                case "价格从高到低":
                    param.put("priceSort", 1);
                    break;
                case "价格从低到高":
                    param.put("priceSort", 0);
                    break;
            }
            mPresenter.loadGoods(param);
        } else {
            refreshLayout.finishLoadMore();
            ToastUtils.showLongToast("没有数据了");
        }
    }

    @Override
    public void showDecrementSkuInfo(DecrementSkuInfoBean data) {
        skuInfo = data;
        List<DecrementSkuInfoBean.SkuVOListBean> skuVOList = data.getSkuVOList();
        for (int i = 0; i < skuVOList.size(); i++) {
            if (skuVOList.get(i).getIsDefault().equals("0")) {
                skuCount = skuVOList.get(i).getSkuCount();
                if (data.getProduct().getProductType() == 1 || data.getProduct().getProductType() == 2) {
                    skuPrice = skuVOList.get(i).getSkuPromotionPrice();
                } else {
                    skuPrice = skuVOList.get(i).getSkuPrice();
                }

                for (int j = 0; j < skuVOList.get(i).getSkuAttrValueNames().size(); j++) {
                    if (j == 0) {
                        attrValues = skuVOList.get(i).getSkuAttrValueNames().get(0);
                        for (int k = 0; k < data.getValueVOList().get(0).getAttrValuesVOList().size(); k++) {
                            if (data.getValueVOList().get(0).getAttrValuesVOList().get(k).getAttrValue().equals(attrValues)) {
                                data.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(true);
                            } else {
                                data.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    } else {
                        attrValues = attrValues + "," + skuVOList.get(i).getSkuAttrValueNames().get(j);
                        for (int k = 0; k < data.getValueVOList().get(j).getAttrValuesVOList().size(); k++) {
                            if (data.getValueVOList().get(j).getAttrValuesVOList().get(k).getAttrValue().equals(skuVOList.get(i).getSkuAttrValueNames().get(j))) {
                                data.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(true);
                            } else {
                                data.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }
                }
                skuId = skuVOList.get(i).getSkuId();
                skuPic = skuVOList.get(i).getSkuPic();
            }
        }
        rewardsMsg = data.getProduct().getRewardsMsg();
        giftMsg = data.getProduct().getGiftMsg();
        showSkuPopup(1);
    }

    @Override
    public void showChooseBeans(ChooseBeans bean, int type) {
        skuId = bean.getProductSku().getSkuId() + "";
        for (int j = 0; j < bean.getProductSku().getSkuAttrValueNames().size(); j++) {
            if (j == 0) {
                attrValues = bean.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                attrValues = attrValues + "," + bean.getProductSku().getSkuAttrValueNames().get(j);
            }
        }
        if (skuInfo.getProduct().getProductType() == 2 && type == 1) {
            promotionPrice = bean.getProductSku().getSkuPrice();
        } else {
            skuPrice = bean.getProductSku().getSkuPrice();
        }
        skuCount = bean.getProductSku().getSkuCount() + "";
        skuPic = bean.getProductSku().getSkuPic();
        giftMsg = bean.getProductSku().getGiftMsg();
        rewardsMsg = bean.getProductSku().getRewardsMsg();
        quantity = 1;
        updateSkuViews(type);
    }

    @Override
    public void showAddcartResult(AddcartBean bean, String quantity) {
        ToastUtils.showShortToast("添加成功");
        skuPopup.dismiss();
        EventBus.getDefault().post(bean.getCarId(), "AddCartSuccess");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Adds one while the displayed count is below stock and quantity has not reached
            // stock. For example, stock 5 with text "3" and quantity 3 gives 4. If the displayed
            // count was already at stock, quantity does not change and the over-stock toast is
            // shown.
            case R.id.plusImage: // 加
                String x = quantityText.getText().toString();
                int totalSize = Integer.parseInt(skuCount);
                int orderSize = Integer.parseInt(x);
                if (totalSize > orderSize) {
                    if (x == null || x.equals("")) {
                        quantity = 1;
                        quantityText.setText("1");
                    } else {
                        if (quantity != Integer.parseInt(skuCount)) {
                            quantity++;
                        }
                        quantityText.setText(String.valueOf(quantity));
                    }
                }
                if ((Integer.valueOf(x)) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.minuseImage:// 减
                // Takes the displayed count and lowers it by one down to a floor of 1. For
                // example, "3" becomes 2, while "1" stays 1 and shows the minimum-quantity toast.
                String y = quantityText.getText().toString();
                int y1 = Integer.parseInt(y);
                quantity = y1;
                if (quantity > 1) {
                    quantity = y1 - 1;
                }
                quantityText.setText(String.valueOf(quantity));
                if ((Integer.valueOf(y)) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.addCartText: // 加入购物车
            case R.id.confirmText:
                // Taps within 1000 ms of the last accepted one are ignored. A stock of 0 or less
                // blocks the cart request. The request sends the product id, the current skuId and
                // the displayed quantity text.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    if (Integer.parseInt(skuCount) > 0) {
                        String number = quantityText.getText().toString().trim();
                        Map<String, Object> param = new HashMap<>();
                        param.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        param.put("skuId", skuId);
                        param.put("number", number);
                        mPresenter.addToCart(param, number);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;

            case R.id.closeImage:
            // The close icon and the area outside the sheet both dismiss the popup, which also
            // restores the window alpha.
            case R.id.bottom:
                skuPopup.dismiss();
                break;

            default:
                break;
        }
    }
}
