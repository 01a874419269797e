/*
 * Declares the one card-binding request.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 绑定银行卡 - 模型.
 */
public interface BankCardModel2 extends IModel {
    /**
     * Raw Map in, untyped BaseResponse out.
     */
    Observable<BaseResponse> addBankCard(Map map);
}
