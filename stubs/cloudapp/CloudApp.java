// Stand-in for the cloud SDK's app object: keeps the application context it is started with.
package cloudapp;

import android.content.Context;

public final class CloudApp {
    public static CloudApp instance;
    public final Context context;

    CloudApp(Context context) {
        this.context = context;
    }

    public static CloudApp initialize(Context context) {
        instance = new CloudApp(context.getApplicationContext());
        return instance;
    }
}
