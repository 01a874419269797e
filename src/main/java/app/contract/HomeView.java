/*
 * Receives home-screen data; carousel and category results come wrapped in BaseResponse, hot
 * searches as a bare list, and resetHome takes nothing.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import java.util.List;

/**
 * 首页 - 视图
 */
public interface HomeView extends IView {
    void resetHome();

    void showCarousel(BaseResponse<CarouselBeans> result, boolean tip);

    void showHotSearch(List<HotSearchBean> result);

    void showClassifies(BaseResponse<List<ClassIfyBeans>> result);
}
