/*
 * Model contract with a single RxJava call that fetches account data as a BaseResponse-wrapped
 * AccountBeans.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 用户账户信息Model契约
 */
public interface AccountModel5 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<AccountBeans>> fetchAccount();
}
