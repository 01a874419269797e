package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 绑定银行卡 - 视图.
 */
public interface BankCardView extends IView {
    /**
     * Called only when the server accepts the card.
     */
    void showBindSuccessDialog();
}
