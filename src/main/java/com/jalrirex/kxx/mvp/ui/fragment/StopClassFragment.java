/*
 * Shows one merchant's store as a category tree beside a sortable, paged product list with an
 * advert banner header, and a SKU chooser popup that adds a product to the cart. initData reads
 * merchantUuid and groupCode from the host StoreActivity, builds the adapters in initViews and
 * asks for hot searches. setStorePageData asks for categories; showFragmentClasses then selects
 * the first entries and calls loadSelectedCategories, which calls loadProducts and then the
 * presenter. The reply arrives in showStoreChild, which fills the goods list. Tapping a product's
 * go button leads to showDecrementItem, then showSkuPopup, then showChosenItem for each attribute
 * change, and finally addToCart. The text of tvSelectType holds the current sort, and pageNum,
 * categoryId and pcsId hold the current query; all request builders read them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.ClassSelectAdapter;
import app.adapter.ClassifyAdapter3;
import app.adapter.SkuAttrAdapter;
import app.adapter.StoreRecordAdapter;
import app.contract.StoreView;
import app.di.DaggerStopClassComponent;
import app.share.DoubleClickUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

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
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBean;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;
import com.jalrirex.kxx.mvp.model.entity.StoreRecordsBean;
import com.jalrirex.kxx.mvp.presenter.StopClassPresenter;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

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
import org.simple.eventbus.Subscriber;

public class StopClassFragment extends BaseFragment<StopClassPresenter> implements StoreView, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Ends whichever SmartRefreshLayout animation is running: load-more when the state is Loading,
     * pull-to-refresh when it is Refreshing. Any other state leaves the layout as it is.
     * Exceptions are printed and swallowed, so a call made after the view is gone does not crash.
     */
    public void stopRefreshing() {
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

    /**
     * Has no body, so calling it changes nothing.
     */
    public void onNoMoreData() {

    }

    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.iv_messgae)
    ImageView ivMessgae;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.recycler_select)
    RecyclerView recyclerSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Its text is also the sort state: loadProducts, onRefresh and onLoadMore switch on the
     * trimmed label to choose saleSort or priceSort.
     */
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    /**
     * Sort dropdown container. Category taps, sort picks and taps on the container itself all hide
     * it again.
     */
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.home_search)
    RelativeLayout homeSearch;

    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;

    @BindView(R.id.menu_edit)
    TextView menuEdit;

    /**
     * Category tree adapter. Its data is the same list object as categories, so the select flags
     * set through either one are seen by both.
     */
    private ClassifyAdapter3 classAdapter;





    private ClassSelectAdapter sortAdapter;


    private StoreRecordAdapter goodsAdapter;


    /**
     * SKU chooser window. It stays null until the first showSkuPopup, and showSkuPopup uses that
     * null to detect the first opening.
     */
    private PopupWindow popupWindow;


    /**
     * Views inside the popup. showSkuPopup assigns them again from each newly inflated layout, so
     * they always point at the latest popup.
     */
    private ImageView ivAddCloseBtn;
    private TextView skuPriceText;
    private TextView rewardsText;
    private TextView stockText;
    private TextView giftText;
    private SimpleDraweeView skuImage;
    private TextView quantityText;
    private ImageView ivMinusBtn;

    private View headerView;
    /**
     * Carousel in the goods list header. initViews assigns it, and onStart/onStop depend on that
     * having happened.
     */
    Banner banner;

    /**
     * selectedCategoryIndex indexes both this list and classAdapter's data. setupBanner and the
     * banner click handler read the adverts at this index.
     */
    private List<FragmentClassBean> categories;
    private int selectedCategoryIndex = 0;

    private List<HotSearchBean> hotSearchList;

    //用于记录商品加减SKU的id和价格
    private String skuId;
    /**
     * skuCount is kept as a string and parsed with Integer.parseInt in updateSkuViews and onClick,
     * so it must hold digits.
     */
    private String skuPrice;
    private String promotionPrice;
    private String skuCount;
    /**
     * Comma-joined attribute values of the current SKU, for example "Red,M". SkuAttrAdapter
     * receives it, and it is sent as attrValues in loadChooseBeans.
     */
    private String attrValues;
    private String skuPic;


    private String rewardsMsg;
    private String giftMsg;

    private View skuMaskView;
    private RelativeLayout skuBottomLayout;
    private DecrementSkuInfoBean decrementSkuInfo;


    public String merchantUuid;
    /**
     * Total number of goods reported by the server for the current query. onLoadMore compares the
     * adapter size against it.
     */
    private int goodsTotal;
    /**
     * pageNum is the next page to request. Every new query resets it to 1, and showStoreChild
     * increments it after each non-empty page.
     */
    private int pageNum = 1, pageSize = 10;
    private String categoryId;
    private String pcsId;
    public String groupCode;
    private StorePageData storePageData;
    private List<String> bannerImages = new ArrayList<>();

    /**
     * Count shown in the popup. showChosenItem resets it to 1, and the add and minus buttons
     * change it.
     */
    private int quantity = 1;


    /**
     * Time of the last accepted add-to-cart tap, used for the 1000 ms throttle in onClick.
     */
    private long lastClickTime = 0;


    /**
     * Dims the whole activity window behind the popup. showSkuPopup passes 0.5 when it opens, and
     * the dismiss listener passes 1 to restore the window.
     */
    private void setWindowAlpha(float alpha) {
        //获取当前Activity的窗口属性
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //设置透明度
        lp.alpha = alpha;
        //将属性应用到Activity的窗口
        getActivity().getWindow().setAttributes(lp);
        //设置窗口标志
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Stores the ids so that onRefresh and onLoadMore repeat the same query, and restarts at page
     * 1. loadSelectedCategories always passes exactly one non-null id: categoryId for a parent
     * without children, pcsId for a selected child.
     */
    private void loadProducts(String categoryId, String pcsId) {
        this.categoryId = categoryId;
        this.pcsId = pcsId;
        pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("productCategoryId", this.categoryId);
        map.put("pcsId", this.pcsId);
        map.put("groupCode", groupCode);
        map.put("merchantUuid",merchantUuid);
        // The first label adds no sort key. Each other label adds saleSort or priceSort with 1 or
        // 0. Every known label also resets the arrow to point down, closing the dropdown's icon
        // state. Any text outside the five labels adds no sort key and leaves the icon as it is.
        switch (tvSelectType.getText().toString().trim()){
            case "综合排序":
                setSortIcon(tvSelectType,R.drawable.arrow_down);
                break;
            case "销量从高到低":
                map.put("saleSort",1);
                setSortIcon(tvSelectType,R.drawable.arrow_down);
                break;
            case "销量从低到高":
                map.put("saleSort",0);
                setSortIcon(tvSelectType,R.drawable.arrow_down);
                break;
            case "价格从高到低":
                map.put("priceSort",1);
                setSortIcon(tvSelectType,R.drawable.arrow_down);
                break;
            case "价格从低到高":
                map.put("priceSort",0);
                setSortIcon(tvSelectType,R.drawable.arrow_down);
                break;
        }
        // The reply arrives in showStoreChild. Because pageNum is 1 there, it replaces the list
        // and rebuilds the banner.
        mPresenter.loadStoreChild(map);
    }


    /**
     * Walks every category and issues one loadProducts call per selection. A selected parent with
     * children loads each of its selected children by pcsId; a selected parent without children
     * loads itself by categoryId. Example: parent 0 is selected with children A (selected) and B,
     * so the method calls loadProducts(null, A.id) once.
     */
    private void loadSelectedCategories(){
        for (int i = 0; i < classAdapter.getData().size(); i++) {
            if(classAdapter.getData().get(i).isSelect()){
                if (classAdapter.getData().get(i).getItem() != null && classAdapter.getData().get(i).getItem().size() > 0){
                    for (int j = 0; j < classAdapter.getData().get(i).getItem().size(); j++) {
                        if(classAdapter.getData().get(i).getItem().get(j).isSelect()){
                            loadProducts(null, classAdapter.getData().get(i).getItem().get(j).getId());
                        }
                    }
                }else{
                    loadProducts(classAdapter.getData().get(i).getId(), null);
                }
            }
        }
    }
    /**
     * Reads the adverts of the category at selectedCategoryIndex, so categories must be set and
     * the index must be in range. With adverts, the sort label gets 8dp of padding top and bottom
     * and the banner is rebuilt. Without them, the label keeps only the 8dp top padding and the
     * banner is hidden.
     */
    private void setupBanner() {
        List<FragmentClassBean.AdvertiseListBean> list = categories.get(selectedCategoryIndex).getAdvertiseList();
        if (null != list && list.size() > 0) {
            tvSelectType.setPadding(0, ArmsUtils.dip2px(getActivity(),8),0,ArmsUtils.dip2px(getActivity(),8));
            banner.setVisibility(View.VISIBLE);
            // Cleared first because the method runs on every first page, and leftover URLs would
            // show the previous category's adverts.
            bannerImages.clear();
            for (int i=0;i<list.size();i++){
                bannerImages.add(list.get(i).getPic());
            }
            banner.setImages(bannerImages);
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            banner.setImageLoader(new GlideImageLoader());
            banner.isAutoPlay(true);
            //圆角
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25);
                }
            });
            banner.setClipToOutline(true);
            // Each slide stays for 3000 ms.
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Looks the advert up again at click time through the current
                    // selectedCategoryIndex, not through the list captured above. An advert with
                    // an empty URL does nothing.
                    if (TextUtils.isEmpty(categories.get(selectedCategoryIndex).getAdvertiseList().get(position).getUrl()))return;
                    openBannerDetail(categories.get(selectedCategoryIndex).getAdvertiseList().get(position).getUrl(),
                            categories.get(selectedCategoryIndex).getAdvertiseList().get(position).getName(),
                            categories.get(selectedCategoryIndex).getAdvertiseList().get(position).getShareTitle(),
                            categories.get(selectedCategoryIndex).getAdvertiseList().get(position).getShareDescribe());
                }
            });
            banner.start();
        } else {
            tvSelectType.setPadding(0, ArmsUtils.dip2px(getActivity(),8),0,0);
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * With product type 2 and type 1 the promotion price is shown, otherwise skuPrice. The
     * quantity is then clamped to stock in the text only: with quantity 5 and skuCount "3" the
     * text reads 3 while the quantity field stays 5. The btn_minus handler rereads the count from
     * this text.
     */
    private void updateSkuViews(int type) {
        // 更新价格、库存和礼品信息
        if (decrementSkuInfo.getProduct().getProductType() == 2 && type == 1) {
            skuPriceText.setText(promotionPrice);
        } else {
            skuPriceText.setText(skuPrice);
        }
        rewardsText.setText(rewardsMsg);
        stockText.setText("库存" + skuCount + "件");
        giftText.setText(giftMsg);
        // 加载商品图片
        skuImage.setImageURI(skuPic);

        quantityText.setText(quantity + "");
        if (Integer.parseInt(quantityText.getText().toString().trim()) > Integer.parseInt((skuCount))) {
            quantityText.setText(Integer.parseInt(skuCount) + "");
        }
    }

    /**
     * 初始化视图，包括RecyclerView的布局管理器、适配器和视图组件的绑定。
     */
    private void initViews() {


        //排序方式
        recyclerSelect.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Auto-measure is turned off and the size is fixed, so the list keeps its laid-out size
        // and does not remeasure itself for its content.
        recyclerSelect.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerSelect.setHasFixedSize(true);

        // Builds the five sort entries with only the first one selected. The label strings must
        // match the switch cases in the request builders exactly.
        sortAdapter = new ClassSelectAdapter(R.layout.item_sort_layout);
        List<ClassSelectTeype> classSelectTeypeList = new ArrayList<>();
        String[] sortAdapterName = {"综合排序","销量从高到低","销量从低到高","价格从高到低","价格从低到高"};
        for (int i = 0; i < sortAdapterName.length; i++) {
            ClassSelectTeype classSelectTeype = new ClassSelectTeype();
            if (i == 0) {
                classSelectTeype.setSelect(true);
            } else {
                classSelectTeype.setSelect(false);
            }
            classSelectTeype.setName(sortAdapterName[i]);
            classSelectTeypeList.add(classSelectTeype);
        }

        recyclerSelect.setAdapter(sortAdapter);
        // Hides the dropdown. Picking the label already shown does nothing more. Picking another
        // label sets the text, moves the single select flag to the tapped row, resets the page and
        // reloads the current selection with the new sort.
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ll_select.setVisibility(View.GONE);
                //筛选完商品后需要刷新商品列表啦
                if(!tvSelectType.getText().toString().trim().equals(sortAdapterName[position])){
                    tvSelectType.setText(sortAdapterName[position]);

                    List<ClassSelectTeype> list = sortAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        sortAdapter.getData().get(i).setSelect(false);
                    }
                    sortAdapter.getData().get(position).setSelect(true);
                    pageNum = 1;
                    loadSelectedCategories();
                }
            }
        });

        sortAdapter.setNewData(classSelectTeypeList);

        // Pull-to-refresh calls onRefresh, and scrolling to the end calls onLoadMore. Auto
        // load-more starts the latter without a drag.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        //分类筛选
        classRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        classRecycler.setHasFixedSize(true);
        //根据model集合渲染到布局
        classAdapter = new ClassifyAdapter3();
        // Called when a child category is picked inside the tree. The flags are already set by
        // then, so a reload through loadSelectedCategories is enough.
        classAdapter.setOnChildSelectedListener(new ClassifyAdapter3.OnChildSelectedListener() {
            @Override
            public void onSelected() {
                ll_select.setVisibility(View.GONE);
                loadSelectedCategories();
            }
        });
        classRecycler.setAdapter(classAdapter);
        classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Switches the parent category. The old parent is deselected and its children
                    // reset so that only the first child is selected. The sort goes back to the
                    // first label, so the reload sends no sort key. The selection then moves to
                    // the tapped row. Example: moving from row 0 to row 2 deselects row 0,
                    // re-selects its first child, selects row 2, refreshes both rows and loads row
                    // 2.
                    case R.id.tv_level_one:
                        ll_select.setVisibility(View.GONE);
                        classAdapter.getData().get(selectedCategoryIndex).setSelect(false);
                        if(classAdapter.getData().get(selectedCategoryIndex).getItem() != null && classAdapter.getData().get(selectedCategoryIndex).getItem().size() > 0){
                            for (int i = 0; i < classAdapter.getData().get(selectedCategoryIndex).getItem().size(); i++) {
                                classAdapter.getData().get(selectedCategoryIndex).getItem().get(i).setSelect(false);
                            }
                            classAdapter.getData().get(selectedCategoryIndex).getItem().get(0).setSelect(true);
                        }
                        tvSelectType.setText("综合排序");
                        for (int i = 0; i < sortAdapter.getData().size(); i++) {
                            sortAdapter.getData().get(i).setSelect(false);
                        }
                        sortAdapter.getData().get(0).setSelect(true);
                        // Row refreshes are sent before and after the index changes, so both the
                        // old row and the new row are redrawn.
                        classAdapter.notifyItemChanged(selectedCategoryIndex);
                        selectedCategoryIndex = position;
                        classAdapter.getData().get(selectedCategoryIndex).setSelect(true);
                        classAdapter.notifyItemChanged(selectedCategoryIndex);
                        loadSelectedCategories();
                        break;
                    case R.id.expandImg:
                        ll_select.setVisibility(View.GONE);
                        // Toggles the expand flag only for parents with children. A leaf parent
                        // ignores the tap.
                        if(classAdapter.getData().get(position).getItem() != null && classAdapter.getData().get(position).getItem().size() > 0){
                            classAdapter.getData().get(position).setEnable(!classAdapter.getData().get(position).isEnable());
                            classAdapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });

        //商品列表
        goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        goodsRecycler.getLayoutManager().setAutoMeasureEnabled(false);
        goodsRecycler.setHasFixedSize(true);
        goodsAdapter = new StoreRecordAdapter();
        // Inflated with no parent and then added as the adapter's header, so the banner scrolls
        // with the goods.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.store_child_header_layout, null, false);


        banner = headerView.findViewById(R.id.banner);
        goodsAdapter.addHeaderView(headerView);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_layout, null, false);
        // BaseQuickAdapter shows this view when the goods data is empty.
        goodsAdapter.setEmptyView(emptyView);


        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                String id = goodsAdapter.getData().get(i).getId();
                switch (view.getId()) {
                    // Opens the product details with its id and the liveBroadcast flag.
                    case R.id.layout_item:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("liveBroadcast", goodsAdapter.getData().get(i).getLiveBroadcast());
                        startActivity(intent);
                        break;
                    case R.id.go:
                        // DoubleClickUtils filters repeated taps. The presenter's decrementSku
                        // reply lands in showDecrementItem, which opens the SKU popup.
                        if (DoubleClickUtils.isFastDoubleClick()) return;
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        mPresenter.decrementSku(map);
                        break;
                }
            }
        });

    }

    /**
     * Takes no arguments. Merchant data comes from the host in initData, which casts the host to
     * StoreActivity.
     */
    public static StopClassFragment newInstance() {
        return new StopClassFragment();
    }


    private void setSortIcon(TextView textView, int iconId) {
        Drawable drawable = getResources().getDrawable(iconId);
        // Puts the arrow on the right end of the text and clears the other three compound
        // drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void showSkuPopup(int type) {
        // Without a stored TOKEN the popup is not built: the login screen opens and the host
        // activity is finished.
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.shop_cart_sku_layout, null);
            ivAddCloseBtn = view.findViewById(R.id.add_close_btn);
            skuPriceText = view.findViewById(R.id.sku_price);
            rewardsText = view.findViewById(R.id.sku_rewards);
            stockText = view.findViewById(R.id.sku_stock);
            giftText = view.findViewById(R.id.sku_gift);
            quantityText = view.findViewById(R.id.quantityText);
            skuImage = view.findViewById(R.id.sku_img);
            skuMaskView = view.findViewById(R.id.sku_mask);
            ImageView ivAddBtn = view.findViewById(R.id.btn_add);
            ivMinusBtn = view.findViewById(R.id.btn_minus);
            skuBottomLayout = view.findViewById(R.id.sku_bottom_layout);
            TextView addCartBtn = view.findViewById(R.id.add_cart);
            TextView buyNowBtn = view.findViewById(R.id.buy_now);
            TextView sureItemBtn = view.findViewById(R.id.sure_item);
            // This local is the ll_buy row and shadows the field of the same name. The field holds
            // the sku_bottom_layout view, which is used with this. further down.
            LinearLayout skuBottomLayout = view.findViewById(R.id.ll_buy);

            // Type 0 shows the add-to-cart and buy-now row. Any other type shows the single
            // confirm button. In this file the only caller is showDecrementItem, which passes 1.
            if (type == 0) {
                skuBottomLayout.setVisibility(View.VISIBLE);
                sureItemBtn.setVisibility(View.GONE);
                addCartBtn.setOnClickListener(this);
                buyNowBtn.setOnClickListener(this);
            } else {

                // 秒杀商品首次弹出时使用商品价格
                if (decrementSkuInfo.getProduct().getProductType() == 2 && popupWindow == null) {
                    promotionPrice = decrementSkuInfo.getProduct().getPrice();
                }

                skuBottomLayout.setVisibility(View.GONE);
                sureItemBtn.setVisibility(View.VISIBLE);
                sureItemBtn.setOnClickListener(this);
            }

            // Runs before the TextWatcher is added, so setting the first quantity here does not
            // trigger the minus-icon switch.
            updateSkuViews(type);


            ivAddCloseBtn.setOnClickListener(this);
            ivAddBtn.setOnClickListener(this);
            ivMinusBtn.setOnClickListener(this);
            skuMaskView.setOnClickListener(this);
            // Giving the bottom layout a listener makes it clickable, so taps on it stop there.
            // onClick has no case for its id and ignores it.
            this.skuBottomLayout.setOnClickListener(this);

            quantityText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The minus button's background marks whether a decrement is possible: the
                    // selector above 1, the plain icon at 1 or below. The text must parse as an
                    // integer.
                    if (Integer.parseInt(quantityText.getText().toString().trim()) > 1) {
                        ivMinusBtn.setBackgroundResource(R.drawable.btn_minus_selector);
                    } else {
                        ivMinusBtn.setBackgroundResource(R.drawable.reduce);
                    }
                }
            });

            RecyclerView skuRecycler = view.findViewById(R.id.sku_attribute_container);
            skuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            SkuAttrAdapter adapter = new SkuAttrAdapter(getActivity(), decrementSkuInfo, attrValues);
            skuRecycler.setAdapter(adapter);
            adapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {


                @Override
                public void onSelect(View tagView, int position, LabelsView labelsView, List<String> labels, int groupIndex) {

                    // 同一属性组内只保留当前点击的值为选中
                    for (int i = 0; i < decrementSkuInfo.getValueVOList().get(groupIndex).getAttrValuesVOList().size(); i++) {
                        if (i == position) {
                            decrementSkuInfo.getValueVOList().get(groupIndex).getAttrValuesVOList().get(i).setSelect(true);
                        } else {
                            decrementSkuInfo.getValueVOList().get(groupIndex).getAttrValuesVOList().get(i).setSelect(false);
                        }
                    }

                    attrValues = "";
                    for (int i = 0; i < decrementSkuInfo.getValueVOList().size(); i++) {
                        for (int j = 0; j < decrementSkuInfo.getValueVOList().get(i).getAttrValuesVOList().size(); j++) {
                            if (decrementSkuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).isSelect()) {
                                if (TextUtils.isEmpty(attrValues)) {
                                    attrValues = decrementSkuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).getAttrValue();
                                } else {
                                    attrValues = attrValues + "," + decrementSkuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).getAttrValue();
                                }
                            }
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("productId", String.valueOf(decrementSkuInfo.getProduct().getId()));
                    map.put("attrValues", attrValues);
                    if (decrementSkuInfo.getProduct().getProductType() == 1) {
                        map.put("status", 1);
                    } else if (decrementSkuInfo.getProduct().getProductType() == 2 && type == 0) {
                        map.put("status", 1);
                    }
                    mPresenter.loadChooseBeans(map, type);
                }
            });

            // 创建并配置PopupWindow
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Full-screen and not focusable. The window is shown at the bottom, anchored to the
            // refresh layout's window.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.popup_select);
            popupWindow.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            // Requests the SKU for the current attrValues as soon as the popup opens, so its views
            // refresh from the server through showChosenItem.
            Map<String, Object> map = new HashMap<>();
            map.put("productId", String.valueOf(decrementSkuInfo.getProduct().getId()));
            map.put("attrValues", attrValues);
            if (decrementSkuInfo.getProduct().getProductType() == 1) {
                map.put("status", 1);
            } else if (decrementSkuInfo.getProduct().getProductType() == 2 && type == 0) {
                map.put("status", 1);
            }
            mPresenter.loadChooseBeans(map, type);
        } else {
            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
            getActivity().finish();
        }
    }

    private void openBannerDetail(String url, String name, String shareTitle, String shareDes) {
        Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
        intent.putExtra("url", url);
        // The target screen receives from=1 together with the advert's URL, name and share texts.
        intent.putExtra("from", 1);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareDes", shareDes);
        intent.putExtra("bannerName", name);
        startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter.
        DaggerStopClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stop_class_fragment, container, false);
    }


    @Override
    public void showStoreChild(BaseResponse<StoreChildBaseBean> storeChildBeanBaseResponse) {

        // Only shop entries of type 3 are treated as goods. A total of zero empties the list. Page
        // 1 scrolls to the top, rebuilds the banner and replaces the data; later pages append.
        // Example: with a total of 23 and a page size of 10, pages 1 to 3 arrive and pageNum ends
        // at 4.
        if (storeChildBeanBaseResponse.isSuccess()) {
            if (null != storeChildBeanBaseResponse.getData().getShopList() && storeChildBeanBaseResponse.getData().getShopList().size() > 0) {
                for (final StoreChildBean bean : storeChildBeanBaseResponse.getData().getShopList()) {
                    //分类3 商品
                    if (bean.getType() == 3) {
                        goodsTotal = bean.getList().getTotal();
                        if (goodsTotal == 0) {
                            goodsAdapter.getData().clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                        if (pageNum == 1) {
                            goodsRecycler.scrollToPosition(0);
                            setupBanner();
                            goodsAdapter.setNewData(bean.getList().getRecords());
                        } else {
                            goodsAdapter.addData(bean.getList().getRecords());
                        }
                        // pageNum advances only on a non-empty page, so an empty reply leaves the
                        // same page to be requested next.
                        if (bean.getList().getRecords().size() > 0){

                            pageNum++;
                        }
                    }
                }
            } else {
                // With no shop list, or with a failed response, a toast is shown and whichever
                // refresh animation is running is finished.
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
        } else {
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

    public void setStorePageData(StorePageData data) {
        this.storePageData = data;
        // getMerchantInfo must be non-null. The UUID read here replaces the one taken from the
        // host in initData. The reply to loadCategories arrives in showFragmentClasses.
        this.merchantUuid = storePageData.getMerchantInfo().getMerchantUuid();
        Map<String,Object> params = new HashMap<>();
        params.put("merchantUuid", merchantUuid);
        params.put("groupCode", groupCode);
        mPresenter.loadCategories(params);
    }



    /**
     * 初始化数据，获取商家UUID和组代码，根据用户类型设置消息图标的可见性，初始化视图，加载热门搜索。
     *
     * @param savedInstanceState 保存实例状态，用于恢复状态。
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The cast needs a StoreActivity host. A user_type of 5 hides the message icon, and every
        // other value shows it.
        StoreActivity activity = (StoreActivity) getActivity();
        merchantUuid = activity.merchantUuid;
        groupCode = activity.groupCode;
        int userType = SpUtils.getDefault().getInt("user_type");
        if (userType == 5) {
            ivMessgae.setVisibility(View.GONE);
        } else {
            ivMessgae.setVisibility(View.VISIBLE);
        }
        // Creates the adapters that the presenter callbacks use, so it runs before any load is
        // requested.
        initViews();

        mPresenter.loadHotSearch();

    }

    /**
     * 根据商品选择的属性值更新SKU信息，并根据商品类型和类别标识显示相应的价格。
     *
     * @param bean 包含商品SKU选择信息的对象。
     */
    @Override
    public void showChosenItem(ChooseBeans bean, int categoryId) {

        // With product type 2 and a categoryId of 1 the price goes to promotionPrice, otherwise to
        // skuPrice, matching the branch in updateSkuViews. An empty name list leaves attrValues
        // unchanged. The quantity goes back to 1 for the new SKU.
        skuId = bean.getProductSku().getSkuId() + "";
        for (int i = 0; i < bean.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                attrValues = bean.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                attrValues = attrValues + "," + bean.getProductSku().getSkuAttrValueNames().get(i);
            }
        }
        if (decrementSkuInfo.getProduct().getProductType() == 2 && categoryId == 1) {
            promotionPrice = bean.getProductSku().getSkuPrice();
        } else {
            skuPrice = bean.getProductSku().getSkuPrice();
        }
        skuCount = bean.getProductSku().getSkuCount() + "";
        skuPic = bean.getProductSku().getSkuPic();
        giftMsg = bean.getProductSku().getGiftMsg();
        rewardsMsg = bean.getProductSku().getRewardsMsg();
        quantity = 1;
        updateSkuViews(categoryId);
    }


    /**
     * 控件刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses the last categoryId and pcsId from page 1, with the same sort mapping as
        // loadProducts but without touching the arrow icon.
        pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("productCategoryId", categoryId);
        map.put("pcsId", pcsId);
        map.put("groupCode", groupCode);
        map.put("merchantUuid",merchantUuid);
        switch (tvSelectType.getText().toString().trim()){
            case "综合排序":
                break;
            case "销量从高到低":
                map.put("saleSort",1);
                break;
            case "销量从低到高":
                map.put("saleSort",0);
                break;
            case "价格从高到低":
                map.put("priceSort",1);
                break;
            case "价格从低到高":
                map.put("priceSort",0);
                break;
        }
        mPresenter.loadStoreChild(map);
    }

    @Override
    public void showAddcartItem(AddcartBean bean, String type) {
        ToastUtils.showShortToast("添加成功");
        // Closes the popup and then posts the cart id to EventBus subscribers tagged
        // AddCartSuccess.
        popupWindow.dismiss();
        EventBus.getDefault().post(bean.getCarId(), "AddCartSuccess");
    }


    /**
     * 显示商品减量弹窗
     *
     * @param bean 包含商品SKU信息的数据模型
     */
    @Override
    public void showDecrementItem(DecrementSkuInfoBean bean) {
        // The SKU whose isDefault is the string "0" supplies the stock, id, picture and price.
        // Product types 1 and 2 take its promotion price, other types its regular price. Each
        // attribute name at index n marks the value it equals in group n, so the names must follow
        // the order of valueVOList. Example: ["Red","M"] gives "Red,M" and selects Red in group 0
        // and M in group 1. If several SKUs match, the last one wins; if none matches, the earlier
        // values remain.
        decrementSkuInfo = bean;
        List<DecrementSkuInfoBean.SkuVOListBean> decrementSkuInfoList = bean.getSkuVOList();
        for (int i = 0; i < decrementSkuInfoList.size(); i++) {
            //属性是否是默认的
            if (decrementSkuInfoList.get(i).getIsDefault().equals("0")) {
                skuCount = decrementSkuInfoList.get(i).getSkuCount();
                if (bean.getProduct().getProductType() == 1 || bean.getProduct().getProductType() == 2) {
                    skuPrice = decrementSkuInfoList.get(i).getSkuPromotionPrice();
                } else {
                    skuPrice = decrementSkuInfoList.get(i).getSkuPrice();
                }


                for (int index = 0; index < decrementSkuInfoList.get(i).getSkuAttrValueNames().size(); index++) {
                    if (index == 0) {

                        attrValues = decrementSkuInfoList.get(i).getSkuAttrValueNames().get(0);
                        for (int k = 0; k < bean.getValueVOList().get(index).getAttrValuesVOList().size(); k++) {
                            if (bean.getValueVOList().get(index).getAttrValuesVOList().get(k).getAttrValue().equals(attrValues)) {
                                bean.getValueVOList().get(index).getAttrValuesVOList().get(k).setSelect(true);
                            } else {
                                bean.getValueVOList().get(index).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    } else {
                        attrValues = attrValues + "," + decrementSkuInfoList.get(i).getSkuAttrValueNames().get(index);

                        for (int k = 0; k < bean.getValueVOList().get(index).getAttrValuesVOList().size(); k++) {
                            if (bean.getValueVOList().get(index).getAttrValuesVOList().get(k).getAttrValue().equals(decrementSkuInfoList.get(i).getSkuAttrValueNames().get(index))) {
                                bean.getValueVOList().get(index).getAttrValuesVOList().get(k).setSelect(true);
                            } else {
                                bean.getValueVOList().get(index).getAttrValuesVOList().get(k).setSelect(false);
                            }

                        }

                    }

                }
                skuId = decrementSkuInfoList.get(i).getSkuId();
                skuPic = decrementSkuInfoList.get(i).getSkuPic();
            }
        }
        // Rewards and gift text come from the product, not from the SKU.
        rewardsMsg = bean.getProduct().getRewardsMsg();
        giftMsg = bean.getProduct().getGiftMsg();
        showSkuPopup(1);
    }

    @Override
    public void showHotSearch(List<HotSearchBean> list) {
        hotSearchList = list;
    }


    @Override
    public void showFragmentClasses(List<FragmentClassBean> list) {
        // The first parent and the first child of each parent are selected, and every other flag
        // is cleared. The adapter receives the same list, and the first category's goods are then
        // loaded.
        categories = list;
        if (null != list && list.size() > 0) {
            for(int i = 0; i < list.size(); i++){
                if(i == 0){
                    list.get(i).setSelect(true);
                }else{
                    list.get(i).setSelect(false);
                }
                if(list.get(i).getItem() != null){
                    for(int j = 0; j < list.get(i).getItem().size(); j++){
                        if(j == 0){
                            list.get(i).getItem().get(j).setSelect(true);
                        }else{
                            list.get(i).getItem().get(j).setSelect(false);
                        }
                    }
                }
            }
        }
        classAdapter.setNewData(list);
        loadSelectedCategories();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the stored pageNum while the adapter holds fewer items than goodsTotal. Example:
        // with 20 shown of 23 it requests page 3; with 23 shown it finishes the load animation and
        // shows a toast instead.
        if (null != goodsAdapter && goodsAdapter.getData().size() < goodsTotal) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            map.put("productCategoryId", categoryId);
            map.put("pcsId", pcsId);
            map.put("groupCode", groupCode);
            map.put("merchantUuid",merchantUuid);
            switch (tvSelectType.getText().toString().trim()){
                case "综合排序":
                    break;
                case "销量从高到低":
                    map.put("saleSort",1);
                    break;
                case "销量从低到高":
                    map.put("saleSort",0);
                    break;
                case "价格从高到低":
                    map.put("priceSort",1);
                    break;
                case "价格从低到高":
                    map.put("priceSort",0);
                    break;
            }
            mPresenter.loadStoreChild(map);
        } else {
            refreshLayout.finishLoadMore();
            ToastUtils.showLongToast("没有数据了");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.add_close_btn:
            case R.id.sku_mask:
                popupWindow.dismiss();
                break;
            case R.id.btn_add:
                // Increments only while stock exceeds the shown count, capped at stock. When
                // nothing changes and quantity equals the shown count, a toast reports that stock
                // is reached. Example: stock 3 and text "3" means no increment, then the toast.
                String numStr = quantityText.getText().toString();
                if (Integer.parseInt(skuCount) > Integer.parseInt(numStr)) {
                    if (numStr == null || numStr.equals("")) {
                        quantity = 1;
                        quantityText.setText("1");
                    } else {
                        if (quantity != Integer.parseInt(skuCount)) {
                            quantity++;
                        }
                        quantityText.setText(String.valueOf(quantity));
                    }
                }
                if (Integer.valueOf(numStr) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.btn_minus:
                String numStr1 = quantityText.getText().toString();
                // Takes the count from the text, so it matches any clamp applied by
                // updateSkuViews, and never goes below 1. When the count is already 1, it stays 1
                // and a toast is shown.
                quantity = Integer.parseInt(numStr1);
                if (quantity > 1) {
                    quantity--;
                }
                quantityText.setText(String.valueOf(quantity));
                if (Integer.valueOf(numStr1) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.add_cart:
            case R.id.sure_item:
                long currentTime = System.currentTimeMillis();
                // Taps within 1000 ms of the last accepted one are ignored. A stock of zero shows
                // a toast instead of calling addToCart. The reply arrives in showAddcartItem.
                if ((currentTime - lastClickTime) > 1000) {
                    lastClickTime = currentTime;
                    // 防止双击
                    if (Integer.parseInt(skuCount) > 0) {
                        String quantityStr = quantityText.getText().toString().trim();
                        Map<String, Object> map = new HashMap<>();
                        map.put("productId", String.valueOf(decrementSkuInfo.getProduct().getId()));
                        map.put("skuId", skuId);
                        map.put("number", quantityStr);
                        mPresenter.addToCart(map, quantityStr);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getreadCount has an empty body, so this call does nothing.
        getreadCount("");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started. banner must already be assigned by
        // initViews.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * EventBus calls this for posts tagged readCount. The body is empty.
     */
    @Subscriber(tag = "readCount")
    public void getreadCount(String split) {
    }

    @OnClick({R.id.iv_messgae, R.id.tv_select_type, R.id.ll_select, R.id.home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_messgae:
                // The icon image changes on every tap. Login opens only when no TOKEN is stored.
                ivMessgae.setImageResource(R.drawable.message_b);
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                }
                break;
            case R.id.tv_select_type:
                // Toggles the dropdown and flips the arrow to match. The adapter is refreshed on
                // opening so the select flags show.
                if (ll_select.getVisibility() == View.VISIBLE) {
                    ll_select.setVisibility(View.GONE);
                    setSortIcon(tvSelectType,R.drawable.arrow_down);
                } else {
                    ll_select.setVisibility(View.VISIBLE);
                    sortAdapter.notifyDataSetChanged();
                    setSortIcon(tvSelectType,R.drawable.arrow_up);
                }
                break;
            case R.id.ll_select:
                ll_select.setVisibility(View.GONE);
                break;
            case R.id.home_search:
                // Without a token, the login screen opens and the host finishes. Otherwise search
                // opens with tag 1 and the merchant UUID read from storePageData, which
                // setStorePageData must have set.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), SearchhistoryActivity.class);
                    intent.putExtra("tag", 1);
                    intent.putExtra("merchantUuid", storePageData.getMerchantInfo().getMerchantUuid());
                    startActivity(intent);
                }
                break;
        }
    }
}
