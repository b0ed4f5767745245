/*
 * Robolectric tests of the playlist screen that MainActivity shows for the extra k=55. Each test
 * builds the activity through open(), drives it through the floating button, options menu, dialogs
 * and row views, and waits with ChannelsTest.waitFor for the rows that imports add after open()
 * returns. Before each test a loopback HTTP server starts serving ChannelsTest.M3U, and a fresh
 * temporary JSON file is named by the system property clouddb.file; both are removed after the
 * test. The fields activity and fragment are reassigned by every open(), so the helpers act on the
 * latest screen.
 */
package iptv;

import static app.ui.ChannelsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.R;
import com.kodiapps.tools.kodi.setup.RemoveAdsActivity;
import com.kodiapps.tools.kodi.setup.SingleActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.ChannelsTest;

@RunWith(RobolectricTestRunner.class)
public class IptvTest {
    HttpServer server;
    String url;
    File data;

    @Before
    public void serve() throws Exception {
        ChannelsTest.startProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET");
        // Port 0 lets the system pick a free port, which url then reads back, so no test depends
        // on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tv.m3u", exchange -> {
            byte[] body = ChannelsTest.M3U.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tv.m3u";
        // Created empty; the cloud test fills it with JSON before open(), and the other tests
        // leave it empty.
        data = File.createTempFile("cloud", ".json");
        System.setProperty("clouddb.file", data.getPath());
    }

    @After
    public void stop() {
        server.stop(0);
        data.delete();
    }

    MainActivity activity;
    IptvFragment fragment;

