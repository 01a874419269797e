/*
 * Callbacks for the card list screen; only showLoadError has a default, so implementers may leave
 * it out.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;

import java.util.List;

/**
 * 银行卡列表 - 视图.
 */
public interface BankListView extends IView {
    void showBankList(List<BankDataBean> data);

    /**
     * A list request the server rejected; the screen keeps what it shows.
     */
    default void showLoadError() {
    }

    /**
     * Gets the removed card's id.
     */
    void onCardRemoved(String cardUuid);
}
