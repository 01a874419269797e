/*
 * Gives the screen one callback that receives the whole BaseResponse of advert data, not just its
 * payload.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

/**
 * 广告 - 视图
 */
public interface AdvertView extends IView {
    void showAdvert(BaseResponse<GuangGaoBeans> result);
}
