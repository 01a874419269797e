package com.jalrirex.kxx.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.presenter.StoreChildWebViewPresenter;

/**
 * Fragment with no members of its own. Its behaviour comes from the base class.
 */
public class StoreChildWebViewFragment extends com.jess.arms.base.BaseFragment<StoreChildWebViewPresenter> implements IView {
    // The hooks the base class requires: no component, no layout of its own, no data to load.
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
