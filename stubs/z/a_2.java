// Stand-in for androidx.core's ContextCompat: the permission check.
package z;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    /** 0 when the permission is granted, -1 when not. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
