/*
 * Declares the paged record request.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;

import io.reactivex.Observable;

/**
 * 消费记录 - 模型.
 */
public interface ConsumerListModel2 extends IModel {
    /**
     * Paged by two int arguments instead of a Map; the payload type matches
     * ConsumerListView.showConsumerList.
     */
    Observable<BaseResponse<ConsumerlistBean>> getConsumerList(int page, int limit);
}
