/*
 * View contract that receives the unwrapped PddSearchResultBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

public interface PddSearchView extends IView {
    void showPddSearch(PddSearchResultBean searchResultBean);
}
