/*
 * Supplies data for gift screens as RxJava Observables of BaseResponse: records are queried with a
 * raw Map body, and one gift's detail is looked up by its String id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GiftModel3 extends IModel {
    Observable<BaseResponse<RecordBean>> loadGiftRecords(Map body);

    Observable<BaseResponse<GiftDetailsBean>> loadGiftDetail(String giftId);
}
