/*
 * View callbacks for the free-postage list data and for a plain text message.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;

/**
 * 免邮清单View契约
 */
public interface ExemptPostageView extends com.jess.arms.mvp.IView {
    void showExemptPostage(ExemptPostageBean data);

    void showToast(String message);
}
