package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;

import java.util.List;

public interface DataListView extends IView {
    /**
     * Gets the full BaseResponse, while the position arrives separately as a plain int.
     */
    void showDataList(BaseResponse<List<DataBeans>> baseResponse);

    void onAddressDeleted(int position);
}
