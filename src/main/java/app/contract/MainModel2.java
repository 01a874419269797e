/*
 * Declares the main screen's three requests; two of them take raw Maps.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AppUpdate;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 主页 - 模型: advertisements, the message-count request and the update check.
 */
public interface MainModel2 extends IModel {
    /**
     * Its type is exactly what MainView.showAdvertisement takes.
     */
    Observable<BaseResponse<GuangGaoBeans>> getAdvertisements();

    /**
     * Raw BaseResponse with no typed data.
     */
    Observable<BaseResponse> renewMessage(Map map);

    /**
     * Matches the parameter type of MainView.showAppUpdate.
     */
    Observable<BaseResponse<AppUpdate>> checkAppUpdate(Map map);
}
