package contract;

import app.contract.UserLevelWebviewModel;

/**
 * 会员等级网页 - 模型: the UserLevelWebviewModel its presenter takes.
 */
public interface UserLevelWebviewContract extends UserLevelWebviewModel {
}
