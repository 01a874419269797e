/*
 * View callback that receives the search result entity, not wrapped in BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

/**
 * 京东搜索View契约
 */
public interface JdSearchView extends com.jess.arms.mvp.IView {
    void showJdSearchResult(JingDongSearchResultBean result);
}
