/*
 * Shows a special-area page: a header card for one featured product above a paged two-column
 * product grid, plus a bottom popup for picking a SKU and quantity and adding it to the cart.
 * Paging runs loadData, then the presenter, then showSpecialArea, with onLoadMore asking for each
 * later page. The buy flow runs getDecrementSkuInfo, then showDecrementSku, then showSkuPopup,
 * then getChooseSku, then showSpecChoice, then refreshSkuInfo, and confirming calls addToCart,
 * which ends in showAddCartResult. These steps share mutable fields (skuInfo, attrValues, price,
 * prePrice, stock, skuId, quantity) and popup view fields that are bound again each time a popup
 * is built, so refreshSkuInfo and the popup click cases assume showSkuPopup has already run.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.DoubleClickUtils;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;
import com.jalrirex.kxx.mvp.presenter.SpecialAreasPresenter;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import app.di.DaggerSpecialAreasComponent;

import app.contract.CartActionView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.adapter.SkuAttrAdapter;
import app.adapter.ExclusiveProductAdapter;

import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

public class SpecialAreasFragment extends BaseFragment<SpecialAreasPresenter> implements CartActionView, OnLoadMoreListener, View.OnClickListener {


    /**
     * Bound by ButterKnife from fragment_special_areas; it is also the anchor view the SKU popup
     * is shown against.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the product list and carries the special-area header view as its header, so header
     * widgets live inside the adapter, not in the fragment layout.
     */
    private ExclusiveProductAdapter goodsAdapter;
    /**
     * categoryId, code and titleName come from the arguments bundle in initView; the first two are
     * sent with every page request.
     */
    private int categoryId;
    private String code;
    private String titleName;
    private RelativeLayout subjectLayout;
    private ImageView coverImage;
    private TextView nameText;
    private TextView priceText;
    private TextView rewardsText;
    private TextView giftText;
    private LinearLayout couponLayout;
    private TextView couponText;
    private TextView estimateText;
    /**
     * 1-based page counter; showSpecialArea replaces the list when it is 1 and appends otherwise,
     * and onLoadMore is the only place that raises it.
     */
    private int pageNum = 1;
    private int pageSize=20;

    /**
     * Total record count reported by the server, compared with the adapter size to decide whether
     * another page exists.
     */
    private int totalCount;
    /**
     * Purchase quantity; it is not reset between popups, so a reopened popup starts from the last
     * chosen amount.
     */
    private int quantity = 1;
    /**
     * Current SKU selection, written by showDecrementSku and then overwritten by each
     * showSpecChoice; stock and price are kept as strings and parsed when used.
     */
    private String skuId;
    private String stock;
    private String price;
    private String skuPic;
    private String giftMsg;
    private String rewardsMsg;
    /**
     * Selected attribute values joined by commas in group order, for example "Red,L"; sent as
     * attrValues to look up a SKU.
     */
    private String attrValues;
    /**
     * Price shown instead of price when the product type is 2 and the popup flag is 1.
     */
    private String prePrice;
    /**
     * Time of the last accepted add-to-cart tap, used to drop taps less than 1000 ms apart.
     */
    private long lastClickTime = 0;

    /**
     * Latest page response; the header click handlers read its featured product, so they need a
     * response with a non-null subject to have arrived.
     */
    private SpecialAreasChildsBean subjectBean;
    /**
     * SKU data for the product whose popup is open; its attribute groups also store which value is
     * selected.
     */
    private DecrementSkuInfoBean skuInfo;

    /**
     * These popup views are reassigned every time showSkuPopup inflates a new content view, so
     * they always refer to the newest popup.
     */
    private ImageView closeButton;
    private TextView skuPriceText;
    private TextView skuRewardsText;
    private TextView skuStockText;
    private TextView skuGiftText;
    private TextView quantityText;
    private SimpleDraweeView skuImage;
    private View maskView;
    private ImageView decreaseButton;
    private RelativeLayout bottomLayout;

    private PopupWindow popupWindow;


    public static SpecialAreasFragment newInstance() {
        return new SpecialAreasFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view, which is what gives
        // mPresenter a value before initData runs.
        DaggerSpecialAreasComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs an arguments bundle; code and titleName may come back null if their keys are
        // missing.
        categoryId = getArguments().getInt("categoryId");
        code = getArguments().getString("code");
        titleName = getArguments().getString("titleName");
        return inflater.inflate(R.layout.fragment_special_areas, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.i("专区显示", "initData:   来了 ");
        // Views and the adapter have to exist before loadData, because the response callback
        // writes straight into them.
        initViews();
        loadData();
    }

    private void initViews() {
        Log.i("专区显示", "initData:   来了 ");
        // Pull-to-refresh is off, so only load-more paging is used and the list grows one page at
        // a time.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsAdapter = new ExclusiveProductAdapter(R.layout.item_recomend);
        // Inflated with a null parent, so its root layout params are not applied from a parent at
        // this point.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_current_special_areas_head_view, null);
        subjectLayout = headView.findViewById(R.id.subject_layout);
        TextView titleText = headView.findViewById(R.id.title_text);
        coverImage = headView.findViewById(R.id.cover_image);
        RelativeLayout currentLayout = headView.findViewById(R.id.current_layout);
        nameText = headView.findViewById(R.id.name_text);
        giftText = headView.findViewById(R.id.gift_text);
        priceText = headView.findViewById(R.id.price_text);
        rewardsText = headView.findViewById(R.id.rewards_text);
        ImageView buyImage = headView.findViewById(R.id.buy_image);
        couponLayout = headView.findViewById(R.id.coupon_layout);
        couponText = headView.findViewById(R.id.coupon_text);
        estimateText = headView.findViewById(R.id.estimate_text);
        currentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the featured product's detail page, passing its id and liveBroadcast value
                // taken from the last response.
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", subjectBean.getSubjectExclusive().getId());
                intent.putExtra("liveBroadcast", subjectBean.getSubjectExclusive().getLiveBroadcast());
                getActivity().startActivity(intent);
            }
        });
        buyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that comes too quickly so the SKU request is not sent twice;
                // its answer arrives in showDecrementSku.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("id", subjectBean.getSubjectExclusive().getId());
                mPresenter.getDecrementSkuInfo(params);
            }
        });
        titleText.setText(titleName);
        // The header is attached before the adapter is set on the list, so it appears from the
        // first layout.
        goodsAdapter.addHeaderView(headView);
        recycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                // The position is used as an index into the adapter's data list to get the tapped
                // product's id.
                intent.putExtra("id", goodsAdapter.getData().get(position).getId());
                getActivity().startActivity(intent);
            }
        });
    }

    private void loadData() {
        // Builds the page request from the current pageNum and the fixed page size of 20, plus the
        // area code and category.
        Map<String, Object> params = new HashMap<>();
        params.put("current", pageNum);
        params.put("size", pageSize);
        params.put("code", code);
        params.put("categoryId", categoryId);
        mPresenter.getSpecialAreasChilds(params);
    }

    /**
     * Ends whichever animation is running, load-more or refresh, and does nothing in any other
     * state; exceptions from the layout are printed and swallowed.
     */
    public void finishRefresh() {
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
    public void showSpecialArea(SpecialAreasChildsBean data) {
        // Stored before any checks so the header click handlers always use the latest response.
        subjectBean = data;
        if (data.getSubjectExclusive() != null) {
            subjectLayout.setVisibility(View.VISIBLE);
            // The coupon row is hidden when the amount is empty or parses to zero or less, so "0"
            // and "0.00" both hide it; text that is not a number would throw
            // NumberFormatException.
            if (TextUtils.isEmpty(data.getSubjectExclusive().getExclusiveCouponAmount()) || Double.parseDouble(data.getSubjectExclusive().getExclusiveCouponAmount()) <= 0) {
                couponLayout.setVisibility(View.GONE);
            } else {
                couponLayout.setVisibility(View.VISIBLE);
                couponText.setText(data.getSubjectExclusive().getExclusiveCouponAmount());
            }
            // The estimate line follows the same rule: hidden unless the value parses to a
            // positive number.
            if (TextUtils.isEmpty(data.getSubjectExclusive().getShowProductEstimate()) || Double.parseDouble(data.getSubjectExclusive().getShowProductEstimate()) <= 0) {
                estimateText.setVisibility(View.GONE);
            } else {
                estimateText.setVisibility(View.VISIBLE);
                estimateText.setText(data.getSubjectExclusive().getShowProductEstimate());
            }
            // The corner radius is 5 dp turned into pixels for this screen, applied after a center
            // crop.
            Glide.with(this).load(data.getSubjectExclusive().getPic()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 5)))).into(coverImage);
            nameText.setText(data.getSubjectExclusive().getName());
            if (TextUtils.isEmpty(data.getSubjectExclusive().getRewardsMsg())) {
                rewardsText.setVisibility(View.GONE);
            } else {
                rewardsText.setVisibility(View.VISIBLE);
                rewardsText.setText(data.getSubjectExclusive().getRewardsMsg());
            }
            if (TextUtils.isEmpty(data.getSubjectExclusive().getGiftMsg())) {
                giftText.setVisibility(View.GONE);
            } else {
                giftText.setVisibility(View.VISIBLE);
                giftText.setText(data.getSubjectExclusive().getGiftMsg());
            }
            priceText.setText(data.getSubjectExclusive().getPrice());
        } else {
            subjectLayout.setVisibility(View.GONE);
        }
        // An empty or missing page leaves the list and totalCount unchanged. On page 1 the records
        // replace the data, and on later pages they are appended.
        if (data.getSubjectExclusiveList() != null && data.getSubjectExclusiveList().getRecords().size() > 0) {
            totalCount = data.getSubjectExclusiveList().getTotal();
            if (pageNum == 1) {
                goodsAdapter.setNewData(data.getSubjectExclusiveList().getRecords());
            } else {
                goodsAdapter.addData(data.getSubjectExclusiveList().getRecords());
            }
        }
    }

    @Override
    public void showAddCartResult(AddcartBean bean, String message) {
        // Closes the popup, which brings back full window alpha through its dismiss listener, and
        // posts the cart id on the event bus under the "AddCartSuccess" tag for any subscribers.
        ToastUtils.showShortToast("添加成功");
        popupWindow.dismiss();
        EventBus.getDefault().post(bean.getCarId(), "AddCartSuccess");
    }

    @Override
    public void showDecrementSku(DecrementSkuInfoBean data) {
        skuInfo = data;
        List<DecrementSkuInfoBean.SkuVOListBean> skuVOList = data.getSkuVOList();
        // Looks for SKUs whose isDefault is the string "0" and takes stock, price, id and picture
        // from them; when several match, the last one wins. Types 1 and 2 use the promotion price
        // and the others the normal price.
        for (int i = 0; i < skuVOList.size(); i++) {
            if (skuVOList.get(i).getIsDefault().equals("0")) {
                stock = skuVOList.get(i).getSkuCount();
                if (data.getProduct().getProductType() == 1 || data.getProduct().getProductType() == 2) {
                    price = skuVOList.get(i).getSkuPromotionPrice();
                } else {
                    price = skuVOList.get(i).getSkuPrice();
                }
                // Name j of the SKU is matched against attribute group j, so groups are expected
                // in the same order as the SKU's value names. Inside each group only the matching
                // value is marked selected, and attrValues grows, for example ["Red","L"] gives
                // "Red,L".
                for (int j = 0; j < skuVOList.get(i).getSkuAttrValueNames().size(); j++) {
                    if (j == 0) {
                        attrValues = skuVOList.get(i).getSkuAttrValueNames().get(0);
                        for (int m = 0; m < data.getValueVOList().get(0).getAttrValuesVOList().size(); m++) {
                            if (data.getValueVOList().get(0).getAttrValuesVOList().get(m).getAttrValue().equals(attrValues)) {
                                data.getValueVOList().get(0).getAttrValuesVOList().get(m).setSelect(true);
                            } else {
                                data.getValueVOList().get(0).getAttrValuesVOList().get(m).setSelect(false);
                            }
                        }
                    } else {
                        attrValues = attrValues + "," + skuVOList.get(i).getSkuAttrValueNames().get(j);
                        for (int m = 0; m < data.getValueVOList().get(j).getAttrValuesVOList().size(); m++) {
                            if (data.getValueVOList().get(j).getAttrValuesVOList().get(m).getAttrValue().equals(skuVOList.get(i).getSkuAttrValueNames().get(j))) {
                                data.getValueVOList().get(j).getAttrValuesVOList().get(m).setSelect(true);
                            } else {
                                data.getValueVOList().get(j).getAttrValuesVOList().get(m).setSelect(false);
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
        // Flag 1 opens the popup in confirm mode, with a single confirm button and no add-to-cart
        // or buy-now row.
        showSkuPopup(1);
    }

    @Override
    public void showSpecChoice(ChooseBeans data, int flag) {
        // Replaces the default SKU with the one the server matched for the current attrValues and
        // rebuilds attrValues from its value names in order.
        skuId = data.getProductSku().getSkuId() + "";
        for (int i = 0; i < data.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                attrValues = data.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                attrValues = attrValues + "," + data.getProductSku().getSkuAttrValueNames().get(i);
            }
        }
        // For type 2 with flag 1 only prePrice changes and price stays as it was, which matches
        // the branch refreshSkuInfo uses to pick which one to show.
        if(skuInfo.getProduct().getProductType()==2&&flag==1){
            prePrice=data.getProductSku().getSkuPrice();
        }else{
            price = data.getProductSku().getSkuPrice();
        }
        stock = data.getProductSku().getSkuCount() + "";
        skuPic = data.getProductSku().getSkuPic();
        giftMsg = data.getProductSku().getGiftMsg();
        rewardsMsg = data.getProductSku().getRewardsMsg();
        refreshSkuInfo(flag);
    }

    // Shows the selected SKU in the popup and caps the quantity at the stock
    private void refreshSkuInfo(int flag) {
        // The shown price follows the same type-2 and flag-1 rule used in showSpecChoice.
        if (skuInfo.getProduct().getProductType() == 2 && flag == 1) {
            skuPriceText.setText(prePrice);
        } else {
            skuPriceText.setText(price);
        }
        skuRewardsText.setText(rewardsMsg);
        skuStockText.setText("库存" + stock + "件");
        skuGiftText.setText(giftMsg);
        skuImage.setImageURI(skuPic);
        // The quantity is written first and then read back, so a stock lower than it puts the
        // stock on screen. For example, quantity 5 with stock "3" shows "3", while the quantity
        // field itself stays 5. Both values must be parseable integers.
        quantityText.setText("" + quantity);
        int current = Integer.parseInt(quantityText.getText().toString().trim());
        int stockCount = Integer.parseInt(stock);
        if (stockCount < current) {
            quantityText.setText("" + stockCount);
        }
    }

    private void showSkuPopup(int flag) {
        // With no saved token the popup is not built: the login screen is started and the host
        // activity is finished.
        String token = SpUtils.getDefault().getString("TOKEN");
        if (!TextUtils.isEmpty(token)) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sku_popup, null);
            closeButton = contentView.findViewById(R.id.close_button);
            skuPriceText = contentView.findViewById(R.id.sku_price_text);
            skuRewardsText = contentView.findViewById(R.id.sku_rewards_msg);
            skuStockText = contentView.findViewById(R.id.sku_stock_text);
            skuGiftText = contentView.findViewById(R.id.sku_gift_text);
            quantityText = contentView.findViewById(R.id.quantity_text);
            skuImage = contentView.findViewById(R.id.sku_image);
            maskView = contentView.findViewById(R.id.mask_view);
            ImageView increaseButton = contentView.findViewById(R.id.increase_button);
            decreaseButton = contentView.findViewById(R.id.decrease_button);
            bottomLayout = contentView.findViewById(R.id.bottom_layout);
            TextView addCartText = contentView.findViewById(R.id.add_cart_text);
            TextView buyNowText = contentView.findViewById(R.id.buy_now_text);
            TextView confirmText = contentView.findViewById(R.id.confirm_text);
            LinearLayout chooseLayout = contentView.findViewById(R.id.choose_layout);

            // Flag 0 shows the add-to-cart and buy-now row, and any other flag shows only the
            // confirm button. Both add-to-cart and confirm lead to the same cart request in
            // onClick.
            if (flag == 0) {
                chooseLayout.setVisibility(View.VISIBLE);
                confirmText.setVisibility(View.GONE);
                addCartText.setOnClickListener(this);
                buyNowText.setOnClickListener(this);
            } else {
                // prePrice is set from the product price only while no popup has been created in
                // this fragment yet, so later popups keep the prePrice from earlier selections.
                if(skuInfo.getProduct().getProductType()==2&&popupWindow==null){
                    prePrice=skuInfo.getProduct().getPrice();
                }
                chooseLayout.setVisibility(View.GONE);
                confirmText.setVisibility(View.VISIBLE);
                confirmText.setOnClickListener(this);
            }
           refreshSkuInfo(flag);
            closeButton.setOnClickListener(this);
            increaseButton.setOnClickListener(this);
            decreaseButton.setOnClickListener(this);
            maskView.setOnClickListener(this);
            bottomLayout.setOnClickListener(this);
            // Switches the minus button to its red background when the quantity is above 1; it
            // runs on every change to the text, including the ones made by refreshSkuInfo and
            // onClick.
            quantityText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (Integer.parseInt(quantityText.getText().toString().trim()) > 1) {
                        decreaseButton.setBackgroundResource(R.drawable.count_bg_shape_red);
                    } else {
                        decreaseButton.setBackgroundResource(R.drawable.count_bg_shape);
                    }
                }
            });
            RecyclerView skuRecycler = contentView.findViewById(R.id.sku_recycler);
            skuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            SkuAttrAdapter adapter = new SkuAttrAdapter(getActivity(), skuInfo, attrValues);
            skuRecycler.setAdapter(adapter);
            adapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View view, int position, LabelsView labelsView, List<String> strList, int groupPosition) {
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
                    // status 1 is sent for type 1 products, and for type 2 only when the popup is
                    // in choose mode (flag 0); otherwise the key is left out.
                    if (skuInfo.getProduct().getProductType() == 1) {
                        params.put("status", 1);
                    } else if (skuInfo.getProduct().getProductType() == 2&&flag==0) {
                        params.put("status", 1);
                    }
                    // The matched SKU comes back through showSpecChoice with the same flag, which
                    // then updates the popup.
                    mPresenter.getChooseSku(params, flag);
                }
            });
            // An open popup is closed before its field is replaced, so at most one is showing and
            // its dismiss listener brings the alpha back before the new popup dims the window
            // again.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Full-screen and not focusable; the mask view covering the background is what closes
            // it on an outside tap, through onClick.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.BottomDialogAnimation);
            popupWindow.showAtLocation(recycler, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            // Asks for the SKU matching the current attrValues as soon as the popup opens, using
            // the same status rule as a manual selection, so price and stock come from the
            // server's answer.
            Map<String, Object> params = new HashMap<>();
            params.put("productId", String.valueOf(skuInfo.getProduct().getId()));
            params.put("attrValues", attrValues);
            if (skuInfo.getProduct().getProductType() == 1) {
                params.put("status", 1);
            } else if (skuInfo.getProduct().getProductType() == 2&&flag==0) {
                params.put("status", 1);
            }
            mPresenter.getChooseSku(params, flag);
        } else {
            Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page only while fewer items are loaded than the server total. With a
        // total of 45 and pages of 20, pages 2 and 3 load, and the next call finds 45 items and
        // shows a toast instead.
        if (goodsAdapter.getData().size() < totalCount) {
            pageNum++;
            loadData();
        } else {
            refreshLayout.finishLoadMore();
            ToastUtils.showShortToast("数据已全部加载");
        }
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole host activity window: 0.5 while the popup is open and 1
        // after it closes. The dim flag is added on both calls.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing and tapping the mask both dismiss the popup, and its dismiss listener brings
            // the window alpha back.
            case R.id.close_button:
            case R.id.mask_view:
                popupWindow.dismiss();
                break;
            case R.id.increase_button:
                // Raises quantity only while the shown count is below stock. For example, stock 3
                // with "2" shown goes to 3 with no toast, while "3" shown skips the increase and
                // shows the out-of-stock toast because the shown count equals quantity.
                String string = quantityText.getText().toString();
                if (Integer.parseInt(stock) > Integer.parseInt(string)) {
                    if (string != null && !string.equals("")) {
                        if (quantity != Integer.parseInt(stock)) {
                            quantity++;
                        }
                        quantityText.setText(String.valueOf(quantity));
                    } else {
                        quantity = 1;
                        quantityText.setText("1");
                    }
                }
                if (Integer.valueOf(string) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.decrease_button:
                // Reads quantity back from the text, lowers it while it is above 1, and shows a
                // toast when nothing changed. For example, "1" stays 1 and shows the toast, while
                // "4" becomes 3.
                String count = quantityText.getText().toString();
                quantity = Integer.parseInt(count);
                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                quantityText.setText(String.valueOf(quantity));
                if (Integer.valueOf(count) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.add_cart_text:
            case R.id.confirm_text:
                // 提交商品信息到购物车
                long currentTimeMillis = System.currentTimeMillis();
                // Taps less than 1000 ms after the last accepted one are ignored. With stock of
                // zero or less, a toast is shown instead of the request, and the quantity sent is
                // the number on screen.
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    if (Integer.parseInt(stock) > 0) {
                        String number = quantityText.getText().toString().trim();
                        Map<String, Object> params = new HashMap<>();
                        params.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        params.put("skuId", skuId);
                        params.put("number", number);
                        mPresenter.addToCart(params, number);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;
        }
    }

    /**
     * Part of the view contract; it leaves the list and paging state unchanged when there is no
     * data.
     */
    public void onDataEmpty() {

    }
}
