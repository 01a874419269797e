package app.receiver;

import com.jalrirex.kxx.app.receiver.NetworkChangeReceiver;

/**
 * The cart's connectivity receiver: NetworkChangeReceiver under the names the cart uses.
 */
public class NetworkReceiver extends NetworkChangeReceiver {

    public interface OnNetworkChangeListener extends NetworkChangeListener {
    }

    public void setListener(OnNetworkChangeListener listener) {
        setNetworkChangeListener(listener);
    }
}
