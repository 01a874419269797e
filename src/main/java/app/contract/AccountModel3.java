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
     * Both methods take the same four ints in the same order, so swapping crossType and the
     * operation type still compiles.
     */
    Observable<BaseResponse<AccountDetailBean>> fetchAccountSummary(int crossType, int operationType, int current, int size);

    Observable<BaseResponse<AccountDetailBean>> fetchAccountDetails(int crossType, int type, int current, int size);
}
