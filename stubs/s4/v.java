// Stand-in for the ad SDK's context-bound part: keeps its Context.
package s4;

import android.content.Context;

public final class v {
    public final Context a;

    public v(Context a) {
        this.a = a;
    }
}
