package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 发票信息 - 模型. InvoiceInformationPresenter makes no requests.
 */
public interface InvoiceInformationModel2 extends IModel {
}
