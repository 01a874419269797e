/*
 * Two callbacks: the loaded EvaluationListBean, or a String message for the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;

public interface EvaluationView extends IView {
    void showEvaluationList(EvaluationListBean data);

    void showEvaluationMessage(String message);
}
