package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 专区 - 模型. The model implements getSpecialArea; the presenter calls loadSpecialArea.
 */
public interface SpecialAreaContract extends IModel {
    Observable<BaseResponse<SpecialAreaBean>> getSpecialArea(Map map);

    default Observable<BaseResponse<SpecialAreaBean>> loadSpecialArea(Map map) {
        return getSpecialArea(map);
    }
}
