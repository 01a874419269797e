/*
 * Declares the card list and card delete requests, both with plain arguments.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 银行卡列表 - 模型.
 */
public interface BankListModel2 extends IModel {
    Observable<BaseResponse<List<BankDataBean>>> getBankList(int mswType);

    /**
     * The id is a String, and the answer has no typed data.
     */
    Observable<BaseResponse> deleteBankCard(String bankId);
}
