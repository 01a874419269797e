package contract;

import app.contract.PlaceholderModel;

/**
 * 二级网页 - 模型: the PlaceholderModel its presenter takes.
 */
public interface TwoLevelWebviewContract extends PlaceholderModel {
}
