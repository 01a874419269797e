/*
 * Lists customer service phone numbers and offers to dial the one the user taps. initRecycler sets
 * up the PhoneAdapter and only then asks the presenter for the list, which comes back through
 * showPhoneList. An item click opens a ConfirmDialog with that number, and its positive button
 * hands the number to the system dialer.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ConfirmDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;
import com.jalrirex.kxx.mvp.presenter.MyCustomerServiceActivityPresenter;

import app.di.DaggerMyCustomerServiceComponent;

import app.contract.PhoneListView;

import app.adapter.PhoneAdapter;

import java.util.List;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * @Description: 我的客服
 */
public class MyCustomerServiceActivity extends BaseActivity<MyCustomerServiceActivityPresenter> implements PhoneListView {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rlv_tel)
    RelativeLayout rlvTel;
    @BindView(R.id.rlv_service)
    RelativeLayout rlvService;
    private PhoneAdapter adapter;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_customer_service;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCustomerServiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fake bold thickens the title's glyphs through its Paint without needing a bold typeface.
        barTitle.getPaint().setFakeBoldText(true);
        barTitle.setText("客户服务");

        initRecycler();
    }

    private void initRecycler() {
        //设置管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        adapter = new PhoneAdapter(R.layout.item_my_customer_service);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the tapped row's phone number
                // goes to the dialog.
                showCallDialog(MyCustomerServiceActivity.this.adapter.getData().get(position).getPhone());
            }
        });
        //设置适配器
        recycler.setAdapter(adapter);

        // The request is made after the adapter is attached, so showPhoneList finds the adapter
        // already set.
        mPresenter.loadPhoneList();
    }

    @Override
    public void showPhoneList(List<PhoneListBean> data) {
        // A null or empty result is ignored, so rows already shown stay in place and are not
        // cleared.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
        }
    }

    @OnClick({R.id.bar_back, R.id.rlv_tel, R.id.rlv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
        }
    }


    /**
     * @Description:弹窗
     */
    private void showCallDialog(String phone) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(phone);
        dialog.setPositiveButton("呼叫", new ConfirmDialog.OnPositiveListener() {
            @Override
            public void onPositiveClick() {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user; the tel: prefix turns the string into a telephone URI.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                // Dismissed after startActivity so the dialog is not still showing over this
                // screen when the user comes back.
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
    }

}
