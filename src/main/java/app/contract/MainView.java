/*
 * Unlike most views here, its callbacks take the whole BaseResponse, so reading both the status
 * and the data is left to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

/**
 * 主页 - 视图: the main screen shows the pop-up advertisement and the update offer.
 */
public interface MainView extends IView {
    /**
     * Gets the whole wrapper; a missing pop-up ad leads on to the update check.
     */
    void showAdvertisement(BaseResponse<GuangGaoBeans> data);

    /**
     * Its parameter is the full type MainModel2.checkAppUpdate emits.
     */
    void showAppUpdate(BaseResponse<AppUpdate> data);

    /**
     * The renewMessage request was answered; the main screen needs nothing more.
     */
    default void onMessageRenewed() {
    }
}
