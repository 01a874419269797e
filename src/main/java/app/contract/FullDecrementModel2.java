/*
 * Declares one request, with raw Map parameters, whose payload is a list of ClassIfyBeans.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 满减专区 - 模型: the classify tabs of the area.
 */
public interface FullDecrementModel2 extends IModel {
    Observable<BaseResponse<List<ClassIfyBeans>>> getClassifyList(Map map);
}
