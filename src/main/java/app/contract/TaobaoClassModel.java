/*
 * Model contract with a no-argument call returning the class entries as one list inside a
 * BaseResponse Observable.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 淘宝分类Model契约
 */
public interface TaobaoClassModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<List<TaobaoClassBean>>> fetchTaobaoClasses();
}
