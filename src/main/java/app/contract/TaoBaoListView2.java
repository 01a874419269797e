/*
 * View callback receiving the list entity already unwrapped from BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

/**
 * 淘宝列表View契约
 */
public interface TaoBaoListView2 extends com.jess.arms.mvp.IView {
    void showTaoBaoList(TaoBaoListBean bean);
}
