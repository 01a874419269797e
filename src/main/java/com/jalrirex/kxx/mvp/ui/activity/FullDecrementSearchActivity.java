/*
 * Shows a paged, two-column product search for a full-reduction promotion and lets a signed-in
 * user pick a SKU and add it to the cart from a bottom popup. The presenter makes the requests for
 * pages, SKU details, SKU choices and cart adds. The view callbacks below store the replies in
 * shared fields such as pageNum, cardId, skuInfo, price, stock and attrValues. A child click on a
 * list item asks for SKU info, and showDecrementSku, given that info, picks the default SKU and
 * opens the popup. Each attribute pick calls loadChoose, and showSpecChoice takes a chosen SKU and
 * refreshes the popup; a cart add appends the new id to cardId and asks for the summary again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.FullDecrementAdapter;
import app.adapter.SkuAttrAdapter;
import app.contract.CartView;
import app.di.DaggerFullDecrementSearchComponent;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.jalrirex.kxx.mvp.presenter.FullDecrementSearchPresenter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullDecrementSearchActivity extends BaseActivity<FullDecrementSearchPresenter> implements CartView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rl_result_search)
    RelativeLayout rlResultSearch;
    @BindView(R.id.tv_result_search)
    TextView tvResultSearch;
    @BindView(R.id.all_refreshLayout)
    SmartRefreshLayout allRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_laba)
    LinearLayout llLaba;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView (R.id.search_back)
    ImageView searchBack;
    @BindView (R.id.tv_1)
    TextView tv1;
    @BindView (R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Next page to ask for. It is reset to 1 by a refresh or a new search and raised by one each
     * time showFullDecrement receives records, so a page-1 reply replaces the list and any later
     * page is appended.
     */
    private int pageNum=1;
    private int from;
    /**
     * Comma-separated cart ids, sent to the server under the key "carIds". It is seeded from the
     * intent, replaced by the UpdateCartId event and extended after each successful cart add.
     */
    private String cardId;
    private String keywords;
    /**
     * Latest page reply; onLoadMore reads its total, so it must be set before the first load-more.
     */
    private FullDecrementBean bean;

    private PopupWindow popupWindow;
    private ImageView ivClose,ivMinus;
    private SimpleDraweeView ivSkuPic;
    private TextView tvPrice,tvRewardsMsg,tvStock,tvGiftMsg,tvQuantity;
    private RelativeLayout rlConfirm;
    private View viewDismiss;
    /**
     * Quantity used by the plus and minus buttons. updateSkuView may show a smaller number than
     * this field when stock is lower.
     */
    private int quantity =1;
    private String skuId;
    private String price,picUrl,attrValues,stock;
    /**
     * SKU tree of the product in the popup, set by showDecrementSku. showSkuPopup, the attribute
     * listener and showSpecChoice all read it, so none of them can run before it is set.
     */
    private DecrementSkuInfoBean skuInfo;
    private FullDecrementAdapter adapter;
    /**
     * promotionPrice is shown instead of price only when the product type is 2 and the popup is in
     * its confirm mode (large == 1).
     */
    private String promotionPrice,giftMsg,rewardsMsg;
    /**
     * Time of the last accepted add-to-cart click, in milliseconds, used for a one-second
     * debounce.
     */
    private long lastClickTime=0L;

    /**
     * Dims the whole activity window behind the popup: 0.5 when it opens, 1 again when it is
     * dismissed. FLAG_DIM_BEHIND is added on both calls.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Asks for the current page, ten records, under the current keywords and cart ids. Both the
     * first load and every refresh or load-more use it.
     */
    private void requestSearchList(){
        Map<String, Object> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("keywords",keywords);
        map.put("pageSize",10);
        map.put("carIds",cardId);
        mPresenter.loadFullDecrement(map);
    }

    /**
     * Fills the popup from the cached SKU fields. large chooses between the promotion price and
     * the normal price, in the same way as showSpecChoice.
     */
    private void updateSkuView(int large){
        if (skuInfo.getProduct().getProductType() == 2&&large==1) {
            tvPrice.setText(promotionPrice);
        } else {
            tvPrice.setText(price);
        }
        tvRewardsMsg.setText(rewardsMsg);
        tvStock.setText("库存"+stock+"件");
        tvGiftMsg.setText(giftMsg);
        ivSkuPic.setImageURI(picUrl);
        // The displayed quantity is capped at the stock. For example, quantity 5 with stock "3"
        // shows 3 while the quantity field keeps 5. With stock null the cap is skipped, because
        // stockvalue becomes the shown value itself.
        tvQuantity.setText(quantity+"");
        int salevalue = Integer.parseInt(tvQuantity.getText().toString().trim());
        int stockvalue = stock == null ? salevalue : Integer.parseInt(stock);
        if (stockvalue < salevalue) {
            tvQuantity.setText(stockvalue + "");
        }
    }

    /**
     * Runs once, lazily, from the first showFullDecrement reply that has records, so the adapter
     * stays null until then. It wires pull-to-refresh and auto load-more to this activity.
     */
    private void initRecyclerView(){
        allRefreshLayout.setOnRefreshListener(this);
        allRefreshLayout.setOnLoadMoreListener(this);
        allRefreshLayout.setEnableAutoLoadMore(true);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(false);
        adapter = new FullDecrementAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is used here, not the callback argument; both refer to
                // the same list.
                String itemId=FullDecrementSearchActivity.this.adapter.getData().get(position).getId();
                Intent intent=new Intent(FullDecrementSearchActivity.this,GoodsDetailsActivity.class);
                intent.putExtra("id",itemId);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the fff_search child view asks for SKU info for that item. showDecrementSku
                // takes that kind of data and opens the popup.
                if (view.getId()==R.id.fff_search){
                    String id=FullDecrementSearchActivity.this.adapter.getData().get(position).getId();
                    Map<String, Object> map=new HashMap<>();
                    map.put("id",id);
                    mPresenter.loadDecrementSkuInfo(map);
                }
            }
        });
    }

    /**
     * Builds a new SKU popup on each call. large 0 shows the add-to-cart and buy-now pair, and any
     * other value shows the single confirm button. Without a saved TOKEN it opens the login screen
     * and closes this one instead.
     */
    private void showSkuPopup(int large){
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
            View view= LayoutInflater.from(this).inflate(R.layout.popup_goods_sku,null);
            ivClose=view.findViewById(R.id.iv_close);
            tvPrice=view.findViewById(R.id.tv_price);
            tvRewardsMsg=view.findViewById(R.id.tv_rewardsMsg);
            tvStock=view.findViewById(R.id.tv_stock);
            tvGiftMsg=view.findViewById(R.id.tv_giftMsg);
            tvQuantity=view.findViewById(R.id.tv_quantity);
            ivSkuPic=view.findViewById(R.id.iv_sku_pic);
            viewDismiss=view.findViewById(R.id.view_dismiss);
            ImageView ivAdd=view.findViewById(R.id.iv_plus);
            ivMinus=view.findViewById(R.id.iv_minus);
            rlConfirm=view.findViewById(R.id.rl_confirm);
            // The layout is the goods detail's too: this screen shows the second sheet, not the first.
            rlConfirm.setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_base).setVisibility(View.GONE);
            TextView tvAddCart=view.findViewById(R.id.tv_add_cart);
            TextView tvBuyNowBtn=view.findViewById(R.id.tv_buy_now_btn);
            TextView tvConfirm=view.findViewById(R.id.tv_confirm);
            LinearLayout llAddCartBuy=view.findViewById(R.id.ll_add_cart_buy);

            if (large==0) {
                llAddCartBuy.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tvAddCart.setOnClickListener(this);
                tvBuyNowBtn.setOnClickListener(this);
            } else {
                // The product price is copied as the promotion price only when no popup has been
                // created yet in this activity. Later popups keep the promotionPrice last set by
                // showSpecChoice.
                if (skuInfo.getProduct().getProductType() == 2&&popupWindow==null) {
                    promotionPrice = skuInfo.getProduct().getPrice();
                }
                llAddCartBuy.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setOnClickListener(this);
            }
            updateSkuView(large);
            ivClose.setOnClickListener(this);
            ivAdd.setOnClickListener(this);
            ivMinus.setOnClickListener(this);
            viewDismiss.setOnClickListener(this);
            rlConfirm.setOnClickListener(this);

            // Swaps the minus icon so that it looks enabled only above one. The text is always set
            // from numbers in this class, so parseInt gets digits.
            tvQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String number=tvQuantity.getText().toString().trim();
                    int num = Integer.parseInt(number);
                    if (num>1){
                        ivMinus.setBackgroundResource(R.mipmap.ic_mius2);
                    }else {
                        ivMinus.setBackgroundResource(R.mipmap.minus_icon);
                    }
                }
            });

            RecyclerView recyclerSku=view.findViewById(R.id.recycler_view_sku);
            recyclerSku.setLayoutManager(new LinearLayoutManager(this));
            // The attribute list gets skuInfo and the current attrValues, so the default SKU
            // chosen in showDecrementSku appears preselected.
            SkuAttrAdapter adapter=new SkuAttrAdapter(this,skuInfo,attrValues);
            recyclerSku.setAdapter(adapter);
            adapter.setListener(new SkuAttrAdapter.OnAttrSelectListener() {
                @Override
                public void onSelect(View parent, int position, LabelsView labels, List<String> selectLabels, int attr) {
                    //设置选中状态
                    for (int i = 0; i < skuInfo.getValueVOList().get(attr).getAttrValuesVOList().size(); i++) {
                        if (i == position){
                            skuInfo.getValueVOList().get(attr).getAttrValuesVOList().get(i).setSelect(true);
                        }else {
                            skuInfo.getValueVOList().get(attr).getAttrValuesVOList().get(i).setSelect(false);
                        }
                    }
                    //存储attrValues
                    attrValues="";
                    for (int i = 0; i < skuInfo.getValueVOList().size(); i++) {
                        for (int j = 0; j < skuInfo.getValueVOList().get(i).getAttrValuesVOList().size(); j++) {
                            if (skuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).isSelect()){
                                if (TextUtils.isEmpty(attrValues)){
                                    attrValues=skuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).getAttrValue();
                                }else {
                                    attrValues=attrValues+","+skuInfo.getValueVOList().get(i).getAttrValuesVOList().get(j).getAttrValue();
                                }
                            }
                        }
                    }
                    //获取sku信息
                    Map<String, Object> map=new HashMap<>();
                    // The query carries status 1 for type-1 products, and for type-2 products only
                    // in add/buy mode. Type-2 products in confirm mode send no status.
                    map.put("productId",String.valueOf(skuInfo.getProduct().getId()));
                    map.put("attrValues",attrValues);
                    if (skuInfo.getProduct().getProductType() == 1){
                        map.put("status", 1);
                    }else if (skuInfo.getProduct().getProductType() == 2&&large ==0){
                        map.put("status", 1);
                    }
                    mPresenter.loadChoose(map,large);
                }
            });

            // A popup that is already showing is closed before the new one replaces the field.
            // This keeps only one popup at a time, and its dismiss listener also restores the
            // window alpha.
            if (popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.popup_window_anim);
            // The popup is anchored to the list, at the bottom, across the full screen.
            // view_dismiss is the tappable area that closes it.
            popupWindow.showAtLocation(recycler, Gravity.BOTTOM,0,0);
            setWindowAlpha(0.5f);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
            // After the popup opens, the SKU for the current attrValues is fetched once, with the
            // same status rule as an attribute pick, so price and stock come from the server.
            Map<String, Object> map=new HashMap<>();
            map.put("productId",String.valueOf(skuInfo.getProduct().getId()));
            map.put("attrValues",attrValues);
            if (skuInfo.getProduct().getProductType() == 1){
                map.put("status", 1);
            }else if (skuInfo.getProduct().getProductType() == 2&&large ==0){
                map.put("status", 1);
            }
            mPresenter.loadChoose(map,large);
        }else {
            // The search screen is finished, so it is not left behind the login screen.
            startActivity(new Intent(FullDecrementSearchActivity.this, OneKeyLoginActivity.class));
            finish();
        }
    }

    /**
     * Ends whichever spinner is active, refresh or load-more, when a request returns nothing. It
     * leaves the list unchanged.
     */
    @Override
    public void showEmpty() {
        if (allRefreshLayout.getState()== RefreshState.Refreshing){
            allRefreshLayout.finishRefresh();
        }else if (allRefreshLayout.getState()==RefreshState.Loading){
            allRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFullDecrementSearchComponent.builder().appComponent(appComponent).view(this).build().injectActivity(this);
    }

    @Subscriber(tag = "UpdateCartId")
    public void updateCartId(String cardId1){
        cardId=cardId1;
    }

    @Subscriber(tag = "updateSearchInfo")
    public void updateSearchInfo(Map<String,Object> map){
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras: keywords and cardId seed the first search, and from == 1 hides the bottom cart
        // bar.
        keywords = getIntent().getStringExtra("keywords");
        cardId = getIntent().getStringExtra("cardId");
        from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            rlBottom.setVisibility(View.GONE);
        }
        requestSearchList();
        if (!TextUtils.isEmpty(keywords)) {
            searchInput.setText(keywords);
        }
        // The Enter key starts a new search from page 1 with the trimmed input, which also becomes
        // keywords for later refreshes and pages. Returning false lets the event reach the
        // EditText as well.
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    if(event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_SEARCH)
                    {
                        pageNum=1;
                        String ks=searchInput.getText().toString().trim();
                        keywords=ks;
                        Map<String, Object> map=new HashMap<>();
                        map.put("keywords",ks);
                        map.put("pageNum",pageNum);
                        map.put("pageSize",10);
                        mPresenter.loadFullDecrement(map);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_full_decrement_search;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores the reply, then fills or extends the list only when it has a record list. The
     * promotion summary texts are refreshed and the same three values are posted on the
     * "FullDecrementUpdateInfo" event.
     */
    @Override
    public void showFullDecrement(FullDecrementBean bean) {
        this.bean=bean;
        if (bean.getList() != null &&bean.getList().getRecords()!=null){
            if (adapter == null) {
                initRecyclerView();
            }
            if (pageNum == 1) {
                adapter.setNewData(bean.getList().getRecords());
            } else {
                adapter.addData(bean.getList().getRecords());
            }
            tvMessage.setText(bean.getNotice());
            tvMoney.setText(bean.getSubtotal());
            tvInfo.setText(bean.getInfo());
            // Advances only after records arrive. An empty reply therefore leaves the next request
            // on the same page.
            pageNum++;
            Map<String,Object> map=new HashMap<>();
            map.put("info",bean.getInfo());
            map.put("subtotal",bean.getSubtotal());
            map.put("notice",bean.getNotice());
            EventBus.getDefault().post(map,"FullDecrementUpdateInfo");
        }
        // Status 0 shows the no-result banner with the server tips in quotes on a white list
        // background. Any other status hides it and makes the list transparent.
        if (bean.getStatus()==0){
            rlResultSearch.setVisibility(View.VISIBLE);
            tvResultSearch.setText("“"+bean.getTips()+"”");
            recycler.setBackgroundColor(Color.parseColor("#ffffffff"));
        }else {
            rlResultSearch.setVisibility(View.GONE);
            recycler.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Updates only the three summary texts and leaves the list as it is.
     */
    @Override
    public void showFullDecrementInfo(FullDecrementBean bean) {
        tvInfo.setText(bean.getInfo());
        tvMoney.setText(bean.getSubtotal());
        tvMessage.setText(bean.getNotice());
    }

    /**
     * Appends the new cart id, then trims stray commas at the ends. Examples: none or "" becomes
     * "12"; ",5" becomes ",5,12", then " 5 12", then "5,12".
     */
    @Override
    public void showAddCartResult(AddcartBean bean, String number) {
        ToastUtils.showShortToast("添加成功");
        popupWindow.dismiss();
        EventBus.getDefault().post(bean.getCarId(),"AddCartSuccess");
        cardId = TextUtils.isEmpty(cardId) ? bean.getCarId() : cardId + "," + bean.getCarId();
        if (!TextUtils.isEmpty(cardId)){
           cardId= cardId.replace(",", " ").trim();
            cardId =cardId.replace(" ",",");
        }
        // Asks for page 1 with a single record under the updated cart ids and the current
        // keywords. The list stays, and only the summary is requested again.
        Map<String,Object> map=new HashMap<>();
        map.put("carIds",cardId);
        map.put("keywords",keywords);
        map.put("pageNum",1);
        map.put("pageSize",1);
        mPresenter.loadFullDecrementDetail(map);
    }

    /**
     * Takes a chosen SKU and caches its id, names, price, stock, picture and messages, then
     * repaints the popup. If the name list is empty, attrValues keeps its previous value.
     */
    @Override
    public void showSpecChoice(ChooseBeans bean,int info) {
        skuId = bean.getProductSku().getSkuId() +"";
        for (int i = 0; i < bean.getProductSku().getSkuAttrValueNames().size(); i++) {
            if (i == 0) {
                attrValues = bean.getProductSku().getSkuAttrValueNames().get(i);
            } else {
                attrValues += "," + bean.getProductSku().getSkuAttrValueNames().get(i);
            }
        }
        // info plays the role of large: with type 2 and info 1 the promotion price is updated,
        // otherwise the normal price.
        if (skuInfo.getProduct().getProductType() == 2&&info==1) {
            promotionPrice= bean.getProductSku().getSkuPrice();
        } else {
            price= bean.getProductSku().getSkuPrice();
        }
        stock = bean.getProductSku().getSkuCount()+"";
        picUrl = bean.getProductSku().getSkuPic();
        giftMsg=bean.getProductSku().getGiftMsg();
        rewardsMsg=bean.getProductSku().getRewardsMsg();
        updateSkuView(info);
    }

    /**
     * Caches the SKU tree and copies the entry whose isDefault is "0" into the shared fields. If
     * several entries match, the last one wins; if none matches, the earlier values stay. It then
     * opens the popup in confirm mode.
     */
    @Override
    public void showDecrementSku(DecrementSkuInfoBean bean){
        skuInfo=bean;
        List<DecrementSkuInfoBean.SkuVOListBean> skuVOListBeanList=bean.getSkuVOList();
        for (int i = 0; i < skuVOListBeanList.size(); i++) {
            if (skuVOListBeanList.get(i).getIsDefault().equals("0")){
                stock=skuVOListBeanList.get(i).getSkuCount();
                // Types 1 and 2 start from the SKU promotion price, and any other type starts from
                // the plain SKU price.
                if (bean.getProduct().getProductType() == 1 || bean.getProduct().getProductType() == 2){
                    price=skuVOListBeanList.get(i).getSkuPromotionPrice();
                }else {
                    price=skuVOListBeanList.get(i).getSkuPrice();
                }
                // The j-th name of the default SKU is matched against attribute group j only. For
                // example, names [red, M] select red in group 0 and M in group 1, clear the rest
                // of those groups, and give attrValues "red,M".
                for (int j = 0; j < skuVOListBeanList.get(i).getSkuAttrValueNames().size(); j++) {
                    if (j==0){
                        attrValues=skuVOListBeanList.get(i).getSkuAttrValueNames().get(j);
                        for (int k = 0; k < bean.getValueVOList().get(0).getAttrValuesVOList().size(); k++) {
                            if (bean.getValueVOList().get(0).getAttrValuesVOList().get(k).getAttrValue().equals(attrValues)){
                                bean.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(true);
                            }else {
                                bean.getValueVOList().get(0).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }else {
                        attrValues=attrValues+","+skuVOListBeanList.get(i).getSkuAttrValueNames().get(j);
                        for (int k = 0; k < bean.getValueVOList().get(j).getAttrValuesVOList().size(); k++) {
                            if (bean.getValueVOList().get(j).getAttrValuesVOList().get(k).getAttrValue().equals(skuVOListBeanList.get(i).getSkuAttrValueNames().get(j))){
                                bean.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(true);
                            }else {
                                bean.getValueVOList().get(j).getAttrValuesVOList().get(k).setSelect(false);
                            }
                        }
                    }
                }
                skuId=skuVOListBeanList.get(i).getSkuId();
                picUrl=skuVOListBeanList.get(i).getSkuPic();
            }
        }
        // The messages come from the product, not from the SKU.
        rewardsMsg=bean.getProduct().getRewardsMsg();
        giftMsg=bean.getProduct().getGiftMsg();
        showSkuPopup(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum=1;
        requestSearchList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with a total of 25 and 20 records loaded, the next page is requested; at 25 the
        // spinner just stops.
        if (adapter.getData().size()<bean.getList().getTotal()){
            requestSearchList();
        }else {
            allRefreshLayout.finishLoadMore();//结束加载
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are bound here, after super.onCreate.
        ButterKnife.bind(this); //绑定ButterKnife
    }

    @OnClick({R.id.search_back, R.id.tv_go})
    public void onViewClicked(View view) {
        int id=view.getId();
        if (id==R.id.search_back){
            finish();
        }else if (id==R.id.tv_go){
            // Passes the accumulated cart ids to the cart screen.
            Intent intent=new Intent(this, GoodShopCartActivity.class);
            intent.putExtra("cardId",cardId);
            startActivity(intent);
        }
    }

    /**
     * Handles the popup controls; each of them registers this activity as its listener in
     * showSkuPopup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_cart: //添加到购物车
            case R.id.tv_confirm://加入购物车
                long time = System.currentTimeMillis();
                // One-second debounce. For example, clicks at 5000 and 5800 ms send one request,
                // and a click at 6100 sends another, because 6100 − 5000 > 1000.
                if (time - lastClickTime > 1000) {
                    lastClickTime = time;
                    // stock must hold an integer string here, as set by showDecrementSku or
                    // showSpecChoice. The number sent is the displayed text, which may be the
                    // stock-capped value rather than the quantity field.
                    if (Integer.parseInt(stock) > 0){
                        String quantity=tvQuantity.getText().toString().trim();
                        Map<String, Object> map=new HashMap<>();
                        map.put("productId",String.valueOf(skuInfo.getProduct().getId()));
                        map.put("skuId",skuId);
                        map.put("number",quantity);
                        mPresenter.addToCart(map,quantity);
                    }else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
            break;
            case R.id.iv_plus:
                String quantityAdd=tvQuantity.getText().toString();
                // Example with stock 3: a shown "2" with quantity 2 becomes 3 without a toast. A
                // shown "3" is left unchanged, and the equality check below then shows the
                // over-stock toast.
                if (Integer.parseInt(stock)>Integer.parseInt(quantityAdd)){
                    if (quantityAdd == null || quantityAdd.equals("")) {
                        quantity=1;
                        tvQuantity.setText("1");
                    } else {
                        if (quantity==Integer.parseInt(stock)){

                        }else {
                            quantity = quantity + 1;
                        }
                        tvQuantity.setText(quantity+"");
                    }
                }
                if (Integer.valueOf(quantityAdd)==(quantity)){
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.iv_minus:
                String quantityMinus=tvQuantity.getText().toString();
                // The field is reloaded from the text, so minus follows any cap applied by
                // updateSkuView. At 1 the value stays 1 and the at-least-one toast is shown.
                quantity= Integer.parseInt(quantityMinus);
                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                tvQuantity.setText(String.valueOf(quantity));
                if (Integer.valueOf(quantityMinus) == (quantity)) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.iv_close:
            case R.id.view_dismiss:
                // The dismiss listener restores the window alpha.
                popupWindow.dismiss();
                break;
        }
    }
}
