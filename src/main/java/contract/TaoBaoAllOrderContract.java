package contract;

import app.contract.SimpleModel2;

/**
 * 淘宝全部订单 - 模型: the SimpleModel2 its presenter takes.
 */
public interface TaoBaoAllOrderContract extends SimpleModel2 {
}
