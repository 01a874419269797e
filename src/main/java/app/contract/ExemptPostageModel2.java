/*
 * Model contract fetching one page of the free-postage list, with the current and size paging
 * values passed as ints.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;

import io.reactivex.Observable;

/**
 * 免邮清单Model契约
 */
public interface ExemptPostageModel2 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<ExemptPostageBean>> fetchExemptPostage(int current, int size);
}
