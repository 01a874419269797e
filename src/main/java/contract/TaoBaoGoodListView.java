package contract;

import app.contract.TaoBaoListView2;

/**
 * 淘宝商品列表 - 视图: the TaoBaoListView2 its presenter takes.
 */
public interface TaoBaoGoodListView extends TaoBaoListView2 {
}
