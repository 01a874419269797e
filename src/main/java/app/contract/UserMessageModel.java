/*
 * Model contract fetching member info for a pair of member UUIDs, returned as a
 * BaseResponse-wrapped Observable.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.UsermessageBean;

import io.reactivex.Observable;

/**
 * 消息中心Model契约
 */
public interface UserMessageModel extends com.jess.arms.mvp.IModel {
  Observable<BaseResponse<UsermessageBean>> getMemberInfo(String memberUuid, String memberUuidTo);
}
