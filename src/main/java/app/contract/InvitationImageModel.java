/*
 * Model contract fetching the invitation page images as one list inside a single BaseResponse,
 * delivered through an RxJava Observable.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InvitationImageBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 邀请页图片Model契约
 */
public interface InvitationImageModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<List<InvitationImageBean>>> fetchInvitationImages();
}
