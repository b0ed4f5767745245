// Stand-in for androidx.core's ActivityCompat: the permission request.
package y;

import android.app.Activity;

public final class c_2 {
    public static void c(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
