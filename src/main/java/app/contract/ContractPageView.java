/*
 * View callback receiving the contract page data already unwrapped from BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;

/**
 * 签约页面View契约
 */
public interface ContractPageView extends com.jess.arms.mvp.IView {
    void showContractPage(ContractPageBean data);
}
