package contract;

import app.contract.PddOrderView3;

/**
 * 拼多多已付款订单 - 视图: the PddOrderView3 its presenter takes.
 */
public interface PddOrderAlipayView extends PddOrderView3 {
}
