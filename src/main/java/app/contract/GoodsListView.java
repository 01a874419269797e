/*
 * Callbacks where the view receives a whole GoodsBean response, envelope included, and binds list
 * rows through the adapter library's BaseViewHolder together with a token string.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

public interface GoodsListView extends IView {
    void showGoods(BaseResponse<com.jalrirex.kxx.mvp.model.entity.GoodsBean> baseResponse);

    void bindGoodsItem(com.chad.library.adapter.base.BaseViewHolder helper, String token);

    /**
     * Takes the same holder and token as bindGoodsItem, plus the MyLiveListBean item for that row.
     */
    void bindLiveItem(com.chad.library.adapter.base.BaseViewHolder helper, String token, MyLiveListBean item);

}
