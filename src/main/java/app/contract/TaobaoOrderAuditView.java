/*
 * One callback taking TaoBaoOrderBean without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

/**
 * 淘宝审核中订单 - 视图. TaoBaoOrderView, which the screen implements, extends it.
 */
public interface TaobaoOrderAuditView extends IView {
    /**
     * Spelled showTaoBaoOrder, unlike showTaobaoOrder in TaobaoOrderAlipayView and
     * TaobaoOrderCancelView.
     */
    void showTaoBaoOrder(TaoBaoOrderBean data);
}
