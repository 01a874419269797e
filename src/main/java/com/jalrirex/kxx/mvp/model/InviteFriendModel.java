/*
 * Implements InviteFriendContract with no requests of its own; its only behavior is the onDestroy
 * teardown.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.InviteFriendContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;

public class InviteFriendModel extends BaseModel implements InviteFriendContract {
    Gson gson;
    Application application;

    public InviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
