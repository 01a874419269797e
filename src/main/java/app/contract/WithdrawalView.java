/*
 * View contract that receives withdrawal data, bank lists, tip beans and submission outcomes.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AliTipBean;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.ExtractTipBean;
import com.jalrirex.kxx.mvp.model.entity.LastWithdrawalBean;

import java.util.List;

public interface WithdrawalView extends IView {

    /**
     * Declares a checked Exception, so every caller must catch or propagate it.
     */
    void showLastWithdrawal(LastWithdrawalBean listBean,int position)throws Exception;

    void showBankList(List<BankDataBean> lists);

    void onWithdrawalSubmitted();
    /**
     * Errors arrive as a message string, separate from the onWithdrawalSubmitted success callback.
     */
    void showWithdrawalError(String message);
    void showExtractTip(ExtractTipBean extractTipBean);
    /**
     * A reset callback that carries no data.
     */
    void resetWithdrawal();

    void showAliTip(AliTipBean aliTipBean);
}
