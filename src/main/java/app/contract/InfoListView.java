/*
 * Callbacks for the info list: the loaded list, a no-argument signal that a message was renewed,
 * and an error string.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;

import java.util.List;

public interface InfoListView extends IView {
    void showInfoList(List<InfoListBean> infoList);
    void onMessageRenewed();
    void showInfoError(String msg);
}
