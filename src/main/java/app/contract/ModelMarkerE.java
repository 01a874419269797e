package app.contract;

/**
 * The model type UserVipPresenterFactory hands to UserVipPresenter; contract.UserVipContract
 * extends it.
 */
public interface ModelMarkerE extends UserVipModel {
}
