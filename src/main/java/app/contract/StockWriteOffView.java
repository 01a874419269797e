/*
 * View contract that reports a written-off amount as a double and shows StockWriteOffBean details.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.StockWriteOffBean;

public interface StockWriteOffView extends IView {
    void onStockWrittenOff(double amount);

    void showWriteOff(StockWriteOffBean bean);
}
