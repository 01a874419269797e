package contract;

import app.contract.ViewMarkerH;

/**
 * 签名 - 视图: the ViewMarkerH its presenter takes.
 */
public interface SignatureView extends ViewMarkerH {
}
