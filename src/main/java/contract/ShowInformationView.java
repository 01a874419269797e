package contract;

import app.contract.CartView3;

/**
 * 商品信息 - 视图: the CartView3 its presenter takes.
 */
public interface ShowInformationView extends CartView3 {
}
