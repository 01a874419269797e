/*
 * Callbacks for a store page: the unwrapped data on success, and a message string on error.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

public interface StorePageView extends IView {
    void showStorePage(StorePageData storePageData);

    void showStoreError(String msg);
}
