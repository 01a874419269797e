/*
 * Declares one area request with raw Map parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 专区 - 模型.
 */
public interface SpecialAreaContract extends IModel {
    /**
     * Its payload is what SpecialAreaView.showSpecialArea takes.
     */
    Observable<BaseResponse<SpecialAreaBean>> getSpecialArea(Map map);
}
