package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 关于我们 - 模型. AboutUsPresenter asks nothing of its model.
 */
public interface AboutUsModel2 extends IModel {
}
