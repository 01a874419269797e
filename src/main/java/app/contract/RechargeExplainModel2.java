package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 充值说明 - 模型. RechargeExplainPresenter makes no requests.
 */
public interface RechargeExplainModel2 extends IModel {
}
