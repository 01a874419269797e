/*
 * Model contract that sends an exclusive coupon from an untyped Map and fetches the give list for
 * one member.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GiveListModel extends IModel {
    Observable<BaseResponse> sendExclusiveCoupon(Map map);

    /**
     * current and size are plain ints, and the interface sets no range for them.
     */
    Observable<BaseResponse<GiveListBean>> fetchGiveList(String memberUuidTo, int current, int size);
}
