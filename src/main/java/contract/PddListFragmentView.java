package contract;

import app.contract.PddSearchView2;

/**
 * 拼多多商品列表 - 视图: the PddSearchView2 its presenter takes.
 */
public interface PddListFragmentView extends PddSearchView2 {
}
