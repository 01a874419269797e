/*
 * Callbacks a live-room screen implements to receive the room data and its goods list, and to
 * close the live.
 */
package com.jalrirex.kxx.module.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.LiveBean;
import com.jalrirex.kxx.mvp.model.entity.PlayGoodlListBean;

import java.util.List;

/**
 * 主播直播 - 视图.
 */
public interface LiveView extends IView {
    void onLiveBeanLoaded(LiveBean liveBean);

    void showGoodsList(List<PlayGoodlListBean> goodsList);

    void closeLive();
}
