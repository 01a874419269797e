/*
 * Shows the user's collected products as a paged, searchable list, with an edit mode for deleting
 * several at once and a bottom popup for picking a SKU and adding it to the cart. Requests go out
 * through AllGoodsPresenter (loadProductCollection, loadDecrementSkuInfo, loadChooseInfo,
 * addToCart, deleteCollectItems), and results come back through the ProductCollectView callbacks,
 * which update the adapter or the popup. pageNum and totalPages are shared by refresh, load-more,
 * search, resume and delete handling; a reload that first sets pageNum to 1 makes
 * showProductCollect replace the list instead of appending to it. The SKU fields must be filled by
 * showDecrementSkuInfo before showSkuPopup reads them, and showChooseBeans overwrites them after
 * each attribute choice.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jalrirex.kxx.R;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jalrirex.kxx.mvp.presenter.AllGoodsPresenter;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import app.di.DaggerAllGoodsComponent;

import app.contract.ProductCollectView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.adapter.SkuAttrAdapter;
import app.adapter.CollectListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseFragment;

/**
 * The fragment is its own click, refresh and load-more listener, so the popup's buttons and the
 * refresh layout's gestures all land in onClick, onRefresh and onLoadMore below.
 */
public class AllGoodsFragment extends BaseFragment<AllGoodsPresenter> implements ProductCollectView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.qx)
    TextView selectAllText;
    @BindView(R.id.null_l)
    RelativeLayout null_l;
    @BindView(R.id.all_chekbox)
    CheckBox all_chekbox;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    /**
     * A new popup is built on every showSkuPopup call; after the first one this field is never
     * null again, which changes the promotionPrice branch in showSkuPopup.
     */
    private PopupWindow skuPopup;
    private View maskView;
    private ImageView closeIcon, minusIcon;
    private RelativeLayout confirmLayout;
    private TextView priceText, rewardsText, stockText, giftText, numberText;
    private SimpleDraweeView productImage;
    /**
     * Page count from the last list response; onLoadMore stops requesting once pageNum reaches it.
     */
    private int totalPages;
    /**
     * Purchase count shown in the popup; only the minus and add handlers change it, so it carries
     * over from one popup to the next.
     */
    private int quantity = 1;
    CollectListAdapter goodsAdapter;
    public ProductCollecListBean.ListBean listData;
    ConfirmDialog confirmDialog;
    private String keyword;
    /**
     * 1-based page of the last request; 1 means the response replaces the adapter data, higher
     * values append.
     */
    int pageNum = 1;
    String pageSize = "15";
    /**
     * State of the SKU shown in the popup, filled by showDecrementSkuInfo and showChooseBeans and
     * read by refreshSkuView and the add-to-cart request; attrValues is a comma-joined list of
     * attribute values such as "Red,XL".
     */
    private String price, stock, picUrl, promotionPrice, attrValues, skuId, rewardsMsg, giftMsg;
    private DecrementSkuInfoBean skuInfo;
    /**
     * Rebuilt from the checked rows on each press of the bulk delete button.
     */
    private List<ProductCollecListBean.ListBean.RecordsBean> selectedRecords = new ArrayList<>();
    /**
     * Comma-joined collect ids for bulk delete, e.g. rows with ids 5 and 9 give "5,9".
     */
    String collectIds;
    /**
     * Time of the last accepted cart or buy-now press, used for a one-second throttle in onClick.
     */
    private long lastClickTime = 0;

    /**
     * Dims the whole activity window behind the popup; showSkuPopup passes 0.5 and the popup's
     * dismiss listener restores 1.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Sets up pull-to-refresh, auto load-more and the vertical list, then sends each row's child
     * clicks through one switch on the clicked view id.
     */
    private void initViews() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecyclerView.setHasFixedSize(true);
        goodsAdapter = new CollectListAdapter();
        RecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_bottom: // the row as CollectListAdapter registers it
                    case R.id.checkbox:
                        // In edit mode a tap toggles the row's check flag and recomputes the
                        // select-all box; otherwise it opens the product detail with the id passed
                        // as a string.
                        if (goodsAdapter.editMode) {
                            goodsAdapter.getData().get(position).setShowCk(!goodsAdapter.getData().get(position).isShowCk());
                            goodsAdapter.notifyItemChanged(position);
                            updateCheckAllState();
                        } else {
                            Intent intent6 = new Intent(getContext(), GoodsDetailsActivity.class);
                            intent6.putExtra("id", goodsAdapter.getData().get(position).getId() + "");
                            startActivity(intent6);
                        }
                        break;
                    case R.id.ll_begining: // the buy button as CollectListAdapter registers it
                    case R.id.buy:
                        // Ignores a quick second tap so only one SKU request and popup result from
                        // it.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        ProductCollecListBean.ListBean.RecordsBean bean = goodsAdapter.getData().get(position);
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", bean.getId());
                        //查看已点击商品的sku信息

                        mPresenter.loadDecrementSkuInfo(map);
                        break;
                    case R.id.productHint: // the delete button as CollectListAdapter registers it
                    case R.id.delete_value:
                        confirmDialog = new ConfirmDialog(getActivity());
                        confirmDialog.setMessage("是否确定删除记录");
                        // The button labelled to reconsider only closes the dialog and redraws the
                        // row; the button labelled to confirm runs the delete.
                        confirmDialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveClick() {
                                confirmDialog.dismiss();
                                goodsAdapter.notifyItemChanged(position);
                            }
                        });
                        confirmDialog.setNegativeButton("确定", new ConfirmDialog.OnNegativeListener() {
                            @Override
                            public void onNegativeClick() {
                                confirmDialog.dismiss();
                                //调用接口删除商品
                                ProductCollecListBean.ListBean.RecordsBean bean = goodsAdapter.getData().get(position);
                                Map<String, Object> map = new HashMap<>();
                                map.put("collectIds", bean.getCollectId());
                                // Passing the row position lets showShopMessage remove just that
                                // row instead of reloading the list.
                                mPresenter.deleteCollectItems(map, position);
                            }
                        });
                        confirmDialog.show();
                        break;
                }
            }
        });
    }

    //刷新sku视图
    private void refreshSkuView(int type) {
        // Product type 2 in buy-now mode (type 1) shows promotionPrice; every other case shows
        // price.
        if (skuInfo.getProduct().getProductType() == 2 && type == 1) {
            priceText.setText(promotionPrice);
        } else {
            priceText.setText(price);
        }
        rewardsText.setText(rewardsMsg);
        stockText.setText("库存" + stock + "件");
        giftText.setText(giftMsg);
        productImage.setImageURI(picUrl);
        numberText.setText(quantity + "");
        // Only the displayed count is capped at stock: with quantity 5 and stock "3" the text
        // shows 3 while the quantity field keeps 5.
        int a = Integer.parseInt(numberText.getText().toString().trim());
        int b = Integer.parseInt(stock);
        if (b < a) {
            numberText.setText(b + "");
        }
    }

    public static AllGoodsFragment newInstance() {
        return new AllGoodsFragment();
    }

    //type 0 代表购物车，1代表立即购买
    private void showSkuPopup(int type) {
        String token = SpUtils.getDefault().getString("TOKEN");
//判断是否登录，未登录进入登录页面（一键登录页面）
        if (!TextUtils.isEmpty(token)) {
            //token不为空，说明此时是登录状态
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_sku, null);
            closeIcon = view.findViewById(R.id.close_icon);
            priceText = view.findViewById(R.id.priceText);
            rewardsText = view.findViewById(R.id.rewardsText);
            stockText = view.findViewById(R.id.stockText);
            giftText = view.findViewById(R.id.giftText);
            numberText = view.findViewById(R.id.numberText);
            productImage = view.findViewById(R.id.productImage);
            maskView = view.findViewById(R.id.maskView);
            ImageView addIcon = view.findViewById(R.id.addIcon);
            minusIcon = view.findViewById(R.id.minusIcon);
            confirmLayout = view.findViewById(R.id.confirmLayout);
            TextView cartView = view.findViewById(R.id.cartView);
            TextView confirmView = view.findViewById(R.id.confirmView);
            TextView nowbuyTv = view.findViewById(R.id.nowbuyTv);
            LinearLayout cartofirmLayout = view.findViewById(R.id.cartofirmLayout);
            // Type 0 shows the cart and confirm buttons; type 1 shows the single buy-now button.
            if (type == 0) {
                cartofirmLayout.setVisibility(View.VISIBLE);
                nowbuyTv.setVisibility(View.GONE);
                cartView.setOnClickListener(this);
                confirmView.setOnClickListener(this);
            } else {
                // For a type 2 product, promotionPrice is seeded from the product price only
                // before the first popup exists; later popups keep the value last set by
                // showChooseBeans.
                if (skuInfo.getProduct().getProductType() == 2 && skuPopup == null) {
                    promotionPrice = skuInfo.getProduct().getPrice();
                }
                cartofirmLayout.setVisibility(View.GONE);
                nowbuyTv.setVisibility(View.VISIBLE);
                nowbuyTv.setOnClickListener(this);
            }
            // Fills the texts before the listeners attach, so the number watcher does not fire for
            // this first fill.
            refreshSkuView(type);
            closeIcon.setOnClickListener(this);
            addIcon.setOnClickListener(this);
            minusIcon.setOnClickListener(this);
            maskView.setOnClickListener(this);
            confirmLayout.setOnClickListener(this);
            numberText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts above 1 switch the minus icon to one drawable, counts of 1 or less to
                    // the other.
                    if (Integer.parseInt(numberText.getText().toString().trim()) > 1) {
                        minusIcon.setBackgroundResource(R.drawable.icon_minus);
                    } else {
                        minusIcon.setBackgroundResource(R.drawable.minus_icon);
                    }
                }
            });
            RecyclerView recyclerView = view.findViewById(R.id.skuRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter gets the current attrValues so it can show the default combination as
            // selected.
            SkuAttrAdapter adapter = new SkuAttrAdapter(getActivity(), skuInfo, attrValues);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View v, int position, LabelsView label, List<String> selectLabels, int positionParent) {
                    // Marks only the tapped value as selected within its attribute group, then
                    // rebuilds attrValues across all groups in group order, e.g. "Red" from group
                    // 0 and "XL" from group 1 give "Red,XL".
                    for (int i = 0; i < skuInfo.getValueVOList().get(positionParent).getAttrValuesVOList().size(); i++) {
                        if (i == position) {
                            skuInfo.getValueVOList().get(positionParent).getAttrValuesVOList().get(i).setSelect(true);
                        } else {
                            skuInfo.getValueVOList().get(positionParent).getAttrValuesVOList().get(i).setSelect(false);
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
                    Map<String, Object> map = new HashMap<>();
                    map.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                    map.put("attrValues", attrValues);
                    // Status 1 is sent for type 1 products and for type 2 products in cart mode;
                    // type 2 in buy-now mode sends no status.
                    if (skuInfo.getProduct().getProductType() == 1) {
                        map.put("status", 1);
                    } else if (skuInfo.getProduct().getProductType() == 2 && type == 0) {
                        map.put("status", 1);
                    }
                    // The matching SKU comes back in showChooseBeans with the same type, which
                    // redraws the popup.
                    mPresenter.loadChooseInfo(map, type);

                }
            });
            // Full-screen and not focusable; the mask view fills the screen so a tap on it closes
            // the popup through onClick.
            skuPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            skuPopup.setOutsideTouchable(true);
            skuPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
            skuPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
            skuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            // Requests the SKU for the default combination right away so the popup shows its
            // price, stock and image.
            Map<String, Object> map = new HashMap<>();
            map.put("productId", String.valueOf(skuInfo.getProduct().getId()));
            map.put("attrValues", attrValues);
            if (skuInfo.getProduct().getProductType() == 1) {
                map.put("status", 1);
            } else if (skuInfo.getProduct().getProductType() == 2 && type == 0) {
                map.put("status", 1);
            }
            mPresenter.loadChooseInfo(map, type);
        } else {
            Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
            startActivity(intent);
            getActivity().finish();

        }


    }

    /**
     * Ends true only when the list is non-empty and every row is checked; the first unchecked row
     * stops the scan, and an empty list leaves it false.
     */
    private void updateCheckAllState() {
        boolean isAllcheck = false;
        for (ProductCollecListBean.ListBean.RecordsBean data : goodsAdapter.getData()) {
            if (!data.isShowCk()) {
                isAllcheck = false;
                break;
            } else {
                isAllcheck = true;
            }
        }
        if (isAllcheck)
            all_chekbox.setChecked(true);
        else
            all_chekbox.setChecked(false);

    }

    /**
     * 操作界面时，显示加载进度条
     */
    @Override
    public void showLoading() {
        //防止在用户用户刷新加载时弹加载提示框,因为smartrefresh自带刷新
        if (mRefreshLayout.getState() != RefreshState.Refreshing && mRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    /**
     * 操作界面时，隐藏加载进度条
     */
    @Override
    public void hideLoading() {
        // Ends whichever pull gesture is running, matching showLoading, which shows the dialog
        // only when no gesture is active.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // every request here uses.
        DaggerAllGoodsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flag_fragment_col, container, false);
    }

    @Override
    public void showProductCollect(ProductCollecListBean bean) {
        // Shows the empty layout only when there are no records and the page count is 0; otherwise
        // page 1 replaces the adapter data and later pages append.
        listData = bean.getList();
        totalPages = bean.getList().getPages();

        if (bean.getList().getRecords().size() == 0 && totalPages == 0) {
            RecyclerView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            null_l.setVisibility(View.VISIBLE);
        } else {
            null_l.setVisibility(View.GONE);
            RecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (pageNum == 1) {
                goodsAdapter.setNewData(bean.getList().getRecords());
            } else {
                goodsAdapter.addData(bean.getList().getRecords());
            }
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is not loaded here; onResume does that. An empty keyword makes the first loads
        // unfiltered.
        Log.i("看看看看", "initData: ");
        initViews();
        keyword = "";

        all_chekbox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when onClick runs, so its new state
                // decides whether every row is checked or cleared.
                if (all_chekbox.isChecked()) {
                    goodsAdapter.setAllChecked(true);
                    all_chekbox.setChecked(true);
                } else {
                    goodsAdapter.setAllChecked(false);
                    all_chekbox.setChecked(false);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Gathers the checked rows, then joins their collect ids with a trailing comma
                // that is trimmed afterwards, e.g. "5,9," becomes "5,9".
                selectedRecords.clear();
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {

                    if (goodsAdapter.getData().get(i).isShowCk()) {
                        selectedRecords.add(goodsAdapter.getData().get(i));
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                String collectId = "";
                for (int i = 0; i < selectedRecords.size(); i++) {

                    // This builder is only tested for emptiness below, to tell whether anything
                    // was selected.
                    stringBuilder.append(selectedRecords.get(i) + ",");
                    collectId = collectId + selectedRecords.get(i).getCollectId() + ",";

                }
                StringBuilder sbs = new StringBuilder(collectId);
                // With no rows selected collectIds keeps its earlier value, but the toast branch
                // below keeps it from being sent.
                if (sbs.length() > 0) {
                    collectIds = sbs.deleteCharAt(sbs.length() - 1).toString();
                }
                if (stringBuilder.length() == 0) {
                    ToastUtils.showShortToast("请选择商品");
                } else {
                    confirmDialog = new ConfirmDialog(getActivity());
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
                            confirmDialog.dismiss();
                            Map<String, Object> map = new HashMap<>();
                            map.put("collectIds", collectIds);
                            // A position of -1 tells showShopMessage this was a bulk delete, so it
                            // reloads from page 1.
                            mPresenter.deleteCollectItems(map, -1);

                        }
                    });
                    confirmDialog.show();
                }

            }
        });

    }


    @Override
    public void showChooseBeans(ChooseBeans chooseBeans, int type) {
        // Rebuilds attrValues from the server's value names so it matches the returned SKU, e.g.
        // ["Red","XL"] gives "Red,XL".
        skuId = chooseBeans.getProductSku().getSkuId() + "";
        for (int i = 0; i < chooseBeans.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                attrValues = chooseBeans.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                attrValues = attrValues + "," + chooseBeans.getProductSku().getSkuAttrValueNames().get(i);
            }
        }
        // Type 2 in buy-now mode writes promotionPrice and leaves price alone; other cases write
        // price. refreshSkuView reads them the same way.
        if (skuInfo.getProduct().getProductType() == 2 && type == 1) {
            promotionPrice = chooseBeans.getProductSku().getSkuPrice();
        } else {
            price = chooseBeans.getProductSku().getSkuPrice();
        }
        stock = chooseBeans.getProductSku().getSkuCount() + "";
        picUrl = chooseBeans.getProductSku().getSkuPic();
        giftMsg = chooseBeans.getProductSku().getGiftMsg();
        rewardsMsg = chooseBeans.getProductSku().getRewardsMsg();
        refreshSkuView(type);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list.
        pageNum = 1;
        mPresenter.loadProductCollection(keyword, "", "" + pageNum, pageSize, "");
    }

    @Override
    public void showAddcartResult(AddcartBean addcartBean, String data) {
        // Closes the popup and posts the cart id on EventBus under the "AddCartSuccess" tag for
        // any subscribers.
        ToastUtils.showShortToast("添加成功");
        skuPopup.dismiss();
        EventBus.getDefault().post(addcartBean.getCarId(), "AddCartSuccess");
    }


    @Override
    public void showDecrementSkuInfo(DecrementSkuInfoBean skuInfo) {
        // Takes the SKU whose isDefault is "0" as the starting state; if several match the last
        // one wins, and if none match the earlier fields are kept.
        this.skuInfo = skuInfo;
        List<DecrementSkuInfoBean.SkuVOListBean> skuVOListBeans = skuInfo.getSkuVOList();
        for (int i = 0; i < skuVOListBeans.size(); i++) {
            if (skuVOListBeans.get(i).getIsDefault().equals("0")) {
                stock = skuVOListBeans.get(i).getSkuCount();
                // Types 1 and 2 start from the SKU's promotion price, other types from its normal
                // price.
                if (skuInfo.getProduct().getProductType() == 1 || skuInfo.getProduct().getProductType() == 2) {
                    price = skuVOListBeans.get(i).getSkuPromotionPrice();
                } else {
                    price = skuVOListBeans.get(i).getSkuPrice();
                }
                // The j-th value name is matched against the j-th attribute group, so the server's
                // name order must follow group order; the matching value is selected and the rest
                // of that group cleared.
                for (int j = 0; j < skuVOListBeans.get(i).getSkuAttrValueNames().size(); j++) {
                    if (j == 0) {
                        attrValues = skuVOListBeans.get(i).getSkuAttrValueNames().get(0);

                        for (int n = 0; n < skuInfo.getValueVOList().get(0).getAttrValuesVOList().size(); n++) {
                            if (skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(n).getAttrValue().equals(attrValues)) {

                                skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(n).setSelect(true);

                            } else {
                                skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(n).setSelect(false);

                            }
                        }

                    } else {
                        attrValues = attrValues + "," + skuVOListBeans.get(i).getSkuAttrValueNames().get(j);

                        for (int n = 0; n < skuInfo.getValueVOList().get(j).getAttrValuesVOList().size(); n++) {
                            if (skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(n).getAttrValue().equals(skuVOListBeans.get(i).getSkuAttrValueNames().get(j))) {

                                skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(n).setSelect(true);

                            } else {
                                skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(n).setSelect(false);

                            }
                        }

                    }
                }
                skuId = skuVOListBeans.get(i).getSkuId();
                picUrl = skuVOListBeans.get(i).getSkuPic();

            }
        }
        // Reward and gift texts come from the product, not the SKU, until a later choice returns
        // SKU-level texts.
        rewardsMsg = skuInfo.getProduct().getRewardsMsg();
        giftMsg = skuInfo.getProduct().getGiftMsg();
        // This path always opens the popup in buy-now mode.
        showSkuPopup(1);
    }


    /**
     * Called by the host to filter the list; the keyword also applies to later refresh, load-more
     * and resume requests.
     */
    public void searchGoods(String data) {
        pageNum = 1;
        keyword = data;
        mPresenter.loadProductCollection(keyword, "", "" + pageNum, pageSize, "");
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Entering edit mode disables pull-to-refresh, shows the bottom bar and clears every row's
     * check flag; leaving it restores refresh and hides the bar.
     */
    public void setEditMode(boolean boo) {
        if (boo) {
            mRefreshLayout.setEnableRefresh(false);
            bottom.setVisibility(View.VISIBLE);
            goodsAdapter.setEditMode(true);
            goodsAdapter.setAllChecked(true);
            if (goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                    goodsAdapter.getData().get(i).setShowCk(false);
                }
            }
        } else {
            mRefreshLayout.setEnableRefresh(true);
            bottom.setVisibility(View.GONE);
            goodsAdapter.setEditMode(false);
            goodsAdapter.setAllChecked(false);
        }
        goodsAdapter.notifyDataSetChanged();


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops once the last page is loaded: with 3 pages, two load-more calls fetch pages 2 and
        // 3 and the third just finishes.
        if (pageNum == totalPages) {
            refreshLayout.finishLoadMore();
        } else {
            pageNum++;
            mPresenter.loadProductCollection(keyword, "", "" + pageNum, pageSize, "");
        }
    }

    @Override
    public void onClick(View view) {

        // Handles the popup's own controls, which showSkuPopup registered with this fragment.
        switch (view.getId()) {
            case R.id.close_icon:
            case R.id.maskView:
                skuPopup.dismiss();
                break;
            case R.id.minusIcon:
                // Lowers the displayed count by one down to a floor of 1; when the count is
                // already 1 nothing changes and the minimum-one toast shows.
                String num = numberText.getText().toString();

                int a = Integer.parseInt(num);
                quantity = a;
                if (quantity > 1) {
                    quantity = a - 1;
                }

                numberText.setText(String.valueOf(quantity));
                if (Integer.valueOf(num) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.addIcon:
                // Raises the count only while stock is above the displayed number; with stock 3
                // and display 3 nothing changes and the over-stock toast shows.
                String num1 = numberText.getText().toString();

                int b = Integer.parseInt(stock);
                int c = Integer.parseInt(num1);

                if (b > c) {
                    if (num1 == null || num1.equals("")) {
                        quantity = 1;
                        numberText.setText("1");
                    } else {
                        if (quantity != Integer.parseInt(stock)) {
                            quantity = quantity + 1;
                        }
                        numberText.setText(String.valueOf(quantity));
                    }
                }

                if (Integer.valueOf(num1) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.cartView:
            case R.id.nowbuyTv:

                // 获取当前时间的毫秒数
                long currentTime = System.currentTimeMillis();
                // Accepts at most one press per second; both cart and buy-now send the displayed
                // count to addToCart, whose result arrives in showAddcartResult.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    // Zero stock shows the no-stock toast instead of sending a request.
                    if (Integer.parseInt(stock) > 0) {
                        String number = numberText.getText().toString().trim();
                        Map<String, Object> map = new HashMap<>();
                        map.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        map.put("skuId", skuId);
                        map.put("number", number);
                        mPresenter.addToCart(map, number);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume and resets the host's classify selection and edit
        // label; the cast means this fragment must be hosted by MyCollectActivityActivity.
        pageNum = 1;
        MyCollectActivityActivity myCollectActivityActivity = (MyCollectActivityActivity) getActivity();
        myCollectActivityActivity.selectedClassifyId = null;
        myCollectActivityActivity.tv_compile.setText("编辑");
        mPresenter.loadProductCollection(keyword, "", "" + pageNum, pageSize, "");
        Log.i("看看看看", "onResume: ");
    }


    @Override
    public void showShopMessage(String json, int positon) {
        // Clears select-all after any delete; -1 (bulk) reloads from page 1, while a row position
        // removes only that row from the adapter.
        all_chekbox.setChecked(false);
        if (positon == -1) {
            pageNum = 1;
            mPresenter.loadProductCollection(keyword, "", "" + pageNum, pageSize, "");
        } else {
            goodsAdapter.remove(positon);
        }


    }


}
