/*
 * Has the same shape as GiftModel3 under other method names: a Map-bodied records query and a
 * lookup of one gift by String id, each emitted as an Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GiftRecordModel extends IModel {
    Observable<BaseResponse<RecordBean>> loadGiftRecordList(Map body);

    Observable<BaseResponse<GiftDetailsBean>> loadGiftItem(String giftId);
}
