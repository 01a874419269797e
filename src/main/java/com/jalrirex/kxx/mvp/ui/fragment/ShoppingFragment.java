/*
 * Shows the shopping cart as a header above a two-column, endlessly loading grid of recommended
 * goods, and drives checkout from it. Cart data comes from the presenter's loadCart into showCart,
 * which derives each store's checked state, fills the store adapter and recomputes selectedCarIds,
 * the comma-joined ids of checked items that cart, delete and checkout requests send back. Adapter
 * callbacks for checking, quantity changes and deletion call presenter methods whose results
 * return through the view methods here. Checkout first asks for invite info, and without a bound
 * invite code it shows a dialog that submits one. A connectivity receiver registered on resume and
 * unregistered on pause swaps the content for a retry panel while offline.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.CartAdapter;
import app.adapter.RecommendGoodsAdapter;
import app.adapter.StoreCartAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import app.contract.GoodsListView2;
import app.di.DaggerShoppingComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalrirex.kxx.app.receiver.NetworkChangeReceiver;
import app.share.ConfirmDialog;
import app.share.DoubleClickUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.ShoppingPresenter;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodShopCartActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the view for ShoppingPresenter and as its own refresh and load-more listener; the
 * listeners are attached in initRecommendList, so onRefresh and onLoadMore are not called before
 * the first cart response with requestType 0 has arrived.
 */
