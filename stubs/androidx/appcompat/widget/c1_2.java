// Stand-in for androidx.appcompat.widget.PopupMenu over the platform PopupMenu: a the menu, d the
// item click listener, c the helper that shows it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.i_2;

public class c1_2 {
    public final PopupMenu popup;
    public final Menu a;
    public PopupMenu.OnMenuItemClickListener d;
    public final i_2 c;

    public c1_2(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        a = popup.getMenu();
        popup.setOnMenuItemClickListener(item -> d != null && d.onMenuItemClick(item));
        c = new i_2(popup, anchor);
    }
}
