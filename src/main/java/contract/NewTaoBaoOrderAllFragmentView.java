package contract;

import app.contract.NewTaoBaoOrderAllFragmentModule;

/**
 * 淘宝订单 - 视图; also the module its component is given.
 */
public interface NewTaoBaoOrderAllFragmentView extends NewTaoBaoOrderAllFragmentModule {
    void stopRefreshing();
}
