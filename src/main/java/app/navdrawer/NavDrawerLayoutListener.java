/*
 * Keeps a navigation drawer's insets in line with where it sits on screen, running on every global
 * layout pass. When the drawer's top edge is at screen y 0 it counts as behind the status bar: the
 * presenter's flag and the menu's top padding change only when that state flips, and the top inset
 * foreground follows it. It then finds the hosting activity and draws the bottom inset foreground
 * only when the drawer is as tall as the content view and the navigation bar colour is not fully
 * transparent.
 */
package app.navdrawer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class NavDrawerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavDrawerLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.tmpLocation);
        // tmpLocation is filled with x then y, so index 1 is the top edge in screen coordinates.
        boolean atTop = this.navigationView.tmpLocation[1] == 0;
        NavigationMenuPresenter presenter = this.navigationView.presenter;
        if (presenter.isBehindStatusBar != atTop) {
            presenter.isBehindStatusBar = atTop;
            // For example, with an empty header and the drawer at y 0 the menu gets
            // paddingTopDefault; any header child, or a drawer below the top, gives 0.
            int topPadding = (presenter.headerLayout.getChildCount() == 0 && presenter.isBehindStatusBar) ? presenter.paddingTopDefault : 0;
            View menuView = presenter.menuView;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
        }
        this.navigationView.setDrawTopInsetForeground(atTop);
        Context context = this.navigationView.getContext();
        Activity activity = null;
        // Unwrap the context until the hosting activity is found.
        while (true) {
            // A context that is not a ContextWrapper ends the search with no activity, and the
            // bottom inset is then left as it was.
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity != null) {
            boolean fillsContent = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            // An alpha of 0 means a fully transparent navigation bar, which turns the bottom
            // foreground off.
            boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            NavigationView navigationView = this.navigationView;
            navigationView.setDrawBottomInsetForeground(fillsContent && navBarVisible);
        }
    }
}
