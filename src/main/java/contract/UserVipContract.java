package contract;

import com.jess.arms.mvp.IModel;

/**
 * 会员 - 模型.
 */
public interface UserVipContract extends IModel {
}
