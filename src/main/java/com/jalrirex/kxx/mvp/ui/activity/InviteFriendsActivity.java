/*
 * Shows the user's invitation summary, a header image, and the invited friends grouped under
 * letter headings next to a side letter index. initData requests invite info from the presenter
 * and sets up the app bar listener and both lists. Each onResume requests refresh info;
 * showRefreshInfo fills the counters and then either asks the presenter for the friend list or
 * rebuilds it from JSON cached in SpUtils under "invitedata". showFriends flattens the groups into
 * userList and gives each index entry its group's first row. The index click handler and the
 * header decoration keep one selected letter in step through the shared currentLetter field.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.AppUtils;
import app.share.SharePopup;
import app.share.SpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.google.gson.Gson;
import app.di.DaggerInviteFriendsComponent;
import app.contract.InviteFriendsView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.adapter.InviteIndexAdapter;
import app.adapter.InviteFriendsAdapter;
import com.jess.arms.base.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.NormalDecoration;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendIndexBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendsBean;
import com.jalrirex.kxx.mvp.model.entity.InviteInfoBean;
import com.jalrirex.kxx.mvp.presenter.InviteFriendsPresenter;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_tt)
    ImageView ivTt;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_awards)
    RelativeLayout rlAwards;
    @BindView(R.id.rl_has_invited)
    RelativeLayout rlHasInvited;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.invite_back)
    ImageView inviteBack;
    @BindView(R.id.invite_share)
    ImageView inviteShare;
    @BindView(R.id.recycler_index)
    RecyclerView recyclerIndex;
    @BindView(R.id.recycler_user)
    RecyclerView recyclerUser;

    /**
     * Reset to 1 by onRefresh before the friend list is reloaded.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    //侧边索引adapter
    private InviteIndexAdapter indexAdapter;
    //列表adapter
    private InviteFriendsAdapter friendsAdapter;
    /**
     * Every user from all groups, flattened in display order; the adapter holds this same list,
     * and the header decoration reads letters from it by row position.
     */
    private List<InviteFriendsBean.UsersBeanX.UsersBean> userList = new ArrayList<>();

    /**
     * One entry per group; each entry stores the row in userList where that group starts, which is
     * the target the index click scrolls to.
     */
    private List<InviteFriendIndexBean> indexList = new ArrayList<>();
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;

    //滑动粘性title
    @BindView(R.id.ll_ts_title)
    LinearLayout llTsTitle;
    @BindView(R.id.tv_me_proportion)
    TextView tvMeProportion;
    @BindView(R.id.ll_me_proportion)
    LinearLayout llMeProportion;
    private int headerOffset = 0;

    /**
     * Name of the highlighted index letter, written by showFriends, the index click handler and
     * the decoration callback.
     */
    private String currentLetter = "";
    @BindView(R.id.tv_tg_people_num)
    TextView tvTgPeopleNum;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;

    private InviteInfoBean inviteInfo;

    private InviteFriendsBean friendsBean;

    private InviteFriendRefreshBean refreshBean;


    private void initAppBarListener() {
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appbarLayout.getTotalScrollRange();
                // verticalOffset is 0 when expanded and minus the scroll range when fully
                // collapsed; with a range of 300, an offset of -300 turns the bar white and -299
                // keeps the pink drawable.
                if (Math.abs(verticalOffset) == totalScrollRange) {
                    //完全折叠时标题栏为白色背景
                    llTsTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llTsTitle.setBackgroundResource(R.drawable.pink_btn_bg);
                }

            }

        });
    }

    private void loadFriendsData() {
        mPresenter.loadInviteFriends();
    }

    private void loadRefreshInfo() {
        mPresenter.loadRefresh();
    }

    private void initRecyclerViews() {
        // When the decoration reports a key that currentLetter does not end with, the entry named
        // key becomes the only selected one and the index redraws; repeated reports of the same
        // key do nothing.
        NormalDecoration mDecoration = new NormalDecoration() {
            @Override
            public void decorationDraw(String key) {
                if (key != null) {
                    if (!currentLetter.endsWith(key)) {
                        List<InviteFriendIndexBean> indexData = indexAdapter.getData();
                        for (int i = 0; i < indexData.size(); i++) {
                            currentLetter = key;
                            if (indexData.get(i).getName().equals(currentLetter)) {
                                indexData.get(i).setSelect(true);
                            } else {
                                indexData.get(i).setSelect(false);
                            }
                        }
                        indexAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public String getHeaderName(final int pos) {
                // The heading for a row is that user's letter in the flattened userList, so pos
                // must be a valid index into it.
                return userList.get(pos).getLetter();
            }
        };
        mDecoration.setTextColor(Color.parseColor("#666666"));
        mDecoration.setHeaderContentColor(Color.parseColor("#EDEDED"));
        // Converts 14sp and 30dp to pixels, since the decoration takes pixel sizes.
        mDecoration.setTextSize(ArmsUtils.sp2px(this,14));
        mDecoration.setHeaderHeight( AppUtils.dp2px(this, 30));
        // Header clicks are ignored.
        mDecoration.setOnHeaderClickListener(new NormalDecoration.OnHeaderClickListener() {
            @Override
            public void headerClick(int headerX) {
            }
        });
        recyclerUser.addItemDecoration(mDecoration);
        recyclerUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerUser.setHasFixedSize(true);
        recyclerUser.setAdapter(friendsAdapter = new InviteFriendsAdapter(R.layout.item_invite_user));
        friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped user in the adapter's data and opens UsermessageActivity
                // with that user's id in the friendId extra.
                String memberUuid = friendsAdapter.getData().get(position).getToMemberUuid();
                Intent intent = new Intent(InviteFriendsActivity.this, UsermessageActivity.class);
                intent.putExtra("friendId", memberUuid);
                startActivity(intent);
            }
        });

        recyclerIndex.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerIndex.setHasFixedSize(true);
        // Starts with no data; showFriends fills it through setNewData.
        recyclerIndex.setAdapter(indexAdapter = new InviteIndexAdapter(R.layout.item_invite_index, null));
        indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<InviteFriendIndexBean> indexData = indexAdapter.getData();
                // A click on an unselected letter clears every entry, marks that one and stores
                // its name in currentLetter, so the decoration callback will not redo the
                // selection for the same key.
                if (!indexData.get(position).isSelect()) {
                    for (int i = 0; i < indexData.size(); i++) {
                        indexData.get(i).setSelect(false);
                    }
                    indexData.get(position).setSelect(true);
                    currentLetter = indexData.get(position).getName();
                    indexAdapter.notifyDataSetChanged();
                }
                InviteFriendIndexBean positionInfo = indexAdapter.getData().get(position);
                // Jumps to the group's first row: with group A holding 3 users and B holding 2,
                // tapping B scrolls the user list to row 3.
                recyclerUser.scrollToPosition(positionInfo.getPosition());
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Converts 51dp to pixels.
        headerOffset = AppUtils.dp2px(this, 51);
        mPresenter.loadInviteInfo();
        initAppBarListener();
        initRecyclerViews();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showFriends(InviteFriendsBean friendsBean) {
        this.friendsBean = friendsBean;
        // Both lists are cleared first so a repeat call replaces the data; they are the same list
        // objects handed to the adapters below.
        indexList.clear();
        userList.clear();
        for (int i = 0; i < friendsBean.getUsers().size(); i++) {
            InviteFriendIndexBean indexBean = new InviteFriendIndexBean();
            indexBean.setName(friendsBean.getUsers().get(i).getTittle());
            // Recorded before this group's users are added, so it is the index of the group's
            // first row; groups A (3 users) and B (2 users) get 0 and 3.
            indexBean.setPosition(userList.size());
            // Only the first group is marked selected and made the current letter here; the other
            // entries are not set.
            if (i == 0) {
                currentLetter = friendsBean.getUsers().get(i).getTittle();
                indexBean.setSelect(true);
            }
            indexList.add(indexBean);
            userList.addAll(friendsBean.getUsers().get(i).getUsers());
        }
        friendsAdapter.setNewData(userList);
        indexAdapter.setNewData(indexList);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showInviteInfo(InviteInfoBean inviteInfo) {
        try {
            this.inviteInfo = inviteInfo;
            // Loads the picture center-cropped, with the launcher icon on a load error; an
            // exception thrown here, such as from a null inviteInfo, lands in the catch, which
            // sets the icon as the background.
            Glide.with(this).load(inviteInfo.getPic()).apply(new RequestOptions().transform(new CenterCrop()).error(R.mipmap.launcher_ic)).into(ivTt);
            ivTt.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ivTt.setBackgroundResource(R.mipmap.launcher_ic);
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed as the module, then injects the
        // presenter.
        DaggerInviteFriendsComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build().inject(this);
    }

    /**
     * No loading indicator on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showDefaultImage() {
        ivTt.setBackgroundResource(R.mipmap.launcher_ic);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_friends;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starts again from page 1 and reloads the friend list; onLoadMore does nothing.
        pageIndex = 1;
        loadFriendsData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    @Override
    public void showRefreshInfo(InviteFriendRefreshBean refreshBean) {
        try{
            this.refreshBean = refreshBean;
            tvPeopleNum.setText(refreshBean.getInvitationNumber()+"人");
            tvMoney.setText("¥ "+refreshBean.getInvitationTotalAward());
            tvTgPeopleNum.setText(refreshBean.getUserSpread()+"人");
            // An isBrush value of 1 fetches the friend list from the presenter; any other value
            // uses the cached JSON and falls back to the presenter when the cache is empty or
            // fails to parse.
            if(refreshBean.getIsBrush()==1){
                loadFriendsData();
            }else{
                try{
                    Gson gson = new Gson();
                    String inviteData = SpUtils.getDefault().getString("invitedata");
                    if(TextUtils.isEmpty(inviteData)){
                        loadFriendsData();
                    }else{
                        // The cached JSON is parsed into an InviteFriendsBean and passed to
                        // showFriends, just like a result from the presenter.
                        showFriends(gson.fromJson(inviteData, InviteFriendsBean.class));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loadFriendsData();
                }


            }
        }catch (Exception e){
            // Any failure here, such as a null refreshBean, is only printed, so the counters may
            // be partly filled and no list is requested.
            e.printStackTrace();
        }


    }

    @OnClick({R.id.invite_back, R.id.invite_share,R.id.tv_guize,R.id.rl_awards})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_back:
                finish();
                break;
            case R.id.invite_share:
                String shareTitle = "和我一起购物得好物";
                // Uses the default title unless inviteInfo exists and carries a non-empty share
                // title.
                if(inviteInfo!=null && !TextUtils.isEmpty(inviteInfo.getShareTitle())){
                    shareTitle = inviteInfo.getShareTitle();
                }
                String shareText = "我发现一个超实用，每单都送赠品，快去看看吧！";
                if(inviteInfo!=null && !TextUtils.isEmpty(inviteInfo.getShareTitle())){
                    shareText = inviteInfo.getShareDescribe();
                }
                String shareDp = "https://app.example/smallh5/share/details.html?invitCode="
                        + SpUtils.getDefault().getString("invitationCode") + "&details=";

                JSONObject jsonObject = new JSONObject();
                // A null refreshBean or code becomes "", so zpmp becomes
                // pages/home/home?type={"invitCode":""}.
                jsonObject.put("invitCode",refreshBean == null || refreshBean.getInvitationCode() == null?"":refreshBean.getInvitationCode());
                String zpmp = "pages/home/home?type=" + jsonObject.toJSONString();

                // The poster opens only after both the friend list and the refresh info have
                // arrived and the code is not ""; otherwise login opens. When a header picture
                // exists, the poster uses it and is anchored on llRoot; otherwise a plain poster
                // is anchored on the coordinator layout.
                if (friendsBean != null && refreshBean != null && !"".equals(refreshBean.getInvitationCode())) {
                    if (inviteInfo != null && !TextUtils.isEmpty(inviteInfo.getPic())) {
                        SharePopup.showPosterWithImage(InviteFriendsActivity.this, llRoot, shareTitle, shareText, shareDp, zpmp, 1, inviteInfo.getPic());
                    } else {
                        SharePopup.showPoster(InviteFriendsActivity.this, coordinatorlayout, shareTitle, shareText, shareDp, zpmp, 1);
                    }
                } else {
                    startActivity(new Intent(InviteFriendsActivity.this, OneKeyLoginActivity.class));
                }
                break;
            case R.id.rlAwards:
            case R.id.rl_awards:
                //奖励记录
                startActivity(new Intent(InviteFriendsActivity.this, AccountDetailActivity.class));
                break;
            case R.id.tvGuize:
            case R.id.tv_guize:
                // Opens the rules page in CommonWebviewActivity, with its title and address passed
                // as the titleName and url extras.
                Intent intent = new Intent(InviteFriendsActivity.this, CommonWebviewActivity.class);
                intent.putExtra("titleName","奖励规则");
                intent.putExtra("url","https://app.example/smallh5/cule/invite_friends.html");
                startActivity(intent);
                break;
            default:

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests refresh info on every resume, so the counters and possibly the friend list
        // reload after another screen closes.
        loadRefreshInfo();
    }
}
