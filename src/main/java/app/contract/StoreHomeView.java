package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

public interface StoreHomeView extends IView {
    /**
     * Page data and the follow, unfollow and error messages arrive through separate callbacks.
     */
    void showStorePage(StorePageData pageData);
    void onStoreUnfollowed(String message);
    void onStoreFollowed(String message);
    void showStoreError(String message);
}