    IptvFragment open() {
        // A new activity on each call stands for a fresh launch, while files and preferences from
        // earlier calls in the same test stay, which the import-once tests rely on.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("k", 55)).setup().get();
        fragment = (IptvFragment) activity.fragment;
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    void waitForRows(int rows) throws InterruptedException {
        // The row count must equal rows exactly; imports finish after open() returns, hence the
        // wait.
        waitFor(() -> fragment.recyclerView.getChildCount() == rows);
    }

    String row(int index) {
        // The child index is the adapter position, because the list adds one row view per item in
        // order.
        return ((TextView) fragment.recyclerView.getChildAt(index).findViewById(R.id.playlistName)).getText().toString();
    }

    AlertDialog addUrl(String address, String name) {
        activity.findViewById(R.id.fab).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.urlID)).setText(address);
        ((EditText) dialog.findViewById(R.id.nameID)).setText(name);
        dialog.findViewById(R.id.btnAddID).performClick();
        // Returned so callers can check whether it stayed open: it does for an empty URL, and it
        // closes after a valid add even with an empty name.
        return dialog;
    }

    @Test
    public void firstRunImportsTheM3uFilesOnStorageOnce() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "tv/more");
        folder.mkdirs();
        Files.write(new File(folder, "one.m3u").toPath(), ChannelsTest.M3U.getBytes());
        // A file in a nested folder and one in its parent with an upper-case extension both become
        // rows, while notes.txt is not imported, giving two rows.
        Files.write(new File(folder.getParentFile(), "two.M3U").toPath(), ChannelsTest.M3U.getBytes());
        Files.write(new File(folder, "notes.txt").toPath(), ChannelsTest.M3U.getBytes());
        // The storage scan waits for AsyncTask's worker: the screen's start scans nothing itself.
        java.util.List<Runnable> held = new java.util.ArrayList<>();
        // The held tasks keep the storage scan from running during open(), so paths is still null
        // right after it.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        open();
        assertEquals(null, fragment.paths);
        // The default executor is restored before the held tasks run, so any AsyncTask they start
        // is not held again.
        ShadowPausedAsyncTask.overrideExecutor(null);
        held.forEach(Runnable::run);
        waitForRows(2);
        // Read with a default of true, p comes back false, so the first run wrote false into the
        // preferences file pass.
        assertFalse(activity.getSharedPreferences("pass", 0).getBoolean("p", true));
        assertEquals(4, fragment.playlistDb.getLineCount(new File(folder, "one.m3u").getAbsolutePath()));

        // With one source file deleted, a second launch still shows both rows, so the stored
        // playlist outlives its file.
        new File(folder, "one.m3u").delete();
        open();
        waitForRows(2);
    }

    @Test
    public void addByUrlWithAndWithoutANameThenOpenAndDelete() throws Exception {
        open();
        assertEquals(View.VISIBLE, fragment.emptyTextView.getVisibility());
        // An empty URL leaves the dialog showing and adds nothing, so the list is still empty when
        // the next URL is added.
        AlertDialog dialog = addUrl("", "ignored");
        assertTrue(dialog.isShowing());

        addUrl(url, "My TV");
        waitForRows(1);
        assertEquals("My TV", row(0));

        // The addurl menu item is handled first; addUrl then fills the newest dialog, the one the
        // floating button opens.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.addurl));
        // A query string makes a second address on the same server. The empty name gives a row
        // named "My IPTV Playlist :" followed by today's yyyy/MM/dd date, and the dialog closes.
        AlertDialog second = addUrl(url + "?again", "");
        assertFalse(second.isShowing());
        waitForRows(2);
        assertEquals("My IPTV Playlist :" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()), row(1));

        fragment.recyclerView.getChildAt(0).performClick();
        // Robolectric records the started intent without launching it, so SingleActivity is built
        // from that intent by hand.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleActivity.class.getName(), open.getComponent().getClassName());
        SingleActivity single = Robolectric.buildActivity(SingleActivity.class, open).setup().get();
        // The served list yields four channel rows, the first titled World News.
        waitFor(() -> single.list.getChildCount() == 4);
        assertEquals("World News", ((TextView) single.list.getChildAt(0).findViewById(R.id.textID)).getText().toString());

        fragment.recyclerView.getChildAt(0).findViewById(R.id.playlistMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the delete item, since no real popup is
        // clicked.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.deletePlaylist));
        // Row 0 was the "My TV" entry at url, so only the ?again playlist remains and url is gone
        // from the database.
        assertEquals(1, fragment.recyclerView.getChildCount());
        assertFalse(fragment.playlistDb.hasPlaylist(url));
    }

    @Test
    public void failingImportsShowTheErrorDialogAndOkHidesTheProgress() throws Exception {
        open();
        // Port 1 on loopback is expected to refuse the connection, so the download fails and the
        // error dialog titled Error parsing appears.
        addUrl("http://127.0.0.1:1/none.m3u", "x");
        waitFor(() -> "Error parsing".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        // The progress dialog is already dismissed when the error shows, but the progress layout
        // stays visible until OK is pressed.
        assertFalse(fragment.progressDialog.isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.progressLayout.getVisibility());

        // Clears the latest dialog, so the next wait sees only the one that the local-file task
        // raises.
        ShadowAlertDialog.reset();
        // Runs the download task directly on a file path that does not exist with an empty name,
        // the second way an import can fail.
        fragment.new M3uDownloadTask().execute(new app.ads2.KeyValue("/no/such/list.m3u", ""));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(View.VISIBLE, fragment.progressLayout.getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.progressLayout.getVisibility());
    }

    @Test
    public void addByFileThroughThePicker() throws Exception {
        File list = new File(Environment.getExternalStorageDirectory(), "picked.m3u");
        open();
        Files.write(list.toPath(), ChannelsTest.M3U.getBytes());
        // Written after open(), next to picked.m3u, so the picker lists .. and just the .m3u file.
        Files.write(new File(list.getParentFile(), "skip.txt").toPath(), new byte[0]);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.addfile));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        String[] entries = new String[picker.getListView().getCount()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = String.valueOf(picker.getListView().getItemAtPosition(i));
        }
        assertEquals("[.., picked.m3u]", java.util.Arrays.toString(entries));
        // Item 0 is .., so item 1 imports picked.m3u, and its row is named after the file.
        shadowOf(picker).clickOnItem(1);
        waitForRows(1);
        assertEquals("picked.m3u", row(0));
    }

    @Test
    public void cloudEnglishPlaylistIsImportedOnce() throws Exception {
        // An English entry with a display name and the served URL, read by the cloud database from
        // the file that clouddb.file names.
        Files.write(data.toPath(), ("{\"English\": {\"name\": \"English TV\", \"path\": \"" + url + "\"}}").getBytes());
        open();
        waitForRows(1);
        assertEquals("English TV", row(0));
        // A second launch with the same cloud data must not add the playlist again: after one more
        // second of looper time, the database still holds a single entry.
        open();
        waitForRows(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, fragment.playlistDb.getChannels().size());
    }

    @Test
    public void optionsOpenTheirScreensAndRemoveAdsStaysUnpaid() {
        open();
        int[] items = {R.id.MoreApp, R.id.favTV, R.id.RateUs, R.id.ShareApp, R.id.nav_removeAds};
        String[] expected = {Intent.ACTION_VIEW, MainActivity.class.getName(), Intent.ACTION_VIEW, Intent.ACTION_CHOOSER,
                RemoveAdsActivity.class.getName()};
        for (int i = 0; i < items.length; i++) {
            assertFalse(fragment.onOptionsItemSelected(new RoboMenuItem(items[i])));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Explicit intents are checked by class name and the others by action: view for
            // MoreApp and RateUs, and chooser for ShareApp.
            assertEquals(expected[i], next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
            // Index 4 is nav_removeAds; its screen is built to check that an unpaid purchase
            // leaves the ads on.
            if (i == 4) {
                RemoveAdsActivity removeAds = Robolectric.buildActivity(RemoveAdsActivity.class, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("The purchase did not go through: ads stay.", removeAds.status.getText().toString());
            }
        }
        // The ad container's first child is an AdView whose loaded flag is true by now.
        assertTrue(((com.google.android.gms.ads.AdView) fragment.adContainer.getChildAt(0)).loaded);
    }
}
