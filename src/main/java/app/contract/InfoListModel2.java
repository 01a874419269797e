package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * The list load takes no input, while renewMessage sends an unchecked raw Map.
 */
public interface InfoListModel2 extends IModel {
    Observable<BaseResponse<List<InfoListBean>>> loadInfoList();
    Observable<BaseResponse> renewMessage(Map body);
}
