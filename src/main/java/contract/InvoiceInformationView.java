package contract;

import app.contract.StatusView;

/**
 * 发票信息 - 视图: the StatusView its presenter takes.
 */
public interface InvoiceInformationView extends StatusView {
}
