/*
 * View callback that takes the account result still wrapped in BaseResponse, not as bare
 * AccountBeans.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

/**
 * 用户账户信息View契约
 */
public interface AccountView2 extends IView {
    void showAccount(BaseResponse<AccountBeans> beans);
}
