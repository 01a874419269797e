package contract;

import app.contract.ModelMarkerE;

/**
 * 会员 - 模型: the ModelMarkerE its presenter factory takes.
 */
public interface UserVipContract extends ModelMarkerE {
}
