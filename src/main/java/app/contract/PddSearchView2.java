/*
 * View callback receiving the search result entity directly, without BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

/**
 * 拼多多搜索View契约
 */
public interface PddSearchView2 extends com.jess.arms.mvp.IView {
    void showPddSearchResult(PddSearchResultBean result);
}
