// Stand-in for the ad SDK's app state: keeps the Context it is built from.
package k5;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context a) {
        this.a = a;
    }
}
