package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * clearBrowseHistory takes no body. The other calls take either typed paging or a raw Map.
 */
public interface CartModel2 extends IModel {
    Observable<BaseResponse> clearBrowseHistory();

    /**
     * current and size are passed through unchanged. Nothing here bounds them.
     */
    Observable<BaseResponse<Query_historyBean>> loadQueryHistory(int current, int size);

    Observable<BaseResponse<AddcartBean>> addToCart(Map body);

    Observable<BaseResponse<ChooseBeans>> loadChooseOptions(Map body);

    Observable<BaseResponse<DecrementSkuInfoBean>> decrementSku(Map body);
}
