/*
 * Search screen callbacks: hot-search terms, class lists, a wrapped GoodsBean page, and the same
 * choose, add-to-cart and decrement-SKU replies that the cart and collection views also declare.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;

import java.util.List;

public interface GoodsSearchView extends IView {
    void showHotSearch(List<HotSearchBean> data);

    void showFragmentClasses(List<FragmentClassBean> data);

    /**
     * Unlike the list callbacks above, this one receives the whole BaseResponse with its envelope.
     */
    void showGoods(BaseResponse<GoodsBean> data);

    /**
     * The int position travels with the choices, and no range is enforced here.
     */
    void showChooseBeans(ChooseBeans data, int position);

    void showAddcartResult(AddcartBean data, String sku);

    void showDecrementSkuInfo(DecrementSkuInfoBean data);
}
