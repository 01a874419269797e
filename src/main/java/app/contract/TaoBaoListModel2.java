/*
 * Model contract that loads a list from a raw parameter map as an Observable of
 * BaseResponse-wrapped TaoBaoListBean.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 淘宝列表Model契约
 */
public interface TaoBaoListModel2 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<TaoBaoListBean>> fetchTaobaoList(Map params);
}
