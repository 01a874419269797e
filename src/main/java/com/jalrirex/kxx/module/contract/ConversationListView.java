package com.jalrirex.kxx.module.contract;

import com.jess.arms.mvp.IView;

/**
 * 会话列表 - 视图.
 */
public interface ConversationListView extends IView {
}
