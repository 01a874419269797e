/*
 * View contract that receives the JingDongSearchResultBean payload without its BaseResponse
 * wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

public interface JingDongSearchView extends IView {
    void showJingDongSearch(JingDongSearchResultBean searchResultBean);
}
