package app.contract;

/**
 * The contract BroughtAccountResultModel implements: the ProfileModel its presenter takes.
 */
public interface BroughtAccResult extends ProfileModel {
}
