package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TheArticleDetailsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ArticleModel extends IModel {
    /**
     * Action submission returns a raw BaseResponse, and the detail lookup needs only id.
     */
    Observable<BaseResponse> submitArticleAction(Map params);
    Observable<BaseResponse<TheArticleDetailsBean>> queryArticleDetail(String id);
}
