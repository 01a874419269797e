package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;

public interface GiveListView extends IView {
    void onGiven(String message);

    void showGiveList(GiveListBean giveListBean);

    /**
     * Errors arrive as a plain message string, separate from the list.
     */
    void onGiveFailed(String message);
}
