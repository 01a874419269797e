/*
 * Model contract that queries JingDongOrderBean history with an untyped Map. It returns the same
 * payload type as JingDongOrderModel2's query.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface JingDongOrderHistoryModel extends IModel {
    Observable<BaseResponse<JingDongOrderBean>> queryJingDongHistory(Map map);
}
