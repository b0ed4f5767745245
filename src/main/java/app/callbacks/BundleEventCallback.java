package app.callbacks;

import android.os.Bundle;

/**
 * A callback that receives a name together with a bundle.
 */
public interface BundleEventCallback {
    /**
     * @param event the event name
     * @param bundle the event data
     */
    void onEvent(String event, Bundle bundle);
}
