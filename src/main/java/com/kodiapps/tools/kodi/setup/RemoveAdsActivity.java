/*
 * Shows a status text built in code, starts a purchase of remove_ads through BillingService and
 * changes the text when the callback reports whether it was paid.
 */
package com.kodiapps.tools.kodi.setup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import billing.BillingService;

/** Asks the billing service to buy the removal of ads and says how it went. */
public class RemoveAdsActivity extends Activity {
    public static final String PRODUCT_REMOVE_ADS = "remove_ads";
    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        status.setPadding(32, 32, 32, 32);
        status.setText("Contacting the store…");
        setContentView(status);
        // The callback sets the text directly; its productId argument is not read.
        BillingService.purchase(this, PRODUCT_REMOVE_ADS, (productId, paid) -> status.setText(paid
                ? "Ads removed" : "The purchase did not go through: ads stay."));
    }
}
