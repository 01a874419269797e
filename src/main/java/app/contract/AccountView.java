/*
 * Declares the single callback through which an account-details response, still wrapped in
 * BaseResponse, reaches the screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

/**
 * 账户 - 视图
 */
public interface AccountView extends IView {
    void showAccountDetails(BaseResponse<AccountDetailBean> result);
}
