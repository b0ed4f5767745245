// Stand-in for androidx.core's ContextCompat: the permission check.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    /** 0 when the permission is granted, -1 when not. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
