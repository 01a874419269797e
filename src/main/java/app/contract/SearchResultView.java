/*
 * View contract that receives history keywords, collection data, hot keywords and a deletion
 * message, matching SearchHistoryModel's payload types.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import java.util.List;

public interface SearchResultView extends IView {
    void showSearchHistory(List<String> keywords);
    void showCollections(ProductCollecListBean collectList);
    /**
     * Deletion reports only a message string.
     */
    void onHistoryDeleted(String message);
    void showHotKeywords(List<HotSearchBean> hotSearchBeans);
}
