/*
 * Handles search history: getCollectHistory takes an int type and yields a list of strings, while
 * deleteSearchHistory sends a Map body and gets back an untyped BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HotKeywordModel extends IModel {
    Observable<BaseResponse<List<String>>> getCollectHistory(int type);

    Observable<BaseResponse> deleteSearchHistory(Map body);
}
