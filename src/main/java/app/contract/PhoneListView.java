/*
 * Single callback that hands the unwrapped list of PhoneListBean to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;

import java.util.List;

public interface PhoneListView extends IView {
    void showPhoneList(List<PhoneListBean> list);
}
