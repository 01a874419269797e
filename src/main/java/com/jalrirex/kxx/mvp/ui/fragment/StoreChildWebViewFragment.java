package com.jalrirex.kxx.mvp.ui.fragment;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.presenter.StoreChildWebViewPresenter;

/**
 * Fragment with no members of its own. Its behaviour comes from the base class.
 */
public class StoreChildWebViewFragment extends com.jess.arms.base.BaseFragment<StoreChildWebViewPresenter> implements IView {
}