public class ShoppingFragment extends BaseFragment<ShoppingPresenter> implements GoodsListView2, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.iv_shopping_checkall)
    ImageView ivShoppingCheckall;
    @BindView(R.id.car_title)
    TextView carTitle;
    @BindView(R.id.network_lin)
    LinearLayout networkLin;
    @BindView(R.id.shopping_car_funlline)
    RelativeLayout shoppingCarFunlline;
    @BindView(R.id.sx_network)
    TextView sxNetwork;
    @BindView(R.id.not_network_ic)
    ImageView notNetworkIc;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_all_delete)
    TextView tvAllDelete;
    @BindView(R.id.rl_commit)
    RelativeLayout rlCommit;
    @BindView(R.id.tv_cuxiao)
    TextView tvCuxiao;
    Unbinder unbinder;
    /**
     * A new instance is registered on the application context in each onResume, and that same
     * instance is unregistered in onPause, so the two calls must stay paired.
     */
    private NetworkChangeReceiver networkReceiver;
    @BindView(R.id.shopping_checkall)
    TextView shoppingCheckall;
    @BindView(R.id.shopp_account)
    Button shoppAccount;
    @BindView(R.id.shopping_price)
    TextView shoppingPrice;

    //主页面
    @BindView(R.id.tm_recycler)
    RecyclerView tmRecycler;
    /**
     * Created once by initRecommendList; its being null or empty is what tells that method to
     * build the whole list, cart header included.
     */
    private RecommendGoodsAdapter recommendAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page 1 of the recommendations arrives inside the cart response, so load-more starts at page
     * 2. onRefresh resets it to 2, and showRecommendDetails advances it after each appended page.
     */
    private int pageNum = 2;
    /**
     * First page of recommendations, taken from the cart response and handed to the adapter as its
     * initial data; later pages are appended through the adapter.
     */
    private List<GoodsDetailBean.DetailsRecommend.Records> recommendRecords = new ArrayList<>();
    /**
     * Store-level cart adapter, one row per store, each row with its own CartAdapter of items; it
     * exists only after the first branch of initRecommendList has run.
     */
    public StoreCartAdapter cartAdapter;
    /**
     * Views inside the cart header that initRecommendList inflates; they stay null until that
     * method has run, and showCart shows one or the other depending on whether the cart has any
     * stores.
     */
    LinearLayout emptyLayout, cartContentLayout;
    RecyclerView goodsRecycler;
    /**
     * The same list instance given to cartAdapter.setNewData, so check flags changed here reach
     * the adapter after notifyDataSetChanged; it is null until a non-empty cart has been shown,
     * and isAllChecked, checkAll and refreshSelection iterate it without a null check.
     */
    private List<GoodsList.CartItemMsgVOListBean> cartItems;
    private String couponHistoryId;  //优惠卷使用ID
    private String platformId;  //平台券ID
    private String decrementId;
    /**
     * True until the first showCart call; while it is true, onResume and onHiddenChanged take the
     * preselected ids from a GoodShopCartActivity host.
     */
    private boolean isFirstLoad = true;
    /**
     * Last known connectivity, so the offline toast and the view swap happen only on the change
     * from connected to disconnected.
     */
    private boolean networkAvailable = true;
    /**
     * Mirrors the check-all icon; reset to false on every resume.
     */
    private boolean allChecked = false;
    /**
     * refreshSelection builds it as ",id,id" with a leading comma; it is also overwritten from the
     * arguments, from the host activity or by the UpdateCartId event.
     */
    private String selectedCarIds = "";  //当前用户（默认）勾选的商品
    /**
     * Last cart response, read again when leaving manage mode to restore the coupon banner.
     */
    private GoodsList cartData;
    /**
     * Rebuilt on each checkout from the stores that have at least one checked item, and joined
     * without a leading comma.
     */
    private String selectedCouponIds = ""; //选中店铺的优惠券id
    /**
     * Read once in initData; only the offline retry click uses this cached copy, while other
     * requests read TOKEN from SpUtils again each time.
     */
    private String token;
    /**
     * Kept so showResult can close it after a successful bindParent; a new one is created each
     * time checkout finds no bound invite code.
     */
    private AlertDialog inviteDialog;


    /**
     * Creates the fragment without an arguments bundle, so initData finds no cardId for instances
     * made here.
     */
    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which is what
        // supplies mPresenter.
        DaggerShoppingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    public void onLoadEmpty() {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the base onCreateView returns this view, and onCreateView
        // below then binds it with ButterKnife.
        return inflater.inflate(R.layout.fragment_shopping, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {
        try {
            // With no arguments bundle this throws a NullPointerException, which is only logged
            // and leaves the selection at its previous value.
            selectedCarIds = getArguments().getString("cardId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        token = SpUtils.getDefault().getString("TOKEN");
    }

    /**
     * Event-bus handler for the addCard tag: reloads the cart with the current selection when
     * refresh is true and a login token is stored; false events are ignored.
     */
    @Subscriber(tag = "addCard")
    public void addCard(boolean refresh) {
        if (refresh) {
            if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                Map<String, Object> map = new HashMap<>();
                map.put("carIds", selectedCarIds);
                this.mPresenter.loadCart(map);
            }
        }
    }

    /**
     * Pull-to-refresh reloads only the cart; page 1 of the recommendations comes back inside that
     * response, and the reset page counter lets initRecommendList replace the list with it.
     * Without a token nothing is requested.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNum = 2;
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            Map<String, Object> map = new HashMap<>();
            map.put("carIds", selectedCarIds);
            this.mPresenter.loadCart(map);
        }
    }

    /**
     * Applies a partial cart response without replacing the adapter data, so the user's check
     * marks survive: it updates the coupon banner, promotion text, ids and total price, then
     * copies each store's couponId onto the matching row.
     */
    @Override
    public void showGoodsList(BaseResponse<GoodsList> result) {
        // The banner needs both a non-empty selection and at least one usable coupon; for example
        // couponNumber 2 with selection ",5" shows it, while the same count with no selection
        // hides it.
        if (!TextUtils.isEmpty(selectedCarIds) && result.getData().getCouponNumber() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText("当前可用优惠券" + result.getData().getCouponNumber() + "张");
        } else {
            llCoupon.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(result.getData().getInfo())) {
            tvCuxiao.setVisibility(View.GONE);
        } else {
            tvCuxiao.setVisibility(View.VISIBLE);
            tvCuxiao.setText(result.getData().getInfo());
        }
        decrementId = result.getData().getDecrementId();
        platformId = result.getData().getPlatformId();
        shoppingPrice.setText(result.getData().getResTotalPrices());

        // Stores are matched by merchantUuid; the inner loop stops at the first match, and
        // response stores with no matching row are skipped.
        for (int i = 0; i < result.getData().getCartItemMsgVOList().size(); i++) {
            for (int j = 0; j < cartAdapter.getData().size(); j++) {
                if (cartAdapter.getData().get(j).getMerchantUuid().equals(result.getData().getCartItemMsgVOList().get(i).getMerchantUuid())) {
                    cartAdapter.getData().get(j).setCouponId(result.getData().getCartItemMsgVOList().get(i).getCouponId());
                    break;
                }
            }
        }
    }

    /**
     * Receives the invite-info result that the checkout button asks for: status true goes on to
     * checkout, false asks for an invite code first, and a failed response only shows its message.
     */
    @Override
    public void showXyInviteCode(BaseResponse<XyYqmBean> result) {
        if (result.isSuccess()) {
            if (result.getData().isStatus()) {
                // Checkout needs at least one checked item.
                if (TextUtils.isEmpty(selectedCarIds)) {
                    ToastUtils.showShortToast("请勾选一件商品~");
                    return;
                }
                Intent intent = new Intent(getActivity(), AccountActivity.class);
                intent.putExtra("carIds", selectedCarIds);

                // Rebuilt from scratch so that coupons from an earlier checkout attempt do not
                // carry over.
                selectedCouponIds = "";
                //循环店铺以及优惠卷状态
                for (int i = 0; i < cartAdapter.getData().size(); i++) {
                    GoodsList.CartItemMsgVOListBean group = cartAdapter.getData().get(i);
                    // The break after the first checked item adds each store's coupon at most
                    // once; a couponId of 0 counts as no coupon.
                    for (int j = 0; j < cartAdapter.getData().get(i).getCartItemVOList().size(); j++) {
                        //子条目选中，则需要对该店铺优惠券处理
                        if (cartAdapter.getData().get(i).getCartItemVOList().get(j).isChildCheck()
                                && cartAdapter.getData().get(i).getCouponId() != 0) {
                            selectedCouponIds = selectedCouponIds + "," + cartAdapter.getData().get(i).getCouponId();
                            break;
                        }
                    }
                }
                // Strips the leading comma: ",12,34" becomes " 12 34", is trimmed to "12 34", then
                // becomes "12,34".
                selectedCouponIds = selectedCouponIds.replace(",", " ").trim().replace(" ", ",");
                intent.putExtra("couponIds", selectedCouponIds);
                startActivity(intent);
            } else {
                // The dialog is stored in inviteDialog so that showResult can close it once the
                // code is accepted.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_yqm_layout, null, false);
                inviteDialog = new AlertDialog.Builder(getActivity()).setView(inflate).create();
                ImageView dismiss = inflate.findViewById(R.id.dismiss);
                EditText editText = inflate.findViewById(R.id.invitation_code);
                Button btnVerify = inflate.findViewById(R.id.btnVerify);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        inviteDialog.dismiss();
                    }
                });
                inviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                btnVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inviteCode = editText.getText().toString().trim();
                        // A blank code is refused locally. A non-blank one goes to
                        // presenter.bindParent under "invitationCode".
                        if (TextUtils.isEmpty(inviteCode)) {
                            ToastUtils.showShortToast("请输入邀请码");
                        } else {
                            // 提交邀请码接口
                            Map<String, Object> map = new HashMap<>();
                            map.put("invitationCode", inviteCode);
                            mPresenter.bindParent(map);
                        }
                    }
                });
                inviteDialog.show();
                // Clears the window background so only the inflated layout's own background is
                // visible.
                inviteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        } else {
            ToastUtils.showShortToast(result.getMesg());
        }

    }

    /**
     * Result of bindParent: on success the invite dialog is closed, and in both cases the server
     * message is shown. It relies on inviteDialog having been created by showXyInviteCode.
     */
    @Override
    public void showResult(BaseResponse result) {
        if (result.isSuccess()) {
            inviteDialog.dismiss();
            ToastUtils.showShortToast(result.getMesg());
        } else {
            ToastUtils.showShortToast(result.getMesg());
        }
    }

    /**
     * Requests the next recommendation page of 10 using pageNum; the counter only advances when
     * showRecommendDetails runs.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        this.mPresenter.getGoodsDetailRecommend(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates through initView, and binding must follow it so the @BindView
        // fields are filled before any callback uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * When the fragment becomes visible after being hidden, the selection is cleared and the cart
     * reloaded; hiding only calls super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        selectedCarIds = "";
        // Only before the first cart response does a GoodShopCartActivity host pass its
        // preselected cardId; later shows start from an empty selection, and a null id becomes an
        // empty string.
        if (getActivity() instanceof GoodShopCartActivity) {
            if (isFirstLoad) {
                try {
                    selectedCarIds = ((GoodShopCartActivity) getActivity()).cardId;
                    if (selectedCarIds == null) {
                        selectedCarIds = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            Map<String, Object> map = new HashMap<>();
            map.put("carIds", selectedCarIds);
            this.mPresenter.loadCart(map);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver that onResume registered; pause and resume must alternate for
        // the two calls to match.
        mActivity.getApplicationContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside MainActivity the title has no back icon, and the cart is reloaded only if a
        // selection is already held, such as one set by the UpdateCartId event.
        if (getActivity() instanceof MainActivity) {
            carTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            carTitle.setCompoundDrawablePadding(ArmsUtils.dip2px(getContext(), 0.0F));
            if (!TextUtils.isEmpty(selectedCarIds) && !TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                Map<String, Object> map = new HashMap<>();
                map.put("carIds", selectedCarIds);
                this.mPresenter.loadCart(map);
            }
        } else {
            // In any other host the title gets a back icon, which onViewClicked uses to finish the
            // activity, and the selection is reset before the reload.
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_backs_goods);
            carTitle.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            carTitle.setCompoundDrawablePadding(ArmsUtils.dip2px(getContext(), 5.0F));
            selectedCarIds = "";
            if (isFirstLoad) {
                try {
                    // The cast expects a GoodShopCartActivity host; a ClassCastException from any
                    // other host is caught, and the selection stays empty.
                    selectedCarIds = ((GoodShopCartActivity) getActivity()).cardId;
                    if (selectedCarIds == null) {
                        selectedCarIds = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                Map<String, Object> map = new HashMap<>();
                map.put("carIds", selectedCarIds);
                this.mPresenter.loadCart(map);
            }
        }

        // A new receiver is created on each resume, so the listener below always belongs to the
        // instance that onPause will unregister.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.getApplicationContext().registerReceiver(networkReceiver, intentFilter);
        networkReceiver.setNetworkChangeListener(new NetworkChangeReceiver.NetworkChangeListener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {
                try {
                    // Being connected always restores the recommendation grid; the offline branch
                    // shows the retry panel and the toast only when the previous state was online,
                    // so repeated offline broadcasts stay quiet.
                    if (isConnected) {
                        networkAvailable = true;
                        tmRecycler.setVisibility(View.VISIBLE);
                        networkLin.setVisibility(View.GONE);
                    } else {
                        if (networkAvailable) {
                            tmRecycler.setVisibility(View.GONE);
                            networkLin.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), "当前无网络", Toast.LENGTH_SHORT).show();
                        }
                        networkAvailable = false;
                    }

                    //判断当前网络状态
                    networkLin.setOnClickListener(new View.OnClickListener() {
                        // The retry click listener is replaced on every broadcast and captures
                        // that broadcast's isConnected value, so a click made while offline only
                        // shows a hint.
                        @Override
                        public void onClick(View v) {
                            if (isConnected) {
                                // 判断空不能使用 || 必须使用 &&
                                if (!TextUtils.isEmpty(token) && mPresenter != null) {
                                    // Retry reloads the cart with the current selection and checks
                                    // the token cached in initData rather than reading it again.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("carIds", selectedCarIds);
                                    mPresenter.loadCart(map);
                                    networkLin.setVisibility(View.GONE);
                                    tmRecycler.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.showShortToast("请检查网络链接~");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Each resume clears the check-all state, so the icon starts unchecked even when every
        // item is checked.
        allChecked = false;
        ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox);
    }

    /**
     * Handles taps on the title, the manage toggle, check-all and bulk delete; any exception
     * thrown while handling a tap is caught and logged.
     */
    @OnClick({R.id.shopping_checkall, R.id.iv_shopping_checkall, R.id.tv_manager, R.id.car_title, R.id.tv_all_delete})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_manager:
                    String text = tvManager.getText().toString().trim();
                    // Manage mode is only offered while the cart list is visible, and the label
                    // text decides which way the toggle goes: entering hides the coupon banner and
                    // checkout bar and shows bulk delete, while leaving restores them and
                    // recomputes the banner from cartData.
                    if (cartContentLayout.getVisibility() == View.VISIBLE) {
                        if (text.equals("管理")) {
                            tvManager.setText("完成");
                            llCoupon.setVisibility(View.GONE);
                            tvAllDelete.setVisibility(View.VISIBLE);
                            rlCommit.setVisibility(View.GONE);
                        } else {
                            tvManager.setText("管理");
                            tvAllDelete.setVisibility(View.GONE);
                            rlCommit.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(selectedCarIds) && cartData.getCouponNumber() > 0) {
                                llCoupon.setVisibility(View.VISIBLE);
                                tvCoupon.setText("当前可用优惠券" + cartData.getCouponNumber() + "张");
                            } else {
                                llCoupon.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ToastUtils.showShortToast("赶快去添加商品吧");
                    }
                    break;
                case R.id.car_title:
                    if (getActivity() instanceof MainActivity) {
                        break;
                    } else {
                        getActivity().finish();
                        break;
                    }
                case R.id.shopping_checkall:
                case R.id.iv_shopping_checkall:
                    // Flips allChecked and its icon, then checkAll pushes the same state to every
                    // store and item.
                    if (allChecked) {
                        allChecked = false;
                        ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox);
                        checkAll(false);
                    } else {
                        allChecked = true;
                        ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox_onclick);
                        checkAll(true);
                    }
                    break;
                case R.id.tv_all_delete:
                    // After confirmation, bulk delete sends the whole selection string as carIds,
                    // and onCartItemsDeleted handles the reply.
                    if (TextUtils.isEmpty(selectedCarIds)) {
                        ToastUtils.showShortToast("请选择商品");
                        return;
                    }
                    ConfirmDialog dialog = new ConfirmDialog(getActivity());
                    dialog.setMessage("您确定要删除吗");
                    dialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.show();
                            Map<String, Object> map = new HashMap<>();
                            map.put("carIds", selectedCarIds);
                            mPresenter.deleteCartItems(map);
                            dialog.dismiss();
                        }
                    });

                    dialog.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a bulk delete the selection is emptied, the cart is reloaded with no ids when a token
     * is stored, and the screen leaves manage mode.
     */
    @Override
    public void onCartItemsDeleted(BaseResponse baseResponse) {
        selectedCarIds = "";
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            Map<String, Object> map = new HashMap<>();
            map.put("carIds", selectedCarIds);
            this.mPresenter.loadCart(map);
        }
        String text = tvManager.getText().toString().trim();
        tvManager.setText("管理");
        tvAllDelete.setVisibility(View.GONE);
        rlCommit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(selectedCarIds) && cartData.getCouponNumber() > 0) {
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText("当前可用优惠券" + cartData.getCouponNumber() + "张");
        } else {
            llCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Main cart result handler. It first marks stores as checked from their item flags, then keeps
     * the response, builds or resets the recommendation list for requestType 0, shows either the
     * empty layout or the store list, and refreshes the coupon banner, promotion text and total.
     * It ends the first-load phase whatever the response is.
     */
    @Override
    public void showCart(BaseResponse<GoodsList> result, int requestType) {
        isFirstLoad = false;
        // Null data or an empty store list skips the marking loop.
        if (result.getData() != null && result.getData().getCartItemMsgVOList() != null
                && result.getData().getCartItemMsgVOList().size() > 0) {
            for (int i = 0; i < result.getData().getCartItemMsgVOList().size(); i++) {
                for (int j = 0; j < result.getData().getCartItemMsgVOList().get(i).getCartItemVOList().size(); j++) {
                    // A store with several items is checked only if all of them have isTick 1: the
                    // loop breaks at the first other value and sets the flag on reaching the last
                    // index, so ticks 1,1,1 check the store, while 1,0,1 stops at index 1. A
                    // single-item store follows that item's isChildCheck instead.
                    if (result.getData().getCartItemMsgVOList().get(i).getCartItemVOList().size() > 1) {
                        if (1 == result.getData().getCartItemMsgVOList().get(i).getCartItemVOList().get(j).getIsTick()) {
                            if (j == result.getData().getCartItemMsgVOList().get(i).getCartItemVOList().size() - 1) {
                                result.getData().getCartItemMsgVOList().get(i).setParentCheck(true);
                            }
                        } else {
                            break;
                        }
                    } else {
                        if (result.getData().getCartItemMsgVOList().get(i).getCartItemVOList().get(j).isChildCheck()) {
                            result.getData().getCartItemMsgVOList().get(i).setParentCheck(true);
                        }
                    }
                }
            }
        }
        cartData = result.getData();
        if (result.isSuccess() && cartData != null) {
            couponHistoryId = result.getData().getCouponHistoryId();
            decrementId = result.getData().getDecrementId();
            platformId = result.getData().getPlatformId();
            Log.i("查询购物车", "getshoppingcar: " + result.getData());
            // Only requestType 0 builds or resets the recommendation list, and on the first call
            // this also creates the header views and cartAdapter used just below.
            if (requestType == 0) {
                initRecommendList();
            }

            // With no stores the header shows the empty layout and the bottom bar is hidden;
            // otherwise the adapter gets the new store list, and the selection and item count are
            // recomputed from it.
            if (cartData.getCartItemMsgVOList() == null || cartData.getCartItemMsgVOList().size() == 0) {
                cartContentLayout.setVisibility(View.GONE);
                networkLin.setVisibility(View.GONE);
                shoppingCarFunlline.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                cartContentLayout.setVisibility(View.VISIBLE);
                shoppingCarFunlline.setVisibility(View.VISIBLE);
                networkLin.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                cartItems = cartData.getCartItemMsgVOList();
                cartAdapter.setNewData(cartItems);
                refreshSelection();
            }

            // The checkout listener is attached again on each successful load; fast double taps
            // are dropped, and checkout continues in showXyInviteCode.
            shoppAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    mPresenter.getInviteInfo();
                }
            });
            if (TextUtils.isEmpty(result.getData().getInfo())) {
                tvCuxiao.setVisibility(View.GONE);
            } else {
                tvCuxiao.setVisibility(View.VISIBLE);
                tvCuxiao.setText(result.getData().getInfo());
            }

            if (!TextUtils.isEmpty(selectedCarIds) && result.getData().getCouponNumber() > 0) {
                llCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText("当前可用优惠券" + result.getData().getCouponNumber() + "张");
            } else {
                llCoupon.setVisibility(View.GONE);
            }

            shoppingPrice.setText(result.getData().getResTotalPrices());
        } else {
            // A failed response or null data only shows a toast; the views keep their previous
            // content, although cartData has already been replaced above.
            ToastUtils.showLongToast("空数据");
        }
    }

    /**
     * The first time (adapter missing or empty), it attaches the refresh listeners, sets a
     * two-column staggered layout, seeds page 1 from the cart response and inflates the cart
     * header with its store list. After that, page 1 is replaced in place only while pageNum is 2,
     * meaning no extra page has loaded since the last refresh; once later pages have loaded, the
     * list is kept.
     */
    private void initRecommendList() {
        if (recommendAdapter == null || !(recommendAdapter.getData().size() > 0)) {
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setEnableAutoLoadMore(true);
            tmRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//设置布局管理器
            tmRecycler.setHasFixedSize(false);
            recommendRecords.addAll(cartData.getDetailsRecommend().getRecords());
            recommendAdapter = new RecommendGoodsAdapter();
            // The whole cart lives in this header, so the cart and the recommendations scroll
            // together in one RecyclerView.
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_shopping_car, null, false);
            emptyLayout = headerView.findViewById(R.id.empty_layout);
            cartContentLayout = headerView.findViewById(R.id.cart_content_layout);
            goodsRecycler = headerView.findViewById(R.id.shopp_rec);
            goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            initCartAdapter();
            goodsRecycler.setAdapter(cartAdapter);
            cartAdapter.setEmptyView(R.layout.shopping_car_empty_view, goodsRecycler);
            recommendAdapter.addHeaderView(headerView);
            tmRecycler.setAdapter(recommendAdapter);
            recommendAdapter.setNewData(recommendRecords);
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                    intent.putExtra("id", recommendAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            });
        } else if (pageNum == 2) {
            // Clears and refills the adapter's own list instead of calling setNewData, then
            // redraws everything, header included.
            recommendAdapter.getData().clear();
            recommendAdapter.getData().addAll(cartData.getDetailsRecommend().getRecords());
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the store adapter with the callbacks that connect item actions to the presenter;
     * each callback reads the item from the per-store CartAdapter by childPosition, while position
     * is the store row.
     */
    private void initCartAdapter() {
        cartAdapter = new StoreCartAdapter(new StoreCartAdapter.CartActionListener() {
            @Override
            public void onChildAction(int position, CartAdapter adapter,int childPosition) {
                // Sends the single item's id as carIds. The result comes back in onCartItemDeleted
                // with the same positions.
                GoodsList.CartItemMsgVOListBean.CartItemVOListBean good = adapter.getData().get(childPosition);
                Map<String, Object> map = new HashMap<>();
                map.put("carIds", good.getId());
                mPresenter.deleteCartItem(map, position, adapter, childPosition);
            }

            @Override
            public void onSelectionChanged() {

                // Store-level and item-level checks are handled the same way: sync the check-all
                // icon, recompute selectedCarIds and the item count, then send the new selection
                // to getGoodsRecommendList.
                if (isAllChecked()) {
                    allChecked = true;
                    ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox_onclick);
                } else {
                    ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox);
                    allChecked = false;
                }
                refreshSelection();
                Map<String, Object> map = new HashMap<>();
                map.put("carIds", selectedCarIds);
                mPresenter.getGoodsRecommendList(map);
            }

            @Override
            public void onChildChecked(GoodsList.CartItemMsgVOListBean.CartItemVOListBean good) {
                if (isAllChecked()) {
                    allChecked = true;
                    ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox_onclick);
                } else {
                    ivShoppingCheckall.setBackgroundResource(R.mipmap.shop_checkbox);
                    allChecked = false;
                }
                refreshSelection();
                Map<String, Object> map = new HashMap<>();
                map.put("carIds", selectedCarIds);
                mPresenter.getGoodsRecommendList(map);
            }

            @Override
            public void onEditQuantity(CartAdapter adapter, int childPosition, TextView textView) {
                // Sends the displayed count plus one with mode 0, so "3" sends number 4; the text
                // must hold an integer, or parseInt throws.
                GoodsList.CartItemMsgVOListBean.CartItemVOListBean good = adapter.getData().get(childPosition);
                if (good != null) {
                    String s = textView.getText().toString().trim();
                    int t = Integer.parseInt(s) + 1;
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", good.getId());
                    map.put("number", t);
                    map.put("carIds", selectedCarIds);
                    mPresenter.getGoodsList(map, adapter, childPosition, textView, t, 0);
                }
            }

            @Override
            public void onRemoveProduct(String goodsCode) {
                // Opens the goods detail screen with goodsCode as its id extra.
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", goodsCode);
                startActivity(intent);
            }

            @Override
            public void onIncreaseQuantity(int position, CartAdapter adapter,int childPosition, TextView textView) {
                // Sends the displayed count minus one with mode 1 and will not go below 1: "2"
                // sends 1, while "1" would give 0 and only shows a toast.
                GoodsList.CartItemMsgVOListBean.CartItemVOListBean good = adapter.getData().get(childPosition);
                if (good != null) {
                    String s = textView.getText().toString().trim();
                    int t = Integer.parseInt(s) - 1;
                    if (t > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", good.getId());
                        map.put("number", t);
                        map.put("carIds", selectedCarIds);
                        mPresenter.getGoodsList(map, adapter, childPosition, textView, t, 1);

                    } else {
                        ToastUtils.showShortToast("商品数量不能为空");
                    }
                }
            }

            @Override
            public void onChildDetail(int position, CartAdapter adapter,int childPosition) {
                // Opens FullDecrementActivity with the whole current selection under carId, not
                // just the tapped item.
                Intent intent = new Intent(getActivity(), FullDecrementActivity.class);
                intent.putExtra("carId", selectedCarIds);
                startActivity(intent);
            }

        });
    }

    /**
     * True only if every store row is checked and every item in it is checked; an unchecked store
     * already makes it false, so its items are not examined. An empty cart gives true.
     */
    private boolean isAllChecked() {
        boolean isAllChecked = true;
        for (int i = 0; i < cartItems.size(); i++) {
            if (!cartItems.get(i).isParentCheck()) {
                isAllChecked = false;
            } else {
                List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> cartGoodsList = cartItems.get(i).getCartItemVOList();
                for (int j = 0; j < cartGoodsList.size(); j++) {
                    if (!cartGoodsList.get(j).isChildCheck()) {
                        isAllChecked = false;
                    }
                }
            }
        }
        return isAllChecked;
    }

    /**
     * Sets the same flag on every store and item, redraws, recomputes the selection and sends it
     * to getGoodsRecommendList, just as a single-item toggle does.
     */
    private void checkAll(boolean checked) {
        for (int i = 0; i < cartItems.size(); i++) {
            cartItems.get(i).setParentCheck(checked);
            List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> cartGoodsList = cartItems.get(i).getCartItemVOList();
            for (int j = 0; j < cartGoodsList.size(); j++) {
                cartGoodsList.get(j).setChildCheck(checked);
            }
        }
        cartAdapter.notifyDataSetChanged();
        refreshSelection();
        Map<String, Object> map = new HashMap<>();
        map.put("carIds", selectedCarIds);
        mPresenter.getGoodsRecommendList(map);

    }

    private void refreshSelection() {  //每次点击订单总数统计，和提交订单传递的购物车ID值统计
        // For example, checked items 5 with number "2" and 9 with number "1" give selectedCarIds
        // ",5,9" and a checkout label count of 3; the leading comma is kept here, and only the
        // coupon id string has it stripped.
        selectedCarIds = "";
        int sum = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> cartGoodsList = cartItems.get(i).getCartItemVOList();
            for (int j = 0; j < cartGoodsList.size(); j++) {
                if (cartGoodsList.get(j).isChildCheck()) {
                    selectedCarIds = selectedCarIds + "," + cartGoodsList.get(j).getId();
                    // number is a string, and a non-numeric value makes parseInt throw.
                    sum = sum + Integer.parseInt(cartGoodsList.get(j).getNumber());
                }
            }
        }
        shoppAccount.setText("  结算（" + sum + "）");
    }

    /**
     * Appends a load-more page and advances pageNum; ending the load-more spinner is left to
     * stopRefreshing.
     */
    @Override
    public void showRecommendDetails(GoodsDetailBean.DetailsRecommend detailData) {
        recommendAdapter.addData(detailData.getRecords());
        pageNum++;
    }

    /**
     * Result of a single-item delete: on success the item is removed from its store's adapter, and
     * the store row is dropped when that was its last item (one item, removed, size 0, row
     * removed); the cart is then reloaded with the recomputed selection. A failure only shows the
     * server message.
     */
    @Override
    public void onCartItemDeleted(BaseResponse base, int position,CartAdapter adapter,int childPosition) {
        if (base.isSuccess()) {
            adapter.getData().remove(childPosition);
            if (cartAdapter.getData().get(position).getCartItemVOList().size() < 1) {
                cartAdapter.getData().remove(position);
                cartAdapter.notifyDataSetChanged();
            } else {
                cartAdapter.notifyDataSetChanged();
            }
            refreshSelection();
            Map<String, Object> map = new HashMap<>();
            map.put("carIds", selectedCarIds);
            mPresenter.loadCart(map);
        } else {
            ToastUtils.showShortToast(base.getMesg());
        }
    }

    /**
     * Event-bus handler that replaces the selection with the given ids without reloading; the next
     * reload sends them.
     */
    @Subscriber(tag = "UpdateCartId")
    public void updateCartId(String cardId) {
        selectedCarIds = cardId;

    }

    /**
     * Ends whichever of load-more or refresh is in progress; in any other state it does nothing.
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
}
