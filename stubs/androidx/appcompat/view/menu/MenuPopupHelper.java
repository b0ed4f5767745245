// Stand-in for androidx.appcompat's MenuPopupHelper: anchorView, isShowing(), showPopup(...) shows.
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

public class MenuPopupHelper {
    public final PopupMenu popup;
    public View anchorView;
    boolean showing;

    public MenuPopupHelper(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.anchorView = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        // Offsets and the title flag are ignored here, while androidx uses them to place the
        // popup.
        popup.show();
        showing = true;
    }
}
