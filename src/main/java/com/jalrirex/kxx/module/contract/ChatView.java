/*
 * Lets the chat screen receive the customer-service launch data once it has loaded.
 */
package com.jalrirex.kxx.module.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;

/**
 * 聊天 - 视图.
 */
public interface ChatView extends IView {
    void onLaunchServiceLoaded(LaunchServiceBean launchService);
}
