/*
 * View contract for showing TaoBaoOrderBean. It also inherits every callback of
 * TaobaoOrderAuditView.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

public interface TaoBaoOrderView extends IView, TaobaoOrderAuditView {
    void showTaoBaoOrder(TaoBaoOrderBean taoBaoOrderBean);
}
