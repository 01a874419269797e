package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GiftModel2 extends IModel {
    /**
     * Details are looked up by a single stockOrderUuid string, and records by a raw map.
     */
    Observable<BaseResponse<GiftDetailsBean>> queryGiftDetails(String stockOrderUuid);
    Observable<BaseResponse<RecordBean>> queryGiftRecords(Map map);
}
