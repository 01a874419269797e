/*
 * Model contract that loads the contract page from a raw parameter map as an Observable of
 * BaseResponse-wrapped ContractPageBean.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 签约页面Model契约
 */
public interface ContractPageModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<ContractPageBean>> fetchContractPage(Map params);
}
