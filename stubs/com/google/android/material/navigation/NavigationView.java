// Stand-in for Material's NavigationView: a frame holding the menu view, that runs NavDrawerLayoutListener on each layout pass.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import app.navdrawer.NavDrawerLayoutListener;

import navmenu.NavMenuPresenter;

public class NavigationView extends FrameLayout {
    public final int[] w = new int[2];
    public final NavMenuPresenter t;
    public boolean drawTopInsetForeground, drawBottomInsetForeground;

    public NavigationView(Context context) {
        super(context);
        t = new NavMenuPresenter(context);
        addView(t.menuView);
        getViewTreeObserver().addOnGlobalLayoutListener(new NavDrawerLayoutListener(this));
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInsetForeground = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInsetForeground = draw;
    }
}
