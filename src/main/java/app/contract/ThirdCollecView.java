/*
 * Callbacks for a collect list. Detail results for the three goods sources arrive as untyped
 * BaseResponse and the list as a bean, while a deletion reports a message with an int position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;

public interface ThirdCollecView extends IView {
    void onTaoGoodsDetail(BaseResponse baseResponse);

    void showCollectList(ThirdCollecListBean thirdCollecListBean);

    void onCollectsDeleted(String message, int position);

    void onJdGoodsDetail(BaseResponse baseResponse);

    void onPddGoodsDetail(BaseResponse baseResponse);
}
