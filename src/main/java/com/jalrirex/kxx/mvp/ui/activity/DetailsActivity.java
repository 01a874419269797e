/*
 * Shows one product's details and leads the user from picking a variant (SKU) to an order screen.
 * initData sends the "id" intent extra to the presenter. The presenter answers through
 * showGoodsDetail, which fills the views and stores the default SKU's price, picture, stock and id
 * in fields. A buy or size tap opens a spec popup. Each label tap there asks the presenter for
 * that variant, and showChooseBeans overwrites the same fields and popup texts. Confirm passes
 * skuId, quantity, couponId and addrUuid on to DetailCommitOrderActivity. Click handlers read
 * goodsDetail, so showGoodsDetail must have run first.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.GlideImageLoader;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.presenter.DetailsPresenter;

import di.DaggerDetailsComponent;

import app.contract.GoodsDetailDisplayView;

import app.adapter.GoodsSpecAdapter;
import app.adapter.CouponListAdapter;

import api.ApiConstants;

import com.jess.arms.di.component.AppComponent;

import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

/**
 * Serves as the presenter's display view: the presenter calls showGoodsDetail, showChooseBeans and
 * onCouponClaimed with its results, and showLoading and hideLoading around requests.
 */
@Deprecated
public class DetailsActivity extends BaseActivity<DetailsPresenter> implements GoodsDetailDisplayView {


