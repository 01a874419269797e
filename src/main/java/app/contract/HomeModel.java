/*
 * Declares the home screen's data calls: categories, hot searches and carousel take no arguments,
 * while the ad-monitoring callback posts a raw Map and emits a BaseResponse whose payload is typed
 * only as Object.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 首页 - 模型
 */
public interface HomeModel extends IModel {
    Observable<BaseResponse<List<ClassIfyBeans>>> fetchClassifies();

    Observable<BaseResponse<Object>> monitorAdCallback(Map map);

    Observable<BaseResponse<List<HotSearchBean>>> fetchHotSearch();

    Observable<BaseResponse<CarouselBeans>> fetchCarousel();
}
