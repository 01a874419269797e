/*
 * One callback taking TaoBaoOrderBean unwrapped.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

/**
 * 淘宝已失效订单 - 视图.
 */
public interface TaobaoOrderCancelView extends IView {
    /**
     * Same signature as the one in TaobaoOrderAlipayView.
     */
    void showTaobaoOrder(TaoBaoOrderBean data);
}
