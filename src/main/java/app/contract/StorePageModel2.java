/*
 * Loads StorePageData from a raw Map body, emitted as an Observable that wraps BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

import io.reactivex.Observable;

import java.util.Map;

public interface StorePageModel2 extends IModel {
    Observable<BaseResponse<StorePageData>> loadStorePage(Map body);
}
