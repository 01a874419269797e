/*
 * One callback taking the ConsumerlistBean payload without its BaseResponse wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;

/**
 * 消费记录 - 视图.
 */
public interface ConsumerListView extends IView {
    void showConsumerList(ConsumerlistBean data);
}
