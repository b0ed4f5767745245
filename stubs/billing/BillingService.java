// Stand-in for the app store's billing service: no store is reached and every purchase answers unpaid.
package billing;

import android.app.Activity;

public final class BillingService {
    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    public static void purchase(Activity activity, String productId, PurchaseListener listener) {
        activity.runOnUiThread(() -> listener.onPurchaseResult(productId, false));
    }
}
