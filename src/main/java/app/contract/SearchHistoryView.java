/*
 * Callbacks that show search history strings and report a deletion message.
 */
package app.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface SearchHistoryView extends IView {
    void showSearchHistory(List<String> list);

    void onHistoryDeleted(String message);
}
