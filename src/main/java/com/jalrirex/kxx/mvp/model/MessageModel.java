/*
 * Queries one page of messages from the shop API for a given keyword and returns the page as a
 * MessageListBean inside a BaseResponse Observable.
 */
package com.jalrirex.kxx.mvp.model;

import android.app.Application;

import app.contract.MessageListModel;
import com.jess.arms.integration.IRepositoryManager;
import app.shop.api.ShopApiService;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;

import io.reactivex.Observable;

public class MessageModel extends BaseModel implements MessageListModel {

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<MessageListBean>> queryMessages(String keyword, int pageNum, int pageSize) {
        // Keyword, page number and page size go to the API method as separate arguments in that
        // order, with no defaults or range checks applied here.
        return mRepositoryManager.obtainRetrofitService(ShopApiService.class).getMessageList(keyword, pageNum, pageSize);
    }

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
