package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddAddress2;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

public interface AddressView extends IView {
    /**
     * Gets the whole BaseResponse wrapper, not just the AddAddress2 payload.
     */
    void onAddressAdded(BaseResponse<AddAddress2> response);
}
