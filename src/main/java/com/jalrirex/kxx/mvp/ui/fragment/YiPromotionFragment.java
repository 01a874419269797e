/*
 * Shows a paged list of promotion invitation records and a detail dialog for a tapped record,
 * using a presenter that does the fetching. loadData sends the current page, page size,
 * promotionType and keyword to the presenter, which answers through showInvitation; the shared
 * page field decides whether results replace or extend the list. Pull-to-refresh and onResume
 * reset page to 1, while load-more advances it up to totalPages from the last response. Tapping a
 * row asks the presenter for that invitation's message, which returns through showInviteMessage
 * and opens a dialog. showLoading and hideLoading use either the refresh layout's own indicator or
 * a loading dialog, depending on the layout's state.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.InvitationAdapter2;
import com.jess.arms.base.BaseFragment;
import app.contract.InvitationView;
import com.jess.arms.utils.ArmsUtils;
import app.share.LoadingDialogUtils;
import app.share.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import app.di.DaggerYiPromotionComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;
import com.jalrirex.kxx.mvp.presenter.YiPromotionPresenter;
import com.jalrirex.kxx.mvp.ui.activity.GiveConsumerActivity;

public class YiPromotionFragment extends BaseFragment<YiPromotionPresenter> implements InvitationView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.re_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.re_view_layout)
    LinearLayout re_view_layout;
    @BindView(R.id.null_layout)
    RelativeLayout null_layout;//没数据布局

    /**
     * Holds the rows shown; the click handler reads its current data list by position to find the
     * tapped record.
     */
    private InvitationAdapter2 adapter;
    /**
     * Sent unchanged as the search keyword with every page request.
     */
    private String keyword;
    /**
     * 1-based page number of the latest request; showInvitation replaces the list when it is 1 and
     * appends otherwise.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The latest invite-message dialog, kept in a field so the dialog's click listeners can
     * dismiss it; each showInviteMessage call replaces it.
     */
    private AlertDialog dialog;
    /**
     * Page count from the last response; it stays 0 until a response arrives, so an early
     * load-more sees 1 >= 0 and stops.
     */
    private int totalPages;

    /**
     * Passed as the type argument of every invitation request.
     */
    int promotionType = 2;


    /**
     * Uses the current fields as they stand, so callers set page before calling.
     */
    private void loadData() {
        mPresenter.requestInvitation(page, pageSize, promotionType, keyword);
    }


    /**
     * This fragment handles both refresh and load-more, and the adapter's child-click callback
     * starts the detail lookup.
     */
    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        adapter = new InvitationAdapter2();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the friend or item child views trigger the lookup, which passes that row's
                // toMemberUuid and memberUuid.
                if (view.getId() == R.id.friend || view.getId() == R.id.item) {
                    //查询邀约消息
                    mPresenter.requestInviteMessage(YiPromotionFragment.this.adapter.getData().get(position).getToMemberUuid(), YiPromotionFragment.this.adapter.getData().get(position).getMemberUuid());
                }
            }
        });
    }

    /**
     * A null bean changes nothing. An empty record list shows the empty layout on any page, so an
     * empty page 2 hides rows already loaded. With records, page 1 resets the adapter and a later
     * page such as 3 appends its 20 rows.
     */
    @Override
    public void showInvitation(NewInvitatBean newInvitatBean) {
        if (newInvitatBean != null) {
            totalPages = newInvitatBean.getPages();
            if (newInvitatBean.getRecords().size() == 0) {
                re_view_layout.setVisibility(View.GONE);
                null_layout.setVisibility(View.VISIBLE);
            } else {
                re_view_layout.setVisibility(View.VISIBLE);
                null_layout.setVisibility(View.GONE);
                if (page == 1) {
                    adapter.setNewData(newInvitatBean.getRecords());
                } else {
                    adapter.addData(newInvitatBean.getRecords());
                }
            }
        }
    }

    /**
     * Ends whichever indicator showLoading left active: it finishes a refresh or a load-more in
     * progress, and otherwise closes the loading dialog.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    /**
     * Builds a new dialog from item_invite_msg on each call and fills it from the message; a null
     * message shows nothing.
     */
    @Override
    public void showInviteMessage(NewInviteMsgBean inviteMessage) {
        if (inviteMessage != null) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_invite_msg, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setView(inflate);
            dialog = builder.create();

            ImageView img = inflate.findViewById(R.id.iv_img);
            TextView tvName = inflate.findViewById(R.id.tv_name);
            ImageView tvCancel = inflate.findViewById(R.id.tv_cancel);
            TextView tvPhone = inflate.findViewById(R.id.tv_phone);
            //被邀请人数
            TextView tvCount = inflate.findViewById(R.id.tv_count);
            //邀约标题
            TextView tvFriend = inflate.findViewById(R.id.tv_friend);
            //邀约时间
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            //发给面对面客户
            LinearLayout liSendCustomer = inflate.findViewById(R.id.li_send_customer);
            LinearLayout liFacePay = inflate.findViewById(R.id.li_cancel_invite);
            ImageView iv1 = inflate.findViewById(R.id.iv_1);
            ImageView iv2 = inflate.findViewById(R.id.iv_2);
            ImageView iv3 = inflate.findViewById(R.id.iv_3);
            ImageView iv4 = inflate.findViewById(R.id.iv_4);
            ImageView iv5 = inflate.findViewById(R.id.iv_5);
            ImageView iv6 = inflate.findViewById(R.id.iv_6);
            // Exactly one of the six badge images is shown for codes 10 to 60, with 40 showing iv6
            // and 60 showing iv4; any other code leaves the layout's own visibilities.
            if (inviteMessage.getRoleCode().equals("10")) {
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                iv6.setVisibility(View.GONE);
            } else if (inviteMessage.getRoleCode().equals("20")) {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                iv6.setVisibility(View.GONE);
            } else if (inviteMessage.getRoleCode().equals("30")) {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                iv6.setVisibility(View.GONE);
            } else if (inviteMessage.getRoleCode().equals("40")) {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.GONE);
                iv6.setVisibility(View.VISIBLE);
            } else if (inviteMessage.getRoleCode().equals("50")) {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.GONE);
                iv5.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.GONE);
            } else if (inviteMessage.getRoleCode().equals("60")) {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
                iv4.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.GONE);
                iv6.setVisibility(View.GONE);
            }
            // The invitation count is shown with the 人 suffix.
            tvCount.setText(inviteMessage.getInvitationNumber() + "人");
            // A non-empty remark is shown in place of the nickname.
            if (TextUtils.isEmpty(inviteMessage.getRemark())) {
                tvName.setText(inviteMessage.getNickname());
            } else {
                tvName.setText(inviteMessage.getRemark());
            }
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Loads the icon with a placeholder, cropping to centre before rounding corners of 50
            // dp converted to pixels.
            Glide.with(mContext).load(inviteMessage.getIconUrl()).placeholder(R.mipmap.zw_ic).apply(new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 50)))).into(img);
            tvPhone.setText("手机号：" + inviteMessage.getPhone());
            tvTime.setText(inviteMessage.getCreatedTime());
            tvFriend.setText(inviteMessage.getInvitationName());

            // Closes the dialog, then opens GiveConsumerActivity with the message content, the
            // invited member's uuid as friendId, and from set to 109.
            liSendCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), GiveConsumerActivity.class);
                    intent.putExtra("content", inviteMessage.getContent());
                    intent.putExtra("friendId", inviteMessage.getToMemberUuid());
                    intent.putExtra("from", 109);
                    startActivity(intent);
                }
            });

            liFacePay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The window background is set after show, and is made transparent so only the
            // inflated layout's own background is visible.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    /**
     * Builds the Dagger component with this fragment as the module and injects it, which supplies
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerYiPromotionComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invitation, container, false);
    }

    /**
     * Shows the loading dialog only when neither a refresh nor a load-more indicator is already
     * showing.
     */
    @Override
    public void showLoading() {
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading)
            LoadingDialogUtils.showLoadingDialog(getActivity());
    }


    /**
     * The first page is requested before the list and its listeners are set up.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
        initRecyclerView();
    }


    /**
     * Starts again from page 1, so the response replaces the list instead of appending.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    /**
     * With totalPages 3, load-more requests pages 2 and 3; on the next pull page equals 3, so it
     * ends the indicator and shows a toast instead.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (page >= totalPages) {
            refreshLayout.finishLoadMore();
            ToastUtils.showLongToast("没有更多数据了~");
        } else {
            page++;
            loadData();
        }
    }

    //回到该界面时刷新数据
    @Override
    public void onResume() {
        // Coming back to this screen reloads page 1, which replaces any pages appended before.
        super.onResume();
        page = 1;
        loadData();
    }
}
