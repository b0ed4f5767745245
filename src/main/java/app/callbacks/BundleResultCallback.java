package app.callbacks;

import android.os.Bundle;

/**
 * A callback that receives a bundle.
 */
public interface BundleResultCallback {
    /**
     * @param bundle the received bundle
     */
    void onResult(Bundle bundle);
}
