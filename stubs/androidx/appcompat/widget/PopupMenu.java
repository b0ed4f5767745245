// Stand-in for androidx.appcompat.widget.PopupMenu over the platform PopupMenu: getMenu() the menu,
// setOnMenuItemClickListener() the item click listener, menuPopupHelper the helper that shows it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {
    public final android.widget.PopupMenu popup;
    public final MenuPopupHelper menuPopupHelper;

    public PopupMenu(Context context, View anchor) {
        popup = new android.widget.PopupMenu(context, anchor);
        menuPopupHelper = new MenuPopupHelper(popup, anchor);
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void setOnMenuItemClickListener(android.widget.PopupMenu.OnMenuItemClickListener listener) {
        popup.setOnMenuItemClickListener(listener);
    }
}
