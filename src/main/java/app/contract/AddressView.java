package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddAddress;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

public interface AddressView extends IView {
    /**
     * Gets the whole BaseResponse wrapper, not just the AddAddress payload.
     */
    void onAddressAdded(BaseResponse<AddAddress> response);
}
