/*
 * Model contract that queries TaoBaoListBean from an untyped Map and returns it inside a
 * BaseResponse observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TaoBaoListModel extends IModel {
    Observable<BaseResponse<TaoBaoListBean>> queryTaoBaoList(Map params);
}
