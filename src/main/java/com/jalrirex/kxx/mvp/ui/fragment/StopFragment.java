/*
 * Store page screen: initData takes the merchant and group codes from the host StoreActivity, and
 * requestStoreInfo sends them to the presenter; the loaded page then comes back through
 * showStorePage. That callback fills in the header, optionally shows the coupon strip, and turns
 * the category list into one child fragment per tab in a ViewPager linked to the tab strip. Follow
 * and unfollow results update a cached collect flag and the follower-count label, and the next tap
 * on the follow icon uses that flag to choose its request. A lazily built popup offers share,
 * messages and home; share first asks for storage permissions and then builds a poster plus a
 * mini-program path from the store id and the saved invitation code.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.SharePopup;
import app.share.SpUtils;
import app.share.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import app.adapter.TabPagerAdapter;
import com.jess.arms.di.component.AppComponent;
import app.contract.StoreHomeView;
import app.di.DaggerStopComponent;

import com.jess.arms.base.BaseFragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;
import com.jalrirex.kxx.app.view.AdsorptionView;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;
import com.jalrirex.kxx.mvp.presenter.StopPresenter;
import com.jalrirex.kxx.mvp.ui.activity.InfoListActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.NewInviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 店铺页面
 *
 * <p>主要用于：设置店铺相关信息，构造子频道页面
 */
public class StopFragment extends BaseFragment<StopPresenter> implements StoreHomeView, View.OnClickListener {

  @BindView(R.id.iv_store_header)
  ImageView ivStoreHeader;

  @BindView(R.id.tv_store_name)
  TextView tvStoreName;

  @BindView(R.id.tv_store_tag1)
  TextView tvStoreTag1;

  @BindView(R.id.tv_store)
  TextView tvStore;

  @BindView(R.id.tv_focus_on_num)
  TextView tvFocusOnNum;

  @BindView(R.id.iv_focus_on)
  ImageView ivFocusOn;

  @BindView(R.id.store_tablayout)
  SlidingTablayout storeTablayout;

  @BindView(R.id.store_viewpager)
  ViewPager storeViewpager;

  @BindView(R.id.iv_recharge)
  ImageView ivRecharge;

  @BindView(R.id.iv_service_message)
  ImageView ivServiceMessage;

  /**
   * Built on the first tap of the service icon and reused afterwards; onClick dismisses it after
   * any popup row is handled.
   */
  private PopupWindow mPop;

  @BindView(R.id.rl_root)
  RelativeLayout rlRoot;

  @BindView(R.id.back)
  ImageView back;

  @BindView(R.id.tv_home_search)
  TextView tvHomeSearch;

  @BindView(R.id.ad_view)
  AdsorptionView adView;

  @BindView(R.id.rl_xfq)
  RelativeLayout rlXfq;

  @BindView(R.id.home_search)
  LinearLayout homeSearch;

  @BindView(R.id.rl_content)
  RelativeLayout rlContent;

  @BindView(R.id.ll_search)
  LinearLayout llSearch;

  @BindView(R.id.tv_bcxfq)
  TextView tvBcxfq;

  /**
   * 存储店铺所有的频道Fragment
   */
  private List<Fragment> channelFragments = new ArrayList<>();

  /**
   * Starts out as the host activity's value, then is replaced by the member uuid in showStorePage;
   * shareStore and the recharge intent read whichever value is current.
   */
  public String merchantUuid;

  private StorePageData storeData;

  public String groupCode;

  /**
   * 联接ViewPager和TabLayout
   */
  private TabPagerAdapter channelAdapter;


  /**
   * 频道栏中的名称
   */
  private String[] channelNames;


  boolean loaded = false;

  /**
   * Decides whether the popup's unread badge is shown each time the popup opens.
   */
  private boolean hasUnread = false;


  @Subscriber(tag = "readCount")
  public void getreadCount(String str) {
  }


  /**
   * 重新请求店铺信息
   */
  public void requestStoreInfo() {
    Map<String, String> params = new HashMap<>();
    params.put("merchantUuid", merchantUuid);
    params.put("groupCode", groupCode);
    mPresenter.loadStorePage(params);
  }

