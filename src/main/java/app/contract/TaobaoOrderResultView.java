/*
 * One callback receiving an unwrapped TaoBaoOrderBean, identical to TaobaoOrderView's.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

/**
 * 淘宝订单 - 视图
 */
public interface TaobaoOrderResultView extends IView {
    void showTaobaoOrder(TaoBaoOrderBean info);
}
