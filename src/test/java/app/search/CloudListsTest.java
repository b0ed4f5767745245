/*
 * Robolectric tests of two list screens in MainActivity, picked by the "k" extra (1 gives
 * SearchFragment, 2 gives SafeAddonsFragment), both fed from a JSON file whose path is passed
 * through the system property "clouddb.file". start() writes or removes that file before the
 * activity is built, and typeAndWait() drives the search listener and polls until the filtered row
 * count appears. The tests check row counts and order, name matching that ignores case, what a
 * tapped row starts, and how a missing data file is handled.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.PlayListActvity;
import com.kodiapps.tools.kodi.setup.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AdManager;
import app.favorites.SafeAddonsFragment;

@RunWith(RobolectricTestRunner.class)
public class CloudListsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The property must be set before the activity is built, since loading happens during setup;
     * idling the main looper then runs whatever the load posted back to it.
     */
    private MainActivity start(int k, String json) throws Exception {
        // TemporaryFolder.newFile fails if the file already exists, so deleting it in the null
        // case is also what lets a second start() in the same test create it again.
        File data = folder.newFile("data.json");
        if (json == null) {
            data.delete();
        } else {
            Files.write(data.toPath(), json.getBytes("UTF-8"));
        }
        System.setProperty("clouddb.file", data.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("k", k)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void typeAndWait(SearchView.OnQueryTextListener search, String text, RecyclerView list, int rows)
            throws InterruptedException {
        search.onQueryTextChange(text);
        // The filter works on its own thread and publishes on the main looper.
        for (int i = 0; i < 300 && list.getChildCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getChildCount());
    }

    private static String rowText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.buildTxtTV)).getText().toString();
    }

    @Test
    public void buildsListFiltersByNameAndOpensPlaylist() throws Exception {
        // Three entries under "mm"; row 1 showing "Beta" means rows keep the file's order rather
        // than sorting by name.
        MainActivity activity = start(1, "{\"mm\":{"
                + "\"a\":{\"name\":\"Alpha Build\",\"link\":\"http://x/a.m3u\"},"
                + "\"b\":{\"name\":\"Beta\",\"link\":\"http://x/b.m3u\"},"
                + "\"c\":{\"name\":\"alpha lite\",\"link\":\"http://x/c.m3u\"}}}");
        SearchFragment fragment = (SearchFragment) activity.fragment;
        RecyclerView list = activity.findViewById(R.id.buildRecycleID);
        assertEquals(3, list.getChildCount());
        assertEquals("Beta", rowText(list, 1));
        assertFalse(fragment.progressDialog.isShowing());

        // "ALPHA" matches "Alpha Build" and "alpha lite" regardless of case, so two rows remain
        // and the second is "alpha lite".
        typeAndWait(fragment.queryListener, "ALPHA", list, 2);
        assertEquals("alpha lite", rowText(list, 1));
        list.getChildAt(1).performClick();
        // The tap passes the entry's link as "pid" and its name as "pn" to PlayListActvity, and
        // also shows the shared interstitial.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActvity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://x/c.m3u", opened.getStringExtra("pid"));
        assertEquals("alpha lite", opened.getStringExtra("pn"));
        assertTrue(AdManager.interstitial.shown.isShowing());

        // An empty query restores all three rows.
        typeAndWait(fragment.queryListener, "", list, 3);
    }

    @Test
    public void safeAddonsListFiltersByNameAndOpensLink() throws Exception {
        // Entries here are read from the "safeAddons" key instead of "mm".
        MainActivity activity = start(2, "{\"safeAddons\":{"
                + "\"a\":{\"name\":\"Weather\",\"link\":\"http://x/w.zip\"},"
                + "\"b\":{\"name\":\"Repository\",\"link\":\"http://x/r.zip\"}}}");
        SafeAddonsFragment fragment = (SafeAddonsFragment) activity.fragment;
        RecyclerView list = activity.findViewById(R.id.buildRecycleID);
        assertEquals(2, list.getChildCount());

        // Only "Repository" contains "repo" ignoring case, leaving a single row.
        typeAndWait(fragment.searchListener, "repo", list, 1);
        assertEquals("Repository", rowText(list, 0));
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Add-on rows open their link with an ACTION_VIEW intent instead of another screen of this
        // app.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://x/r.zip", opened.getDataString());

        typeAndWait(fragment.searchListener, "", list, 2);
    }

    @Test
    public void missingDataFileClosesTheProgressDialogsAndLeavesSearchIdle() throws Exception {
        // With no data file there are no rows and no adapter is ever created.
        MainActivity activity = start(1, null);
        SearchFragment fragment = (SearchFragment) activity.fragment;
        RecyclerView list = activity.findViewById(R.id.buildRecycleID);
        assertEquals(0, list.getChildCount());
        assertNull(fragment.adapter);
        // A failed load closes the dialog and says so; typing before any data filters nothing.
        assertFalse(fragment.progressDialog.isShowing());
        assertEquals("Loading failed. Please check your connection.", ShadowToast.getTextOfLatestToast());
        // onQueryTextChange still reports the event handled even though there is no adapter to
        // filter.
        assertTrue(fragment.queryListener.onQueryTextChange("a"));

        // The add-on screen also closes its progress dialog when its load fails.
        SafeAddonsFragment addons = (SafeAddonsFragment) start(2, null).fragment;
        assertFalse(addons.progressDialog.isShowing());
    }
}
