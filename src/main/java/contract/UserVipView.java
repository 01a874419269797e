package contract;

import com.jess.arms.mvp.IView;

/**
 * 会员 - 视图.
 */
public interface UserVipView extends IView {
}
