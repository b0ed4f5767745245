// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that hosts one Fragment in a
// container, put there through its FragmentManager, and routes the options menu to it.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
    public Fragment fragment;

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(this);
    }

    /** Creates the fragment's view in the container and hands it to onViewCreated(). */
    void showFragment(int containerId, Fragment shown) {
        fragment = shown;
        shown.host = this;
        shown.onCreate(null);
        ViewGroup container = findViewById(containerId);
        container.removeAllViews();
        View view = shown.onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            shown.onViewCreated(view, null);
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (fragment != null && fragment.hasOptionsMenu) {
            fragment.onCreateOptionsMenu(menu, getMenuInflater());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragment != null && fragment.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
