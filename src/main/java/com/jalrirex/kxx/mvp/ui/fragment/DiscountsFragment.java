/*
 * Shows the user's collected products as a paged, pull-to-refresh list, lets them select rows in
 * an edit mode and delete them, and opens a SKU picker popup that adds a chosen product variant to
 * the cart. onResume reads the keyword from the host activity and calls loadData, and the
 * presenter answers through the ProductCartView callbacks such as showProductCollect. A buy tap
 * calls loadDecrementSkuInfo, whose reply showDecrementSkuInfo fills the shared SKU fields and
 * opens the popup. Each attribute pick calls loadChoose, and showChooseBeans overwrites those
 * fields and redraws. The submit button reads them back for addToCart. pageNum must be set before
 * each loadData call, because showProductCollect uses it to choose between replacing and appending
 * rows.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.CollectListAdapter;
import app.adapter.SkuAttrAdapter;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.jalrirex.kxx.mvp.presenter.DiscountsPresenter;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import app.di.DaggerDiscountsComponent;

import app.contract.ProductCartView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

/**
 * Every data request goes through mPresenter, which setupFragmentComponent injects, and the
 * replies come back through the ProductCartView methods below.
 */
public class DiscountsFragment extends BaseFragment<DiscountsPresenter> implements ProductCartView, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    /**
     * Created in initList, so nothing may touch it before initData runs. The click positions in
     * the item listener index into its getData() list.
     */
    CollectListAdapter adapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private TextView priceView;
    private TextView rewardsView;
    private TextView stockView;
    private TextView giftView;
    private TextView quantityView;
    private ImageView closeView;
    private ImageView minusView;
    private SimpleDraweeView picView;
    private RelativeLayout skuLayout;
    private View maskView;
    private PopupWindow popup;
    /**
     * The SKU state from here to promotionPrice is written first by showDecrementSkuInfo and then
     * by showChooseBeans after each attribute pick. updateSkuViews and onClick read it, so the
     * popup always shows the last server reply.
     */
    private String skuId;
    /**
     * Selected attribute values joined by commas in row order, such as "Red,XL". It is sent as
     * "attrValues" in each loadChoose request.
     */
    private String attrValues;
    private DecrementSkuInfoBean skuInfo;
    private String price;
    /**
     * Kept as text and parsed with Integer.parseInt in updateSkuViews and onClick, so it must hold
     * digits before the popup opens.
     */
    private String stock;
    private String picUrl;
    private String giftMsg;
    private String rewardsMsg;
    /**
     * Shown instead of price only for productType 2 when the popup was opened with type 1.
     */
    private String promotionPrice;
    /**
     * Cleared and rebuilt on each bulk-delete click from the rows whose showCk flag is set.
     */
    private List<ProductCollecListBean.ListBean.RecordsBean> selectedRecords = new ArrayList<>();
    @BindView(R.id.null_l)
    RelativeLayout null_l;
    public ProductCollecListBean.ListBean listBean;
    @BindView(R.id.all_chekbox)
    CheckBox all_chekbox;
    private List<ProductCollecListBean.ListBean.RecordsBean> allRecords = new ArrayList<>();
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    @BindView(R.id.delete)
    Button delete;
    /**
     * One field shared by the single-row and bulk delete dialogs. Their listeners read the field,
     * so they act on whichever dialog was created last.
     */
    ConfirmDialog dialog;
    /**
     * Assigned only when at least one row is selected. The confirm button of the bulk delete
     * dialog sends it.
     */
    String collectIds;
    /**
     * One-based page index. onRefresh, searchByKeyword, onResume and a bulk delete reset it to 1,
     * and onLoadMore raises it by one.
     */
    int pageNum = 1;
    String pageSize = "300";
    private String keyword;

    /**
     * Page count from the latest response. onLoadMore stops paging once pageNum equals it.
     */
    private int totalPages;
    /**
     * Dims the whole activity window while the SKU popup is up. It is called with 0.5 when the
     * popup shows and with 1.0 from its dismiss listener, and it adds FLAG_DIM_BEHIND on both
     * calls.
     */
    private void setWindowAlpha(float alpha){
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);        getActivity().getWindow().addFlags(WindowManager.LayoutParams. FLAG_DIM_BEHIND);
    }
    /**
     * The keyword may be null, and the second and last arguments are always "1" and "". The reply
     * arrives in showProductCollect.
     */
    private void loadData() {
        mPresenter.loadProductCollection(keyword, "1", pageNum + "", pageSize, "");
    }

    /**
     * Sets up both refresh gestures with this fragment as listener, a vertical list and the row
     * click handling. Each click action matches two view ids, so it works whichever id the adapter
     * registers.
     */
    private void initList() {

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);
        RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        RecyclerView.setHasFixedSize(true);
        adapter = new CollectListAdapter();
        RecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_begining: // the buy button as CollectListAdapter registers it
                    case R.id.add_shopping_cart:
                        // Drops a second tap that comes within the debounce window, so the SKU
                        // info is not requested twice.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        ProductCollecListBean.ListBean.RecordsBean recordsBean = DiscountsFragment.this.adapter.getData().get(position);
                        Map<String, String> params = new HashMap<>();
                        params.put("id", recordsBean.getId());
                        // The reply goes to showDecrementSkuInfo, which picks the default SKU and
                        // opens the popup with type 1.
                        mPresenter.loadDecrementSkuInfo(params);
                        break;
                    case R.id.ll_bottom: // the row as CollectListAdapter registers it
                    case R.id.item:
                        //选择列表
                        if (DiscountsFragment.this.adapter.editMode) {
                            DiscountsFragment.this.adapter.getData().get(position).setShowCk(!DiscountsFragment.this.adapter.getData().get(position).isShowCk());
                            DiscountsFragment.this.adapter.notifyItemChanged(position);
                            updateCheckAll();
                        } else {
                            // Outside edit mode a row tap opens the product detail screen, passing
                            // the product id as a string extra.
                            Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                            intent.putExtra("id", DiscountsFragment.this.adapter.getData().get(position).getId() + "");
                            startActivity(intent);
                        }
                        break;
                    case R.id.productHint: // the delete button as CollectListAdapter registers it
                    case R.id.iv_clear://删除
                        // Confirms a single-row delete. The positive button only closes the dialog
                        // and redraws the row, and the negative button deletes.
                        dialog = new ConfirmDialog(getActivity());
                        dialog.setMessage("清空记录无法恢复，是否确定");
                        dialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveClick() {

                                dialog.dismiss();
                                DiscountsFragment.this.adapter.notifyItemChanged(position);
                            }
                        });
                        dialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                                ProductCollecListBean.ListBean.RecordsBean listBean = DiscountsFragment.this.adapter.getData().get(position);
                                Map<String, String> map = new HashMap<>();
                                map.put("collectIds", listBean.getCollectId() + "");
                                // Passing the row position makes showShopMessage remove just that
                                // row instead of reloading, while bulk delete passes -1.
                                mPresenter.deleteCollectItems(map, position);
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });

    }

    /**
     * Chooses the price by product type and popup type, then fills the other views from the
     * fields. The quantity shown is capped at stock. Example: quantity 5 and stock "3" first write
     * "5", then overwrite it with "3". Only the text is capped and the quantity field keeps 5.
     */
    private void updateSkuViews(int type) {
        if (skuInfo.getProduct().getProductType() == 2) {
            if (type == 1) {
                priceView.setText(promotionPrice);
            } else {
                priceView.setText(price);
            }
        } else {
            priceView.setText(price);
        }
        rewardsView.setText(rewardsMsg);
        stockView.setText("库存" + stock + "件");
        giftView.setText(giftMsg);
        picView.setImageURI(picUrl);
        quantityView.setText(quantity + "");
        // Reads back the text it just wrote so the cap compares two ints. A non-numeric stock
        // throws here.
        int count = Integer.parseInt(quantityView.getText().toString().trim());
        int stock1 = Integer.parseInt(stock);
        if (stock1 < count) {
            quantityView.setText(stock1 + "");
        }
    }

    /**
     * Takes no arguments, and onResume supplies the keyword from the host activity.
     */
    public static DiscountsFragment newInstance() {
        return new DiscountsFragment();
    }

    /**
     * Needs a non-empty TOKEN in SpUtils, otherwise it opens the login screen and finishes the
     * host activity. Each call inflates a new view and a new PopupWindow and replaces the popup
     * field. Type 0 shows the add-to-cart and buy-now pair, and any other type shows a single
     * submit button. It ends with an initial loadChoose for the current attrValues, so the views
     * are drawn first from the fields and then refreshed from the reply.
     */
    private void showSkuPopup(int type) {
        SpUtils sp = SpUtils.getDefault();
        String token = sp.getString("TOKEN");
        if (!TextUtils.isEmpty(token)) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_goods_details, null);
            closeView = view.findViewById(R.id.iv_close);
            priceView = view.findViewById(R.id.sku_price);
            rewardsView = view.findViewById(R.id.reward_tip);
            stockView = view.findViewById(R.id.sku_stock);
            giftView = view.findViewById(R.id.gift_text);
            quantityView = view.findViewById(R.id.quantity);
            picView = view.findViewById(R.id.sku_pic);
            maskView = view.findViewById(R.id.mask);
            ImageView add = view.findViewById(R.id.add);
            minusView = view.findViewById(R.id.minus);
            skuLayout = view.findViewById(R.id.sku_popup);
            TextView addToCart = view.findViewById(R.id.add_to_cart);
            TextView buyNow = view.findViewById(R.id.buy_now);
            TextView subming = view.findViewById(R.id.submit);
            LinearLayout layout = view.findViewById(R.id.buttons);
            if (type == 0) {
                layout.setVisibility(View.VISIBLE);
                subming.setVisibility(View.GONE);
                addToCart.setOnClickListener(this);
                buyNow.setOnClickListener(this);
            } else {
                // promotionPrice is seeded from the product price only while popup is still null,
                // that is, before the first popup exists. Later opens keep the value that
                // showChooseBeans last stored.
                if (skuInfo.getProduct().getProductType() == 2) {
                    if (popup == null) {
                        promotionPrice = skuInfo.getProduct().getPrice();
                    }
                }
                layout.setVisibility(View.GONE);
                subming.setVisibility(View.VISIBLE);
                subming.setOnClickListener(this);
            }
            // Draws from the fields at once so the popup is not empty while loadChoose is pending.
            updateSkuViews(type);
            //控件点击事件
            closeView.setOnClickListener(this);
            add.setOnClickListener(this);
            minusView.setOnClickListener(this);
            maskView.setOnClickListener(this);
            skuLayout.setOnClickListener(this);
            // Switches the minus icon between two images: one when the quantity is above 1, and
            // the other at 1 or below. Empty text would throw in parseInt.
            quantityView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String numText = quantityView.getText().toString().trim();
                    int num = Integer.parseInt(numText);
                    if (num > 1) {
                        minusView.setBackgroundResource(R.mipmap.jian_icon_slt);
                    } else {
                        minusView.setBackgroundResource(R.mipmap.jian_icon_list);
                    }
                }
            });
            RecyclerView recyclerView = view.findViewById(R.id.rlv1);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter gets the same skuInfo object, so the setSelect flags changed here and in
            // showDecrementSkuInfo are what it sees.
            SkuAttrAdapter adaptre = new SkuAttrAdapter(getActivity(), skuInfo, attrValues);
            recyclerView.setAdapter(adaptre);
            adaptre.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View v, int number, LabelsView label, List<String> data, int position) {
                    for (int j = 0; j < skuInfo.getValueVOList().get(position).getAttrValuesVOList().size(); j++) {
                        if (j == number) {
                            skuInfo.getValueVOList().get(position).getAttrValuesVOList().get(j).setSelect(true);
                        } else {
                            skuInfo.getValueVOList().get(position).getAttrValuesVOList().get(j).setSelect(false);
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
                    // Status 1 is sent for productType 1, or for productType 2 in the two-button
                    // mode (type 0). productType 2 in submit mode sends no status. The type is
                    // passed through, so showChooseBeans knows which price field to set.
                    if (skuInfo.getProduct().getProductType() == 1) {
                        map.put("status", 1);
                    } else if (skuInfo.getProduct().getProductType() == 2 && type == 0) {
                        map.put("status", 1);
                    }
                    mPresenter.loadChoose(map, type);
                }
            });
            //PopupWindow初始化
            popup = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
            popup.setOutsideTouchable(true);
            popup.setAnimationStyle(R.style.popStyle);
            popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
            // Restores full window alpha on every dismissal, whether it comes from close, mask or
            // a successful add to cart.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });

            // Same request as the attribute listener sends, issued once for the selection that was
            // preset before the popup opened.
            Map<String, Object> map = new HashMap<>();
            map.put("productId", String.valueOf(skuInfo.getProduct().getId()));
            map.put("attrValues", attrValues);
            if (skuInfo.getProduct().getProductType() == 1) {
                map.put("status", 1);
            } else if (skuInfo.getProduct().getProductType() == 2 && type == 0) {
                map.put("status", 1);
            }
            mPresenter.loadChoose(map, type);
        } else {
            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Checks the master box only if every row has showCk set. It stops at the first unchecked row.
     * An empty list leaves the flag false, so the box is unchecked.
     */
    private void updateCheckAll() {
        boolean isAllChecked = false;
        for (ProductCollecListBean.ListBean.RecordsBean cartItem : adapter.getData()) {
            if (!cartItem.isShowCk()) {
                isAllChecked = false;
                break;
            } else {
                isAllChecked = true;
            }
        }
        if (isAllChecked) {
            all_chekbox.setChecked(true);
        } else {
            all_chekbox.setChecked(false);
        }
    }

    /**
     * Ends whichever pull gesture is running. Only when none is running does it close the loading
     * dialog that showLoading opened.
     */
    @Override
    public void hideLoading() {
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void showProductCollect(ProductCollecListBean bean) {
        // totalPages is kept for onLoadMore. An empty first page shows null_l and hides both the
        // list and the refresh layout.
        listBean = bean.getList();
        totalPages = bean.getList().getPages();
        if (bean.getList().getRecords().size() == 0 && pageNum == 1) {
            null_l.setVisibility(View.VISIBLE);
            RecyclerView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            null_l.setVisibility(View.GONE);
            RecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (pageNum == 1) {
                // Page 1 replaces the adapter data and later pages append to it. An empty later
                // page lands here too and appends nothing.
                adapter.setNewData(bean.getList().getRecords());

            } else {
                adapter.addData(bean.getList().getRecords());
            }
            // Both are finished because either a refresh or a load-more may have triggered this
            // page.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the Dagger component with this fragment as the module argument and injects
     * mPresenter. This must happen before loadData or any other presenter call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountsComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * The layout inflated here holds the RecyclerView, refresh layout, empty view, bottom bar,
     * master checkbox and delete button that the BindView fields name.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discounts, container, false);
    }

    /**
     * The empty branch skips the dialog during a pull gesture, because the refresh layout already
     * shows its own indicator.
     */
    @Override
    public void showLoading() {
        if (mRefreshLayout.getState() == RefreshState.Refreshing || mRefreshLayout.getState() == RefreshState.Loading) {
        } else {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    /**
     * initList must come first because the listeners below use the adapter it creates.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initList();
        all_chekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The master checkbox pushes its new state to every row through
                // adapter.setAllChecked.
                if (all_chekbox.isChecked()) {
                    adapter.setAllChecked(true);
                    all_chekbox.setChecked(true);
                } else {
                    adapter.setAllChecked(false);
                    all_chekbox.setChecked(false);
                }

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked rows and joins their collect ids. Example: ids 7 and 9
                // build "7,9,", and the trailing comma is removed to give "7,9". goodsSelected is
                // only used to test for an empty selection.
                selectedRecords.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isShowCk()) {
                        selectedRecords.add(adapter.getData().get(i));
                    }
                }
                StringBuilder goodsSelected = new StringBuilder();
                StringBuilder goodsIdSelected = new StringBuilder();
                for (int i = 0; i < selectedRecords.size(); i++) {
                    goodsSelected.append(String.valueOf(selectedRecords.get(i)) + ",");
                    goodsIdSelected.append(selectedRecords.get(i).getCollectId() + ",");
                }
                StringBuilder idSelected = new StringBuilder(goodsIdSelected.toString());
                if (idSelected.length() > 0) {

                    collectIds = idSelected.deleteCharAt(idSelected.length() - 1).toString();
                }
                if (goodsSelected != null && goodsSelected.length() == 0) {
                    ToastUtils.showShortToast("请选择商品");
                } else {
                    dialog = new ConfirmDialog(getActivity());
                    dialog.setMessage("清空记录无法恢复，是否确定");
                    dialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("collectIds", collectIds);
                            // Position -1 tells showShopMessage to reload from page 1 instead of
                            // removing one row.
                            mPresenter.deleteCollectItems(map, -1);
                        }
                    });
                    dialog.show();
                }

            }
        });
    }


    /**
     * status is the popup type sent with loadChoose. It rebuilds attrValues from the server's SKU
     * value names in order and records the SKU id. For productType 2 with status 1 it stores
     * promotionPrice, and in all other cases price. Stock, picture and messages are stored before
     * the views are redrawn. An empty name list leaves attrValues unchanged.
     */
    @Override
    public void showChooseBeans(ChooseBeans beans, int status) {
        skuId = beans.getProductSku().getSkuId() + "";
        for (int j = 0; j < beans.getProductSku().getSkuAttrValueNames().size(); j++) {
            if (j == 0) {
                attrValues = beans.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                attrValues = attrValues + "," + beans.getProductSku().getSkuAttrValueNames().get(j);
            }
        }
        if (skuInfo.getProduct().getProductType() == 2) {
            if (status == 1) {
                promotionPrice = beans.getProductSku().getSkuPrice();
            } else {
                price = beans.getProductSku().getSkuPrice();
            }
        } else {
            price = beans.getProductSku().getSkuPrice();
        }
        stock = beans.getProductSku().getSkuCount() + "";
        picUrl = beans.getProductSku().getSkuPic();
        giftMsg = beans.getProductSku().getGiftMsg();
        rewardsMsg = beans.getProductSku().getRewardsMsg();
        updateSkuViews(status);
    }

    /**
     * Resetting pageNum makes showProductCollect replace the list instead of appending.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    /**
     * Closes the popup, which also restores window alpha, and posts the new cart id on EventBus
     * under the tag "AddCartSuccess".
     */
    @Override
    public void showAddcartResult(AddcartBean addcartBean, String number) {
        ToastUtils.showShortToast("添加成功");
        popup.dismiss();
        EventBus.getDefault().post(addcartBean.getCarId(), "AddCartSuccess");
    }

    /**
     * Stores the product's SKU data and reads the entry whose isDefault is "0". Its stock, price,
     * SKU id and picture go into the fields, and its attribute values are marked in valueVOList.
     * Product types 1 and 2 use the promotion price and other types use the plain SKU price. If
     * several entries match, the last one wins, and if none match the fields keep their previous
     * values. The popup then opens with type 1, the submit-only mode.
     */
    @Override
    public void showDecrementSkuInfo(DecrementSkuInfoBean bean) {
        skuInfo = bean;
        List<DecrementSkuInfoBean.SkuVOListBean> list = skuInfo.getSkuVOList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsDefault().equals("0")) {
                stock = list.get(i).getSkuCount();
                if (bean.getProduct().getProductType() == 1 || bean.getProduct().getProductType() == 2) {
                    price = list.get(i).getSkuPromotionPrice();
                } else {
                    price = list.get(i).getSkuPrice();
                }
                // Attribute name j is matched against valueVOList row j, so the name order must
                // follow the row order. Example: names ["Red","XL"] select "Red" in row 0 and "XL"
                // in row 1. The result is attrValues "Red,XL".
                for (int j = 0; j < list.get(i).getSkuAttrValueNames().size(); j++) {
                    if (j == 0) {
                        attrValues = list.get(i).getSkuAttrValueNames().get(0);
                        for (int m = 0; m < skuInfo.getValueVOList().get(0).getAttrValuesVOList().size(); m++) {
                            if (skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(m).getAttrValue().equals(attrValues)) {
                                skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(m).setSelect(true);
                            } else {
                                skuInfo.getValueVOList().get(0).getAttrValuesVOList().get(m).setSelect(false);
                            }
                        }
                    } else {
                        attrValues = attrValues + "," + list.get(i).getSkuAttrValueNames().get(j);
                        for (int m = 0; m < skuInfo.getValueVOList().get(j).getAttrValuesVOList().size(); m++) {
                            if (skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(m).getAttrValue().equals(list.get(i).getSkuAttrValueNames().get(j))) {
                                skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(m).setSelect(true);
                            } else {
                                skuInfo.getValueVOList().get(j).getAttrValuesVOList().get(m).setSelect(false);
                            }
                        }
                    }
                }
                // Stored so the add-to-cart request can send it even if the user picks no other
                // attribute.
                skuId = list.get(i).getSkuId();
                picUrl = list.get(i).getSkuPic();
            }
        }
        // Gift and reward messages come from the product, not the SKU, until showChooseBeans
        // replaces them.
        rewardsMsg = bean.getProduct().getRewardsMsg();
        giftMsg = bean.getProduct().getGiftMsg();
        showSkuPopup(1);
    }

    /**
     * Restarts at page 1 with the new keyword. onResume later overwrites the keyword with the
     * host's selectedClassifyId.
     */
    public void searchByKeyword(String keyword) {
        this.keyword = keyword;
        pageNum = 1;
        loadData();
    }

    /**
     * Edit mode disables pull refresh and shows the bottom delete bar. It then clears showCk on
     * every row, so the selection starts empty. Leaving edit mode turns refresh back on and hides
     * the bar. Both branches redraw the whole list.
     */
    public void setEditMode(boolean editMode) {
        if (editMode) {
            mRefreshLayout.setEnableRefresh(false);
            bottom.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            adapter.setAllChecked(true);
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setShowCk(false);
                }
            }
        } else {
            mRefreshLayout.setEnableRefresh(true);
            bottom.setVisibility(View.GONE);
            adapter.setEditMode(false);
            adapter.setAllChecked(false);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Example with totalPages 3: pages 2 and 3 load, and the next pull reaches pageNum 3, which
     * only finishes the gesture.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pageNum == totalPages) {
            refreshLayout.finishLoadMore();
        }else{
            pageNum++;
            loadData();
        }
    }

    /**
     * Popup quantity counter starting at 1. It persists across popups, and updateSkuViews writes
     * it into the quantity text.
     */
    private int quantity = 1;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                //商品数量加
                String numText = quantityView.getText().toString();
                int stock1 = Integer.parseInt(stock);
                int onclick = Integer.parseInt(numText);
                if (stock1 > onclick) {
                    if (numText != null && !numText.equals("")) {
                        if (quantity != stock1) {
                            quantity++;
                        }
                        quantityView.setText(String.valueOf(quantity));
                    } else {
                        quantity = 1;
                        quantityView.setText("1");
                    }
                }
                if (Integer.valueOf(numText) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.minus:
                //商品数量减
                String numText1 = quantityView.getText().toString();
                int num = Integer.parseInt(numText1);
                quantity = num;
                if (num > 1) {
                    quantity = quantity - 1;
                }
                quantityView.setText(String.valueOf(quantity));
                if (Integer.valueOf(numText1) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.submit:
            case R.id.add_to_cart:
                //加入购物车
                long currentTimes = System.currentTimeMillis();
                if (currentTimes - lastClickTime > 1000) {
                    lastClickTime = currentTimes;
                    int ss = Integer.parseInt(stock);
                    if (ss > 0) {
                        String addNum = quantityView.getText().toString().trim();
                        Map<String, String> params = new HashMap<>();
                        params.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        params.put("skuId", skuId);
                        params.put("number", addNum);
                        mPresenter.addToCart(params, addNum);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;
            // Dismissing runs the popup's dismiss listener, which brings the window alpha back to
            // 1.0.
            case R.id.iv_close:
            case R.id.mask:
                popup.dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyword always comes from the host's selectedClassifyId. The cast requires the host
        // to be MyCollectActivityActivity. The list reloads from the first page on every resume.
        keyword = null;
        pageNum = 1;
        MyCollectActivityActivity activity = (MyCollectActivityActivity) getActivity();
        // Resets the host's tv_compile label on every resume.
        activity.tv_compile.setText("编辑");
        keyword = activity.selectedClassifyId;
        loadData();
    }

    /**
     * Runs after a delete succeeds and unchecks the master box. Position -1 comes from bulk delete
     * and reloads from page 1. Any other position comes from a single-row delete and removes only
     * that row from the adapter.
     */
    @Override
    public void showShopMessage(String shopMsg, int position) {
        all_chekbox.setChecked(false);
        if (position == -1) {
            pageNum = 1;
            loadData();
        } else {
            adapter.remove(position);
        }
    }

    /**
     * Time of the last accepted add-to-cart or submit tap, used for the 1000 ms throttle in
     * onClick.
     */
    private long lastClickTime=0;

}
