/*
 * Gives the customer-service chat screen one callback for the service session data.
 */
package com.jalrirex.kxx.module.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;

/**
 * 客服聊天 - 视图.
 */
public interface CustomerServiceView extends IView {
    void getServiceUuidSuccess(LaunchServiceBean service);
}
