/*
 * Connects a UserLevelWebviewModel to its view and adds no requests of its own. Its only behavior
 * is clearing the four framework references in onDestroy after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserLevelWebviewModel;
import contract.UserLevelWebviewView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserLevelWebviewPresenter extends BasePresenter<UserLevelWebviewModel, UserLevelWebviewView> {

    /**
     * Not read anywhere in this class; onDestroy sets them to null.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public UserLevelWebviewPresenter(UserLevelWebviewModel model, UserLevelWebviewView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
