package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 会员权益 - 模型. VipEquitiesPresenter makes no requests.
 */
public interface VipEquitiesModel2 extends IModel {
}
