/*
 * Callbacks for an article screen: the typed detail bean goes to showArticleDetail, and an untyped
 * BaseResponse goes to showArticleStatus.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TheArticleDetailsBean;

public interface ArticleDetailView extends IView {
    void showArticleDetail(TheArticleDetailsBean theArticleDetailsBean);

    void showArticleStatus(BaseResponse baseResponse);
}
