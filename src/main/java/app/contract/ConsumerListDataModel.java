package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;

import io.reactivex.Observable;

/**
 * The contract ConsumerListModel implements: the ConsumerListModel2 its presenter takes.
 */
public interface ConsumerListDataModel extends ConsumerListModel2 {
    /** The model's name for the paged list. */
    Observable<BaseResponse<ConsumerlistBean>> getConsumerList(int page, int limit);

    @Override
    default Observable<BaseResponse<ConsumerlistBean>> queryConsumerList(int page, int pageSize) {
        return getConsumerList(page, pageSize);
    }
}
