package contract;

import app.contract.ListStub;

/**
 * 京东全部订单 - 视图: the ListStub its presenter takes.
 */
public interface JingDongAllOrderView extends ListStub {
}
