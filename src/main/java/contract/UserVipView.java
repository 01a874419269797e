package contract;

import app.contract.ViewMarkerE;

/**
 * 会员 - 视图: the ViewMarkerE its presenter factory takes.
 */
public interface UserVipView extends ViewMarkerE {
}
