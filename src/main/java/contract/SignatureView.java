package contract;

import com.jess.arms.mvp.IView;

/**
 * 签名 - 视图.
 */
public interface SignatureView extends IView {
}
