// Stand-in for Material's NavigationMenuPresenter: the header layout inside the menu view, the default top
// padding, and whether the menu sits behind the status bar.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.LinearLayout;

public final class NavigationMenuPresenter {
    public final LinearLayout menuView;
    public final LinearLayout headerLayout;
    public int paddingTopDefault;
    public boolean isBehindStatusBar;

    public NavigationMenuPresenter(Context context) {
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new LinearLayout(context);
        menuView.addView(headerLayout);
    }
}
