/*
 * Model contract that loads a MessageListBean for one mngUuid, with current and size passed as
 * plain ints.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;

import io.reactivex.Observable;

public interface MessageListModel extends IModel {
    Observable<BaseResponse<MessageListBean>> queryMessages(String mngUuid, int current, int size);
}
