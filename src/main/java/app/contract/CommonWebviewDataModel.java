package app.contract;

/**
 * The contract CommonWebviewModel implements: the ModelMarkerF its presenter takes.
 */
public interface CommonWebviewDataModel extends ModelMarkerF {
}
