// Stand-in for androidx.fragment.app.Fragment: a screen part hosted by f_2. The given code calls
// some members by their readable and some by their short names; the short one calls the readable.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    f_2 host;
    boolean hasOptionsMenu;
    /** The layout inflater, once r() made it. */
    public LayoutInflater Y;

    public void onCreate(Bundle savedInstanceState) {
    }

    public void l(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View n(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    /** Called once the view made by n() is in place. */
    public void y(View view) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void m(Menu menu, MenuInflater inflater) {
        onCreateOptionsMenu(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean t(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void R(Intent intent) {
        startActivity(intent);
    }

    /** Makes the layout inflater. */
    public LayoutInflater r(Bundle savedInstanceState) {
        return host.getLayoutInflater();
    }

    /** Has an options menu. */
    public final void O() {
        hasOptionsMenu = true;
    }

    /** The hosting activity. */
    public final f_2 d() {
        return host;
    }

    /** The hosting context. */
    public final Context f() {
        return host;
    }
}
