/*
 * Hosts one ShoppingFragment in the main_fragme container and passes it the "cardId" intent extra
 * as a fragment argument. initData reads the extra before it builds the fragment, so the argument
 * carries the intent's value and not the empty default. showLoading and hideLoading show and
 * dismiss a shared loading dialog.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import common.FragmentSwitcher;
import app.share.LoadingDialogUtils;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.contract.MemberView;
import app.di.DaggerGoodShopCartComponent;

import butterknife.BindView;

import com.jalrirex.kxx.mvp.presenter.GoodShopCartPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.ShoppingFragment;

import com.jess.arms.base.BaseActivity;

public class GoodShopCartActivity extends BaseActivity<GoodShopCartPresenter> implements MemberView {
    /**
     * Starts as "", but initData overwrites it with the intent extra, which is null when the extra
     * is absent.
     */
    public String cardId = "";

    @BindView(R.id.main_fragme)
    FrameLayout mainFragme;

    /**
     * A one-slot array in the form FragmentSwitcher expects; index 0 is the fragment to show.
     */
    private Fragment fragments[] = new Fragment[1];

    private void showShoppingFragment() {
        Fragment fragment = ShoppingFragment.newInstance();

        Bundle bundle = new Bundle();
        // Stored under the key "cardId" so the fragment can read it from its arguments.
        bundle.putString("cardId", cardId);
        fragment.setArguments(bundle);
        fragments[0] = fragment;

        // Adds the fragments to main_fragme and selects index 0, the only entry.
        FragmentSwitcher.addFragments(getSupportFragmentManager(), fragments, R.id.main_fragme, 0);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to module and injects the
        // presenter.
        DaggerGoodShopCartComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_good_shop_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cardId = getIntent().getStringExtra("cardId");
        showShoppingFragment();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }
}
