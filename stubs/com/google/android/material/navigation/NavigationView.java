// Stand-in for Material's NavigationView: a frame holding the menu view, that runs NavDrawerLayoutListener on each layout pass.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import app.navdrawer.NavDrawerLayoutListener;

import com.google.android.material.internal.NavigationMenuPresenter;

public class NavigationView extends FrameLayout {
    public final int[] tmpLocation = new int[2];
    public final NavigationMenuPresenter presenter;
    public boolean drawTopInsetForeground, drawBottomInsetForeground;

    public NavigationView(Context context) {
        super(context);
        presenter = new NavigationMenuPresenter(context);
        addView(presenter.menuView);
        // The real view registers its own inset listener here; this stub registers the app's
        // NavDrawerLayoutListener instead.
        getViewTreeObserver().addOnGlobalLayoutListener(new NavDrawerLayoutListener(this));
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }
}
