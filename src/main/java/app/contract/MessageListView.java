/*
 * View contract that receives the MessageListBean payload unwrapped from BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;

public interface MessageListView extends IView {
    void showMessages(MessageListBean messageListBean);
}
