// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that hosts one Fragment in a
// container and routes the options menu to it.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class f_2 extends Activity {
    public Fragment fragment;

    /** Creates the fragment's view in the container and hands it to y(). */
    public void showFragment(int containerId, Fragment shown) {
        fragment = shown;
        shown.host = this;
        shown.l(null);
        ViewGroup container = findViewById(containerId);
        View view = shown.n(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            shown.y(view);
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (fragment != null && fragment.hasOptionsMenu) {
            fragment.m(menu, getMenuInflater());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragment != null && fragment.t(item) || super.onOptionsItemSelected(item);
    }
}
