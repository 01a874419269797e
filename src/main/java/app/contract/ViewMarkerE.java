package app.contract;

/**
 * The view type UserVipPresenterFactory hands to UserVipPresenter; contract.UserVipView extends it.
 */
public interface ViewMarkerE extends UserVipView {
}
