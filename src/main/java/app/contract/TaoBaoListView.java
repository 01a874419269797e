/*
 * View contract that receives the unwrapped TaoBaoListBean payload.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

public interface TaoBaoListView extends IView {
    void showTaoBaoList(TaoBaoListBean taoBaoListBean);
}
