/*
 * Declares two gift calls: details are looked up by a single stock-order UUID string, while
 * records take a raw Map of query parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 礼品 - 模型
 */
public interface GiftModel extends IModel {
    Observable<BaseResponse<GiftDetailsBean>> fetchGiftDetails(String stockOrderUuid);

    Observable<BaseResponse<RecordBean>> fetchRecords(Map map);
}
