// Stand-in for Material's navigation menu presenter: the header layout inside the menu view, the top inset, the at-top flag.
package navmenu;

import android.content.Context;
import android.widget.LinearLayout;

public final class NavMenuPresenter {
    public final LinearLayout menuView;
    public final LinearLayout headerLayout;
    public int topInset;
    public boolean atScreenTop;

    public NavMenuPresenter(Context context) {
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new LinearLayout(context);
        menuView.addView(headerLayout);
    }
}
