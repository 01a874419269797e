/*
 * Model contract for withdrawals: last-withdrawal lookup, bank data by type, AliTipBean and
 * ExtractTipBean lookups for an amount, and submission.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AliTipBean;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExtractTipBean;
import com.jalrirex.kxx.mvp.model.entity.LastWithdrawalBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WithdrawalModel extends IModel {
    Observable<BaseResponse<LastWithdrawalBean>> queryLastWithdrawal();

    Observable<BaseResponse<List<BankDataBean>>> queryBankData(int mswType);

    /**
     * The amount is passed as a String rather than a number, so formatting it is the caller's job.
     */
    Observable<BaseResponse<AliTipBean>> queryAliTip(String money);

    /**
     * Submission returns a raw BaseResponse with no typed payload.
     */
    Observable<BaseResponse> submitWithdrawal(Map params);

    /**
     * Same LastWithdrawalBean result as queryLastWithdrawal, but selected by an int id.
     */
    Observable<BaseResponse<LastWithdrawalBean>> queryLastWithdrawalById(int id);

    Observable<BaseResponse<ExtractTipBean>> queryExtractTip(String money);
}
