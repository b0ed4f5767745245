// Stand-in for androidx.appcompat.app.AlertDialog and its Builder (a_2), built on the platform
// AlertDialog. The builder's fields sit in a: d title, f message, i/j the negative button.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public static final class Params {
        public CharSequence d;
        public CharSequence f;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }

    public static class a_2 {
        public final Params a = new Params();
        final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Positive button. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** Builds and shows the dialog. */
        public AlertDialog c() {
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.positiveText, a.positiveListener)
                    .setNegativeButton(a.i, a.j).create();
            dialog.show();
            return dialog;
        }
    }
}
