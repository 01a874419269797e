package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;

public interface StoreHomeView extends IView {
    /**
     * Page data and the title, subtitle and logo strings arrive through separate callbacks.
     */
    void showStorePage(StorePageData pageData);
    void onStoreUnfollowed(String title);
    void onStoreFollowed(String subtitle);
    void showStoreError(String logoUrl);
}
