/*
 * Two callbacks delivering the UserInfoBean list and a SignatureBean, both already unwrapped from
 * their responses.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.SignatureBean;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;

import java.util.List;

public interface UserInfoView2 extends IView {
    void showUserInfoList(List<UserInfoBean> infoList);

    void showSignature(SignatureBean signatureBean);
}