  /**
   * Needs storeData and channelNames from the same showStorePage call: index i reads
   * getAllCategory().get(i), which matches channelNames[i] because the names were copied from that
   * list in the same order. Clearing first means a reload replaces the children instead of adding
   * to them.
   */
  private void initChannelFragments() {
    channelFragments.clear();
    for (int i = 0; i < channelNames.length; i++) {
      Log.i("web前端配合", "initChannelFragments: 来了StoreChildFragment");
      Bundle bundle = new Bundle();
      bundle.putInt("position", i);
      bundle.putString("channelId", storeData.getAllCategory().get(i).getId());
      bundle.putString("merchantUuid", storeData.getMerchantInfo().getMerchantUuid());
      bundle.putString("groupcode_type", storeData.getMerchantInfo().getGroupId()
      );
      // Each child gets its tab position, its category id, the merchant uuid and the group id
      // under the key groupcode_type, and it is also handed this fragment through onEventReceived.
      StoreChildFragment storeChildFragment = StoreChildFragment.newInstance();
      storeChildFragment.onEventReceived(this);
      storeChildFragment.setArguments(bundle);
      channelFragments.add(storeChildFragment);
    }
  }

  private void bindMerchantInfo(StorePageData.MerchantInfoBean merchantInfoBean) {
    Glide.with(this).load(merchantInfoBean.getMerchantPic()).into(ivStoreHeader);
    tvStoreName.setText(merchantInfoBean.getStoreName());
    // onStoreUnfollowed and onStoreFollowed parse this label back to a number, so it must stay as
    // the count followed by this suffix.
    tvFocusOnNum.setText(merchantInfoBean.getFollowers() + "人关注");
    if (merchantInfoBean.isIsCollect()) {
      ivFocusOn.setBackgroundResource(R.mipmap.ic_store_focus_on);
    } else {
      ivFocusOn.setBackgroundResource(R.mipmap.ic_focus_on_2);
    }
    // Only the first two tags are shown: no tags hides both labels, one tag shows only the first
    // label, and two or more show the first and second while the rest are ignored.
    if (merchantInfoBean.getTagList() != null && merchantInfoBean.getTagList().size() > 0) {
      if (merchantInfoBean.getTagList().size() == 1) {
        tvStoreTag1.setVisibility(View.VISIBLE);
        tvStoreTag1.setText(merchantInfoBean.getTagList().get(0));
        tvStore.setVisibility(View.GONE);
      } else {
        tvStoreTag1.setVisibility(View.VISIBLE);
        tvStoreTag1.setText(merchantInfoBean.getTagList().get(0));
        tvStore.setVisibility(View.VISIBLE);
        tvStore.setText(merchantInfoBean.getTagList().get(1));
      }
    } else {
      tvStore.setVisibility(View.GONE);
      tvStoreTag1.setVisibility(View.GONE);
    }
  }

  /**
   * Runs after initChannelFragments, because the adapter is built from that list and the names
   * array.
   */
  private void initChannelPager() {
    channelAdapter = new TabPagerAdapter(getChildFragmentManager(), channelFragments, channelNames);
    storeViewpager.setAdapter(channelAdapter);
    // With the limit set to the channel count (for example 5 tabs gives a limit of 5), every child
    // page stays alive instead of being destroyed when swiped away.
    storeViewpager.setOffscreenPageLimit(channelFragments.size());
    storeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      //被选中
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        storeViewpager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // Tabs created by setupWithViewPager have no custom view yet, so the item layout is
        // attached lazily before its text1 view is styled.
        if (customView == null) {
          tab.setCustomView(R.layout.tabitem_store_class);
          customView = tab.getCustomView();
        }
        ((TextView) customView.findViewById(android.R.id.text1)).setTextAppearance(getActivity(), R.style.tab_text_selected);
      }

