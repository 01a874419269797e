/*
 * Profile callbacks: showMySelf receives the full BaseResponse, while onProfileUpdated carries no
 * data.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;

public interface UserProfileView extends IView {
    void onProfileUpdated();

    void showMySelf(BaseResponse<GetMySelf> baseResponse);
}
