// Stand-in for androidx.appcompat's menu inflater: the platform MenuInflater.
package h;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