      //未被选中
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
          tab.setCustomView(R.layout.tabitem_store_class);
          customView = tab.getCustomView();
        }
        ((TextView) customView.findViewById(android.R.id.text1)).setTextAppearance(getActivity(), R.style.tab_text_normal);
      }

      //被重选择
      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // The true flag makes the tabs rebuild whenever the adapter's data changes.
    storeTablayout.setupWithViewPager(storeViewpager, true);
    //关联viewpager,只需要适配tablayout的pageradapter，tablayout的切换会自动关联viewpager
    storeViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(storeTablayout) {
      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        storeTablayout.setScrollPosition(position, positionOffset);
      }
    });

  }

  public static StopFragment newInstance() {
    return new StopFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerStopComponent.builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.activity_store, container, false);
  }


  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }


  /**
   * Refreshes the whole page from one response; storeData is cached even when it is null, and
   * later taps read it.
   */
  @Override
  public void showStorePage(StorePageData storePageData) {
    storeData = storePageData;
    adView.showUnlessClosed();
    if (storePageData != null) {
      if (storePageData.getMerchantInfo() != null) {
        merchantUuid = storePageData.getMerchantInfo().getMemberUuid();
        // When isShow is 1, the content moves down to 140+28+6 = 174 dp to make room for the
        // coupon strip; otherwise it sits at 140 dp and the strip is hidden.
        if (storePageData.getMerchantInfo().getIsShow() == 1) {//是否显示下方发券
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
          layoutParams.topMargin = ArmsUtils.dip2px(getActivity(), 140 + 28 + 6);
          rlContent.setLayoutParams(layoutParams);
          rlXfq.setVisibility(View.VISIBLE);
          tvBcxfq.setText(storePageData.getMerchantInfo().getCouponInfo());
        } else {
          rlXfq.setVisibility(View.GONE);
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
          layoutParams.topMargin = ArmsUtils.dip2px(getActivity(), 140);
          rlContent.setLayoutParams(layoutParams);
        }

        bindMerchantInfo(storePageData.getMerchantInfo());
      }
      // Channels are rebuilt only when the category list is non-empty; an empty or null list
      // leaves any earlier pager as it was.
      if (storePageData.getAllCategory() != null && storePageData.getAllCategory().size() > 0) {
        List classifyList = new ArrayList();
        for (int i = 0; i < storePageData.getAllCategory().size(); i++) {
          classifyList.add(storePageData.getAllCategory().get(i).getName());
          Log.i("首页标题", "getclassify: " + storePageData.getAllCategory().get(i).getName());
        }
        channelNames = (String[]) classifyList.toArray(new String[classifyList.size()]);

        initChannelFragments();
        initChannelPager();
      }
    }

  }

  @Override
  public void onStoreUnfollowed(String status) {
    ToastUtils.showShortToast(status);

    // Clearing the flag makes the next follow-icon tap go to addStoreCollect. The label "12人关注"
    // parses to 12 and becomes "11人关注".
    storeData.getMerchantInfo().setIsCollect(false);
    String num = tvFocusOnNum.getText().toString().replace("人关注", "");
    int na = Integer.parseInt(num);
    tvFocusOnNum.setText((na - 1) + "人关注");
    ivFocusOn.setBackgroundResource(R.mipmap.ic_focus_on_2);
  }

  @Override
  public void onStoreFollowed(String status) {
    ToastUtils.showShortToast(status);
    // This exact status text is the follow-limit message; in that case the flag and the count stay
    // unchanged and only the unfollowed icon is shown. Any other status counts as a successful
    // follow.
    if ("关注店铺数量已达上限~".equals(status)) {
      ivFocusOn.setBackgroundResource(R.mipmap.ic_focus_on_2);
    } else {
      storeData.getMerchantInfo().setIsCollect(true);
      String num = tvFocusOnNum.getText().toString().replace("人关注", "");
      int na = Integer.parseInt(num);
      tvFocusOnNum.setText((na + 1) + "人关注");
      ivFocusOn.setBackgroundResource(R.mipmap.ic_store_focus_on);
    }
  }


  @Override
  public void showStoreError(String status) {

    ToastUtils.showShortToast(status);
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    // The cast means this fragment must be hosted by StoreActivity, or it throws
    // ClassCastException.
    StoreActivity storeActivity = (StoreActivity) getActivity();
    merchantUuid = storeActivity.merchantUuid;
    groupCode = storeActivity.groupCode;
    adView.setOnClickListener(new AdsorptionView.OnClickListener() {
      @Override
      public void onClick(int code) {
        // Code 2 closes the floating ad; any other code opens login when no TOKEN is stored, and
        // the invite-friends screen otherwise.
        if (code == 2) {
          adView.close();
        } else {
          if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
            startActivity(intent);
          } else {
            startActivity(new Intent(getActivity(), NewInviteFriendsActivity.class));
          }

        }


      }
    });
  }

  private void shareStore(View view) throws Throwable {
    String id;
    int swi;
    // With no merchant uuid the store is identified by its group code with swi 1; otherwise the
    // merchant uuid is used with swi 2.
    if (TextUtils.isEmpty(merchantUuid)) {
      id = groupCode;
      swi=1;
    } else {
      id = merchantUuid;
      swi=2;
    }

    String invitCode = SpUtils.getDefault().getString("invitationCode");

    String url = "https://share.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault().getString("invitationCode") + "&details=";

    // A null share title or content from the server falls back to the fixed defaults shown here.
    String title = storeData.getMerchantInfo().getShareTitle() == null ? "星河优选商城" : storeData.getMerchantInfo().getShareTitle();
    String content = storeData.getMerchantInfo().getShareContent() == null ?
            "我在星河优选很喜欢这家店铺，快来看看吧！" : storeData.getMerchantInfo().getShareContent();

    // 小程序跳转参数
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("id", id);
    jsonObject.put("invitCode", invitCode);
    jsonObject.put("swi", swi);

    // The mini-program path carries the JSON object as plain text in the type query value, for
    // example {"id":...,"invitCode":...,"swi":2}.
    String mini = "pages/shop/shop?type=" + jsonObject.toJSONString();
    // Without an invitation code no poster is shown, and the user is sent to login instead.
    if (!TextUtils.isEmpty(invitCode)) {
      SharePopup.showPoster(getActivity(), rlRoot, title, content, url, mini, 0);
    } else {
      startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
    }
  }

  /**
   * Handles the rows of the service popup, which register this fragment as their click listener in
   * onViewClicked.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_message:
        startActivity(new Intent(getActivity(), InfoListActivity.class));
        break;
      case R.id.ll_home:
        startActivity(new Intent(getActivity(), MainActivity.class));
        // The integer 0 is posted under the skip tag, and MainActivity is started just before; the
        // main_* cases of onViewClicked post 0 to 4 the same way.
        EventBus.getDefault().post(0, "skip");
        getActivity().finish();
        break;
      case R.id.ll_share:
        // The share only runs after both storage permissions are granted; a denial shows a toast,
        // and exceptions from shareStore are only printed.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                  @Override
                  public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                      try {
                        shareStore(rlRoot);
                      } catch (Throwable throwable) {
                        throwable.printStackTrace();
                      }

                    } else {
                      ToastUtils.showShortToast("存储权限未打开，暂无法保存");
                    }
                  }
                }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {

                    throwable.printStackTrace();
                  }
                });
        break;
    }


    // Runs after whichever row was handled, so the popup closes after share, messages or home.
    if (mPop != null)
      mPop.dismiss();

  }

  private ImageView unreadBadge;

  @Override
  public void onResume() {
    super.onResume();
    // Runs the same handler that the readCount event-bus tag reaches, with an empty string, each
    // time the fragment resumes.
    getreadCount("");
  }


  @OnClick({R.id.back, R.id.home_search, R.id.iv_service_message, R.id.iv_focus_on, R.id.iv_recharge})
  public void onViewClicked(View view) {
    // The token is read once here; an empty token sends most cases to login and finishes the
    // activity, but the service and recharge cases only open login and leave the store page open.
    String token = SpUtils.getDefault().getString("TOKEN");
    switch (view.getId()) {
      case R.id.main_shopping:
        if (TextUtils.isEmpty(token)) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          getActivity().finish();
          return;
        }
        startActivity(new Intent(getActivity(), MainActivity.class));
        EventBus.getDefault().post(1, "skip");
        getActivity().finish();
        break;
      case R.id.main_property:
        if (TextUtils.isEmpty(token)) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          getActivity().finish();
          return;
        }
        startActivity(new Intent(getActivity(), MainActivity.class));
        EventBus.getDefault().post(2, "skip");
        getActivity().finish();
        break;
      case R.id.main_me:
        //判断Token是否为空
        if (TextUtils.isEmpty(token)) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          getActivity().finish();
          return;
        }
        startActivity(new Intent(getActivity(), MainActivity.class));
        EventBus.getDefault().post(3, "skip");
        getActivity().finish();
        break;
      case R.id.main_classification:
        if (TextUtils.isEmpty(token)) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          getActivity().finish();
          return;
        }
        startActivity(new Intent(getActivity(), MainActivity.class));
        EventBus.getDefault().post(4, "skip");
        getActivity().finish();
        break;
      case R.id.main_menu:
        startActivity(new Intent(getActivity(), MainActivity.class));
        EventBus.getDefault().post(0, "skip");
        getActivity().finish();
        break;
      case R.id.back:
        getActivity().finish();

        break;
      case R.id.iv_focus_on:
        // The cached collect flag picks the call. An existing follow sends type 1 through
        // cancelCollect, otherwise addStoreCollect runs.
        if (TextUtils.isEmpty(token)) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          getActivity().finish();
          return;
        }
        // A tap before the store page has loaded does nothing.
        if (storeData == null) {
          return;
        }
        if (storeData.getMerchantInfo().isIsCollect()) {
          Map<String, Object> params = new HashMap<>();
          params.put("type", 1);
          params.put("merchantUuid", storeData.getMerchantInfo().getMerchantUuid());
          mPresenter.cancelCollect(params);
        } else {
          Map<String, String> params = new HashMap<>();
          params.put("merchantUuid", storeData.getMerchantInfo().getMerchantUuid());
          mPresenter.addStoreCollect(params);
        }
        break;
      case R.id.home_search:
        if (TextUtils.isEmpty(token)) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          getActivity().finish();
          return;
        }
        Intent intent2 = new Intent(getActivity(), SearchhistoryActivity.class);
        intent2.putExtra("tag", 1);
        // Search is limited to this store through tag 1 and the merchant uuid; this line reads
        // storeData without first checking it for null.
        intent2.putExtra("merchantUuid", storeData.getMerchantInfo().getMerchantUuid());
        startActivity(intent2);
        break;
      case R.id.iv_service_message:
        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          return;
        }
        // The popup view is inflated only once, and its three rows send their clicks to onClick;
        // unreadBadge is taken from that same layout.
        if (mPop == null) {
          View view1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_service, null);
          LinearLayout shareLayout = view1.findViewById(R.id.ll_share);
          LinearLayout infoLayout = view1.findViewById(R.id.ll_message);
          LinearLayout homeLayout = view1.findViewById(R.id.ll_home);
          unreadBadge = view1.findViewById(R.id.iv_message);

          shareLayout.setOnClickListener(this);
          infoLayout.setOnClickListener(this);
          homeLayout.setOnClickListener(this);

          mPop = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        if (hasUnread) {
          unreadBadge.setVisibility(View.VISIBLE);
        } else {
          unreadBadge.setVisibility(View.GONE);
        }
        // The popup opens below the service icon, shifted up by 10 pixels.
        mPop.showAsDropDown(ivServiceMessage, 0, -10);
        break;
      case R.id.iv_recharge:
        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
          startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
          return;
        }
        //充值
        Intent intent = new Intent(getActivity(), RechargeActivity.class);
        // The recharge screen gets type "1" and the current merchantUuid as its productId.
        intent.putExtra("type", "1");
        intent.putExtra("productId", merchantUuid);
        startActivity(intent);
        break;
    }
  }

}
