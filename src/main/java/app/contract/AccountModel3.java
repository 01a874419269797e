package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 账户 - 模型
 */
public interface AccountModel3 extends IModel {
    /**
     * Both methods take the same four ints in the same order, so swapping month and state still
     * compiles.
     */
    Observable<BaseResponse<AccountDetailBean>> fetchAccountSummary(int month, int state, int codeStatus, int currentPage);

    Observable<BaseResponse<AccountDetailBean>> fetchAccountDetails(int month, int state, int codeStatus, int currentPage);
}
