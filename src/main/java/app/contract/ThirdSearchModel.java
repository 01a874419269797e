package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ThirdSearchModel extends IModel {
    /**
     * Takes only a page number, unlike deleteTaobaoSearchHistory, which takes a Map body.
     */
    Observable<BaseResponse<ThirdSearchTaoBaoBean>> getTaobaoHotWords(int type);

    Observable<BaseResponse> deleteTaobaoSearchHistory(Map body);
}