    @BindView(R.id.goods_graphic_details)
    TextView goodsGraphicDetails;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.addresss_fullline)
    View addresssFullline;
    @BindView(R.id.goods_freight)
    TextView goodsFreight;
    @BindView(R.id.goods_sendto)
    TextView goodsSendto;
    @BindView(R.id.goods_address)
    TextView goodsAddress;
    @BindView(R.id.goods_location)
    ImageView goodsLocation;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.sale_text)
    TextView saleText;
    @BindView(R.id.goods_mess)
    TextView goodsMess;
    @BindView(R.id.goods_size)
    TextView goodsSize;
    @BindView(R.id.goods_shoppcar_icon)
    TextView goodsShoppcarIcon;
    @BindView(R.id.goods_shopping_icon)
    ImageView goodsShoppingIcon;
    @BindView(R.id.detail_img)
    SubsamplingScaleImageView detailImg;
    @BindView(R.id.detail_imgs)
    WebView detail_imgs;
    @BindView(R.id.detail_ljBuy)
    Button detailLjBuy;
    @BindView(R.id.deatail_discounts)
    ImageView deatailDiscounts;
    @BindView(R.id.detail_cheap_rll)
    RelativeLayout detailCheapRll;
    @BindView(R.id.detail_addshopping)
    ImageView detailAddshopping;
    @BindView(R.id.detail_back)
    ImageView detailBack;
    @BindView(R.id.detail_more)
    ImageView detailMore;
    @BindView(R.id.detail_scPrice)
    TextView detailScPrice;
    @BindView(R.id.detail_sendto_button)
    ImageView detailSendtoButton;
    @BindView(R.id.detail_share)
    ImageView detailShare;
    @BindView(R.id.detail_shoppSize)
    ImageView detailShoppSize;
    @BindView(R.id.detail_unitPrice)
    TextView detailUnitPrice;
    /**
     * Comes from the "id" intent extra and is the only key in the detail request.
     */
    private String goodsId;
    /**
     * Set from the loaded product in showGoodsDetail and sent with every spec-label request as
     * "productId".
     */
    private int productId;
    private PopupWindow specPopup;//选择商品规格执行
    /**
     * These point into the spec popup, and each showSpecPopup call rebinds them to a freshly
     * inflated layout. showChooseBeans writes to skuTitle, stockText and priceText, so it needs
     * the popup to have been opened.
     */
    private TextView skuTitle, stockText, priceText, quantityText;
    private RecyclerView specRecycler;
    private String skuPrice;
    private List<GoodsDetailBean.ProductBean.SkuVOListBean> skuList;
    private SimpleDraweeView skuImage;
    private String skuPic;
    private Button confirmButton;
    private RecyclerView couponRecycler;
    private Button couponButton;
    private ImageView couponGetIcon;
    private String couponNote;
    private List<GoodsDetailBean.SmsCouponListBean> coupons;
    private List<GoodsDetailBean.ValueVOListBean> valueVoList;
    private List<GoodsDetailBean.ValueVOListBean.AttrValuesVOListBean> attrValues;
    /**
     * First set from the default SKU, then from each chosen SKU. It caps the "+" button and blocks
     * confirm when below 1.
     */
    private int stockCount;//库存
    /**
     * Being a field, the count carries over between popup openings; setQuantityViews writes it
     * back into the new text view.
     */
    private int quantity = 1;// 商品数量
    private ImageView decreaseButton;// 减少数量按钮
    private ImageView increaseButton;// 增加数量按钮
    private String selectedSpec;// 当前选中的规格
    /**
     * Stays 0 until a default SKU is found or a variant is chosen; confirm refuses to continue
     * while it is 0.
     */
    private int skuId;
    private GoodsDetailBean goodsDetail;
    private GoodsDetailBean.ProductBean product;
    /**
     * Set when a coupon row is tapped and passed to the order screen as is, so it can be null
     * there.
     */
    private String couponId;
    private List<String> skuAttrValueNames;
    private int defaultSkuId;
    private String selectedAttr;
    private List<String> skuAttrValues;
    private ChooseBeans.ProductSkuBean productSku;
    /**
     * Sent to the order screen. It comes from the loaded member address and is replaced by the
     * address picker's result.
     */
    private String addrUuid;
    String invitationCode;
    private String addressUuid;

    /**
     * Returns the layout resource that the base activity inflates before binding views.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsId = this.getIntent().getStringExtra("id");


        // At this point skuId is still 0 and selectedAttr is null, so defaultSkuId and
        // selectedSpec start empty. That empty selectedSpec makes showGoodsDetail label the size
        // row with the first attribute name.
        setSkuId(skuId);
        setSelectedSpec(selectedAttr);
        Map<String, String> map = new HashMap<>();
        map.put("id", goodsId);
        // The reply arrives in showGoodsDetail.
        mPresenter.loadGoodsDetail(map);


    }


    /**
     * Both buttons share one listener class and are told apart only by the tags that
     * setQuantityViews sets before it calls this.
     */
    private void setQuantityListeners() {
        increaseButton.setOnClickListener(new QuantityClickListener());
        decreaseButton.setOnClickListener(new QuantityClickListener());

    }

    // 增加/减少商品数量按钮点击监听
    class QuantityClickListener implements View.OnClickListener {

        /**
         * Works on the quantity field, not on the typed text. Non-empty text is ignored and then
         * overwritten. Example: with quantity 2 and "5" typed, tapping "+" (stock 10) shows 3.
         */
        @Override
        public void onClick(View view) {
            String number = quantityText.getText().toString();
            // Empty text, for instance a cleared field, resets the count to 1 whichever button was
            // tapped.
            if (number == null || number.equals("")) {
                quantity = 1;
            } else {

                // 点击增加按钮
                if (view.getTag().equals("+")) {

                    // The count rises only while it is below stockCount. With a stock of 3, taps go
                    // 1→2→3 and then stay at 3.
                    if (quantity < stockCount) {
                        quantity++;
                    }


                } // 点击减少按钮
                else if (view.getTag().equals("-")) {

                    // The count never drops below 1.
                    if (quantity > 1) {
                        quantity--;
                    }

                }
            }
            // Written back on every tap so the view always matches the field.
            quantityText.setText(String.valueOf(quantity));
        }
    }


    /**
     * Inflates a new popup each time and fills it from the current SKU fields. It wires quantity,
     * confirm and spec-label handling, then shows it at the bottom with the activity dimmed. The
     * skuList parameter hides the field of the same name, and giftMsg becomes the popup title.
     */
    private void showSpecPopup(View view, List<GoodsDetailBean.ProductBean.SkuVOListBean> skuList, String giftMsg) {

        final View contentView = LayoutInflater.from(this).inflate(R.layout.popup_specifications_layout, null);
        ImageView removePopup = contentView.findViewById(R.id.remove_popup);
        TextView goodsName = contentView.findViewById(R.id.popup_goods_name);
        skuTitle = contentView.findViewById(R.id.sp_title);
        specRecycler = contentView.findViewById(R.id.popup_specifications_recycler);
        stockText = contentView.findViewById(R.id.goods_stock);
        priceText = contentView.findViewById(R.id.goods_number);
        skuImage = contentView.findViewById(R.id.goods_image);
        decreaseButton = contentView.findViewById(R.id.iv_subtract);
        quantityText = contentView.findViewById(R.id.goods_quantity);
        increaseButton = contentView.findViewById(R.id.iv_add);
        confirmButton = contentView.findViewById(R.id.popup_confirm);

        skuTitle.setText(giftMsg);

        // Stock and price shown here are the default SKU's, or those of the last variant chosen in
        // an earlier popup.
        stockText.setText("库存" + stockCount);
        priceText.setText(skuPrice);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            private String skuIdText;

            @Override
            public void onClick(View v) {
                for (int i = 0; i < skuList.size(); i++) {
                    skuIdText = skuList.get(i).getSkuId();
                }

                // The order screen receives the displayed text, trimmed, as the "buyNumber"
                // string, not the quantity field.
                String buyNumberText = quantityText.getText().toString().trim();
                Log.i("传值信息", "onClick: " + buyNumberText);
                // A skuId of 0 means no variant is known yet, so the user is asked to choose one.
                if (skuId != 0) {
                    // With stock 0 the toast shows and the popup stays open.
                    if (stockCount < 1) {
                        ToastUtils.showShortToast("暂无库存");
                        return;
                    }

                    // addrUuid is null here if the details carried no address and none was picked.
                    Intent intent = new Intent(DetailsActivity.this, DetailCommitOrderActivity.class);
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("skuId", skuId);
                    intent.putExtra("buyNumber", buyNumberText);
                    intent.putExtra("addrUuid", addrUuid);
                    Log.i("传值信息==0", "onClicksss: " + couponId + "--skuid：" + defaultSkuId + "--" + buyNumberText + "---" + addrUuid);
                    startActivity(intent);
                    specPopup.dismiss();

                    specPopup.dismiss();
                } else {
                    ToastUtils.showShortToast("请选择商品规格~");
                }
            }
        });

        // Must follow the view lookups above, since it tags and wires increaseButton,
        // decreaseButton and quantityText.
        setQuantityViews();


        // Shows the default SKU's picture, or the one from the last chosen variant.
        skuImage.setImageURI(skuPic);

        specRecycler.setLayoutManager(new LinearLayoutManager(this));
        GoodsSpecAdapter goodsSpecAdapter = new GoodsSpecAdapter(this, goodsDetail, "");
        specRecycler.setAdapter(goodsSpecAdapter);
        goodsSpecAdapter.setSelectListener(new GoodsSpecAdapter.SpecSelectListener() {
            @Override
            public void onItemSelected(View view, int position, LabelsView label, List<String> data, int foldHint) {
                Log.i("商品位置0", "onLabelClick: "+position + "--"+data.get(position));
                Log.i("商品规格values", "Click: ");
                Map<String, String> map = new HashMap<>();
                map.put("productId", String.valueOf(productId));

                map.put("attrValues", data.get(position));
                Log.i("商品规格选择0", "onLabelClick: " +selectedAttr);
                mPresenter.loadChooseBeans(map);

            }
        });

        // true获取焦点
        specPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        specPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));

        // 设置点击popupWindow外面其他地方弹出框消失
        // 设置弹出和隐藏动画
        specPopup.setOutsideTouchable(true);
        specPopup.setAnimationStyle(R.style.PopupAnimation);
        specPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity to half opacity while the popup is up; the dismiss listener below
        // restores full opacity.
        setWindowAlpha(0.5f);
        removePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specPopup.dismiss();
            }
        });
        // Runs for every way the popup closes: the close icon, an outside tap or confirm, so the
        // dimming is always undone.
        specPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });


    }


    /**
     * Changes the alpha of the activity's own window. FLAG_DIM_BEHIND is added on each call and
     * not cleared here.
     */
    private void setWindowAlpha(float alphaValue) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alphaValue;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void setSkuId(int skuId) {
        this.defaultSkuId = skuId;
    }

    private void setSelectedSpec(String selectedAttr) {
        this.selectedSpec = selectedAttr;
    }

    /**
     * The "+" and "-" tags are the exact strings QuantityClickListener compares. Listeners are
     * attached last, after the current count is shown.
     */
    private void setQuantityViews() {

        increaseButton.setTag("+");
        decreaseButton.setTag("-");

        quantityText.setInputType(InputType.TYPE_CLASS_NUMBER);// number
        // keyboard

        quantityText.setText(String.valueOf(quantity));
        setQuantityListeners();

    }

    /**
     * Lists the coupons from the last loaded details in a popup of fixed height. A tap on a row
     * claims that coupon through the presenter.
     */
    @SuppressLint("InlinedApi")
    private void showCouponPopup(View v) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popup_coupon_layout, null);
        couponRecycler = contentView.findViewById(R.id.coupon_popup_recycler);
        ImageView couponRemove = contentView.findViewById(R.id.coupon_remove);
        couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        CouponListAdapter couponListAdapter = new CouponListAdapter(this, coupons);
        couponRecycler.setAdapter(couponListAdapter);
        couponListAdapter.setOnCouponClickListener(new CouponListAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(View view, int position) {
                // The tapped row's button and icon are kept in fields so onCouponClaimed can change
                // them. onCouponClaimed therefore needs a coupon row to have been tapped first.
                couponButton = view.findViewById(R.id.coupon_button);
                couponGetIcon = view.findViewById(R.id.coupon_get_icon);

                // Claiming needs a stored TOKEN. Without one the login screen opens and this
                // activity closes.
                if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Map<String, String> map1 = new HashMap<>();
                    // The tapped row's coupon is the one claimed.
                    couponId = coupons.get(position).getId();
                    map1.put("couponId", String.valueOf(couponId));
                    Log.i("领取ids", "Click: " + "--" + couponId);
                    mPresenter.addCouponHistory(map1);
                } else {
                    startActivity(new Intent(DetailsActivity.this, OneKeyLoginActivity.class));
                    finish();


                }


            }
        });
        // Height is 1000 pixels, since PopupWindow takes sizes in pixels.
        final PopupWindow couponPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, 1000, true);
        couponRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponPopup.dismiss();
            }
        });
        couponPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));
        couponPopup.setOutsideTouchable(true);
        couponPopup.setAnimationStyle(R.style.PopupAnimation);
        couponPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
        // Restores full window opacity however the coupon popup closes.
        couponPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });

    }

    @Override
    public void showLoading() {
        // Paired with hideLoading, which the presenter calls when its request ends.
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();

    }

    /*商品详情*/
    @Override
    public void showGoodsDetail(GoodsDetailBean goodsDetail) {
        // Kept so that later clicks and the spec adapter can read the whole bean.
        this.goodsDetail = goodsDetail;
        product = this.goodsDetail.getProduct();
        coupons = this.goodsDetail.getSmsCouponList();
        // Hides the coupon row on every load.
        detailCheapRll.setVisibility(View.GONE);
        Log.i("优惠券", "getgoodsdetail: " + coupons);
        // After the loop couponNote holds the last coupon's note. With no coupons it keeps its
        // earlier value, null on first load.
        for (int i = 0; i < coupons.size(); i++) {
            couponNote = coupons.get(i).getCouponNote();

        }
        detailUnitPrice.setText(couponNote);
        detailScPrice.setText(this.goodsDetail.getProduct().getGiftMsg());
        Log.i("商品详情", "getgoodsdetail: " + this.goodsDetail.toString());

        valueVoList = this.goodsDetail.getValueVOList();

        List<GoodsDetailBean.ProductBean.SkuVOListBean> skuVOList = this.goodsDetail.getProduct().getSkuVOList();
        for (int i = 0; i < skuVOList.size(); i++) {
            // A SKU whose isDefault is "0" supplies the defaults. If several match, the last one's
            // values remain.
            if (skuVOList.get(i).getIsDefault().equals("0")) {
                skuAttrValueNames = skuVOList.get(i).getSkuAttrValueNames();
                // On first load selectedSpec is empty, so the first attribute name is shown, e.g.
                // "Red x1".
                if (TextUtils.isEmpty(selectedSpec)) {
                    goodsSize.setText(skuVOList.get(i).getSkuAttrValueNames().get(0) + " x1");
                } else {
                    goodsSize.setText(selectedSpec + " x1");
                }

                skuPrice = skuVOList.get(i).getSkuPrice();
                skuPic = skuVOList.get(i).getSkuPic();
                // Integer.parseInt throws NumberFormatException if the count or id text is not a
                // whole number.
                stockCount = Integer.parseInt(skuVOList.get(i).getSkuCount());
                skuId = Integer.parseInt(skuVOList.get(i).getSkuId());
                defaultSkuId = skuId;
            }
        }
        Log.i("商品详情valueVOList", "getgoodsdetail: " + valueVoList + "---" + goodsPrice + "--" + goodsMess);
        goodsPrice.setText("¥ " + this.goodsDetail.getProduct().getPrice());
        goodsMess.setText(this.goodsDetail.getProduct().getDescription());
        // Glide downloads the detail URL to a file, which the subsampling view then shows at scale
        // 1 from the top-left corner with no rotation.
        Glide.with(this).load(this.goodsDetail.getProduct().getDetailMobileHtml()).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                detailImg.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1f, new PointF(0, 0), 0));
            }
        });
        List<GoodsDetailBean.ValueVOListBean> valueVOList = this.goodsDetail.getValueVOList();
        for (int i = 0; i < valueVOList.size(); i++) {
            attrValues = valueVOList.get(i).getAttrValuesVOList();
            selectedSpec = attrValues.get(i).getAttrValue();
        }

        GoodsDetailBean.UmsMemberAddressBean umsMemberAddress = this.goodsDetail.getUmsMemberAddress();
        Log.i("详情地址", "getgoodsdetail: " + umsMemberAddress);
        // Without an address, addrUuid stays as before and the address text is left untouched.
        // Only the province is shown here.
        if (umsMemberAddress != null) {
            addrUuid = umsMemberAddress.getAddrUuid();
            addressUuid = umsMemberAddress.getAddrUuid();

            String province = umsMemberAddress.getProvince();

            String city = umsMemberAddress.getCity();

            String region = umsMemberAddress.getRegion();

            goodsAddress.setText(province);
            Log.i("商品id", "getgoodsdetail: " + addressUuid);
        }
        // Needed later by spec-label requests.
        productId = product.getId();
        Log.i("获取商品id", "getgoodsdetail: " + productId);
        Log.i("商品skuVOList", "getgoodsdetail: " + skuList);
        goodsPrice.setText("¥ " + product.getPrice());
        goodsMess.setText(product.getDescription());
        List<GoodsDetailBean.PromotionActivityListBean> promotionActivityList = this.goodsDetail.getPromotionActivityList();

        // Each promotion overwrites the text, so the last one is shown; with none the text is
        // unchanged.
        for (int i = 0; i < promotionActivityList.size(); i++) {
            saleText.setText(promotionActivityList.get(i).getContent());
        }

     /*图片*/
        List<String> albumPics = this.goodsDetail.getProduct().getAlbumPics();
        // The first picture is copied only when albumPics holds at least one.
        List<String> list = new ArrayList<>();
        if (!albumPics.isEmpty()) {
            String albumPic = albumPics.get(0);
            list.add(albumPic);
        }

        // The banner shows every album picture as a numbered slide.
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(albumPics);
        //设置自动轮播
        banner.isAutoPlay(true);
        // The outline is a rectangle the size of the banner with corner radius 100 pixels.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 100);
            }
        });
        // Slides change every 5000 ms while autoplay is on.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    /*优惠券*/
    @Override
    public void onCouponClaimed() {
        // Acts on the button and icon of the coupon row tapped last: the claim button is hidden
        // and the claimed icon appears. Tapping that icon only shows a toast.
        couponButton.setVisibility(View.GONE);
        couponGetIcon.setVisibility(View.VISIBLE);
        couponGetIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast("不能领取更多了，贪心会长胖哦~");
            }
        });
    }

    /*选择商品规格*/
    @Override
    public void showChooseBeans(ChooseBeans chooseBeans) {
        // Replaces the SKU fields with the chosen variant and refreshes the open popup's stock,
        // price and title. Quantity is not re-clamped, so a count above the new stock stays until
        // "+" or "-" is tapped.
        Log.i("商品规格", "getchoose: " + chooseBeans.toString());
        productSku = chooseBeans.getProductSku();
        Log.i("库存信息", "getchoose: " + productSku.getSkuPic() + "******" + productSku.getSkuPrice());

        stockCount = chooseBeans.getProductSku().getSkuCount();
        skuPrice = chooseBeans.getProductSku().getSkuPrice();
        skuPic = chooseBeans.getProductSku().getSkuPic();
        stockText.setText("库存" + stockCount);
        priceText.setText(skuPrice);
        productSku.getSkuId();
        skuAttrValues = chooseBeans.getProductSku().getSkuAttrValueNames();
        Log.i("选择商品规格", "getchoose: " + selectedAttr + "--" + skuAttrValues.size());
        // From here on confirm sends this variant's id.
        skuId = chooseBeans.getProductSku().getSkuId();
        skuTitle.setText(chooseBeans.getProductSku().getGiftMsg());
        Log.i("skuid", "getchoose: " + skuId);

    }

    @OnClick({R.id.goods_shoppcar_icon, R.id.detail_ljBuy, R.id.goods_address, R.id.detail_cheap_rll, R.id.detail_addshopping, R.id.detail_share, R.id.detail_sendto_button, R.id.deatail_discounts, R.id.detail_back, R.id.goods_size, R.id.detail_shoppSize, R.id.goods_shopping_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_addshopping:
                skuList = goodsDetail.getProduct().getSkuVOList();


                // Without a stored TOKEN the login screen opens and this activity closes; with
                // one, nothing further happens here.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    startActivity(new Intent(DetailsActivity.this, OneKeyLoginActivity.class));
                    finish();
                }

                break;
            case R.id.detail_back:

                finish();
                break;

            case R.id.detail_lj_buy: // as the binding registers it
            case R.id.detail_ljBuy:
                skuList = goodsDetail.getProduct().getSkuVOList();
                // The buy button opens the spec popup only for a logged-in user.
                if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    showSpecPopup(view, skuList, goodsDetail.getProduct().getGiftMsg());
                } else {
                    startActivity(new Intent(DetailsActivity.this, OneKeyLoginActivity.class));
                    finish();
                }
                break;

            case R.id.detail_sendto_button:
                startActivity(new Intent(this, ShoppingAddressActivity.class));
                break;
            case R.id.detail_shopp_size: // as the binding registers it
            case R.id.detail_shoppSize:
            case R.id.goods_size:
                // The size rows open the spec popup without checking the login token.
                skuList = goodsDetail.getProduct().getSkuVOList();

                showSpecPopup(view, skuList, goodsDetail.getProduct().getGiftMsg());

                break;
            case R.id.goods_address:
                // Request code 1 is the one onActivityResult looks for.
                startActivityForResult(new Intent(this, ShoppingAddressActivity.class), 1);
                break;
            case R.id.detail_cheap_rll:
                showCouponPopup(view);
                break;
            case R.id.detail_share:

                invitationCode = SpUtils.getDefault().getString("invitationCode");
                String me = ApiConstants.BASE_URL;
                String description = goodsDetail.getProduct().getDescription();
                // Sharing checks only the stored invitationCode. When it is empty the login screen
                // opens and this activity stays open.
                if (TextUtils.isEmpty(invitationCode)) {
                    startActivity(new Intent(DetailsActivity.this, OneKeyLoginActivity.class));

                }
                break;

            case R.id.goods_shoppcar_icon:
            case R.id.goods_shopping_icon:
                // Posts the value 1 under the "skip" tag on the default EventBus, then closes this
                // screen.
                EventBus.getDefault().post(1, "skip");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String region = data.getStringExtra("region");
            addrUuid = data.getStringExtra("addrUuid");

            goodsAddress.setText(province + "-" + city + "-" + region);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity, then injects the
        // fields, including mPresenter, that initData uses.
        DaggerDetailsComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


}
