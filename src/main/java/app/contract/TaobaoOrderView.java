/*
 * Same single callback as TaobaoOrderResultView, taking the order bean directly.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

/**
 * 淘宝订单 - 视图
 */
public interface TaobaoOrderView extends IView {
    void showTaobaoOrder(TaoBaoOrderBean info);
}
