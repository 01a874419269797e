/*
 * Callbacks for a search screen: a deletion message, and the unwrapped hot-words bean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;

public interface ThirdSearchView extends IView {
    void onHistoryDeleted(String message);

    void showHotWords(ThirdSearchTaoBaoBean thirdSearchTaoBaoBean);
}
