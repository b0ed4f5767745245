/*
 * Robolectric tests of MainActivity's home grid of 15 rows and what each tapped row does: start
 * another MainActivity with a "k" extra, open a dialog or alert, change files or preferences, or
 * show an interstitial. start() resets AdManager's static ticks and interstitial before each test
 * and keeps the grid for tap(). Actions that finish after a delay are driven by later(), which
 * advances the main looper's clock, and press() clicks alert buttons the same way.
 */
package com.kodiapps.tools.kodi.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.ads2.AdManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    MainActivity activity;
    RecyclerView grid;

    @Before
    public void start() {
        // AdManager's fields are static and outlive a single test, so each test starts from ticks
        // 1 with no interstitial.
        AdManager.ticks = 1;
        AdManager.interstitial = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.homeRecycler);
    }

    void tap(int row) {
        grid.getChildAt(row).performClick();
    }

    static void later(long millis) {
        // idleFor moves the looper clock forward by the given time and runs every task due within
        // it, so delayed toasts and dialogs appear without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the latest alert; the platform delivers the press through the looper. */
    void press(int button) {
        alert().getButton(button).performClick();
        later(0);
    }

    @Test
    public void homeGridShowsFifteenLabelledRowsAndABanner() {
        // All 15 rows must be laid out as children at once; the last row has an image and the
        // banner in ad_view_container has loaded.
        assertEquals(15, grid.getChildCount());
        assertEquals("Builds", ((TextView) grid.getChildAt(0).findViewById(R.id.nameTxtId)).getText().toString());
        assertNotNull(((android.widget.ImageView) grid.getChildAt(14).findViewById(R.id.imageView)).getDrawable());
        FrameLayout ads = activity.findViewById(R.id.ad_view_container);
        assertTrue(((AdView) ads.getChildAt(0)).loaded);
    }

    @Test
    public void screenRowsOpenMainActivityWithTheirK() {
        // Pairs are row and expected k; row 3 gives 55, so k is not simply the row index.
        int[][] rowToK = {{0, 1}, {2, 2}, {3, 55}, {4, 4}, {7, 7}, {9, 9}};
        for (int[] pair : rowToK) {
            tap(pair[0]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(pair[1], next.getIntExtra("k", 0));
        }
    }

    @Test
    public void everyThirdTapShowsAnInterstitial() {
        // Starting from 0, the first two taps leave nothing shown and the third shows the
        // interstitial; interstitial is no longer null after the taps even though start() cleared
        // it.
        AdManager.ticks = 0;
        tap(7);
        tap(7);
        assertEquals(null, AdManager.interstitial.shown);
        tap(7);
        assertTrue(AdManager.interstitial.shown.isShowing());
    }

    @Test
    public void downloadDialogNeedsAUrlThenQueuesIt() {
        // Row 1 opens the download dialog; an empty field only gives a toast and keeps it open,
        // and a filled one closes it and queues exactly one download request.
        tap(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.downloadUrlBtn).performClick();
        assertEquals("Please enter a URL", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.downloadEdt)).setText("http://localhost/build.zip");
        dialog.findViewById(R.id.downloadUrlBtn).performClick();
        assertFalse(dialog.isShowing());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }

    @Test
    public void promptsShowTheirTextAndClose() {
        // Row 5 is the notification prompt, row 6 the "Unavailable" alert, and row 14's positive
        // button ends with a toast.
        tap(5);
        assertEquals("Click Yes to get instant Notification ?", shadowOf(alert()).getMessage().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(alert().isShowing());

        tap(6);
        assertEquals("Unavailable!!!", shadowOf(alert()).getTitle().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(alert().isShowing());

        tap(14);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Closed it successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchBuildDialogClosesByEachEntry() {
        // Each of the three entries must close a newly opened dialog; only the latest toast is
        // checked, so it reflects the last entry.
        int[] entries = {R.id.switch_buildID, R.id.switch_DisableID, R.id.switch_EnableID};
        for (int entry : entries) {
            tap(10);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(entry).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("Build switched", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheAndBufferingFixEmptyTheCacheOnly() throws Exception {
        // One file goes in the files directory and one in a subfolder of the cache, to show that
        // clearing removes nested cache content but leaves other app files alone.
        File kept = new File(activity.getFilesDir(), "kept.txt");
        kept.createNewFile();
        File junk = new File(activity.getCacheDir(), "old/junk.bin");
        junk.getParentFile().mkdirs();
        junk.createNewFile();

        // Row 8 reports after one second of looper time, row 11 after two.
        tap(8);
        later(1000);
        assertEquals("Cache is Cleared", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
        assertTrue(kept.exists());

        tap(11);
        later(2000);
        assertEquals("Buffering Fix", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoBootStoresTheChosenTarget() {
        // The negative button stores "KD" and the positive one "TV" under "auto_boot" in the
        // "settings" preferences.
        tap(12);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("KD", activity.getSharedPreferences("settings", 0).getString("auto_boot", null));
        assertEquals("Auto Boot KD enabled", ShadowToast.getTextOfLatestToast());
        tap(12);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("TV", activity.getSharedPreferences("settings", 0).getString("auto_boot", null));
    }

    @Test
    public void backupCopiesTheSettingsAndShowsSuccessAfterFiveSeconds() {
        // commit() writes pass.xml to disk at once, so the backup has a preferences file to copy.
        activity.getSharedPreferences("pass", 0).edit().putBoolean("p", false).commit();
        tap(13);
        press(AlertDialog.BUTTON_POSITIVE);
        // The success alert appears only after five seconds; the backup copies the preferences
        // into shared_prefs under the external "backup" directory and leaves the stored value
        // unchanged.
        later(5000);
        assertEquals("Backup is created successfully!!", shadowOf(alert()).getMessage().toString());
        assertTrue(new File(activity.getExternalFilesDir("backup"), "shared_prefs/pass.xml").exists());
        assertFalse(activity.getSharedPreferences("pass", 0).getBoolean("p", true));
    }

    @Test
    public void remoteScreenPlayButtonShowsAnInterstitial() {
        // With k 4 the home scroll is hidden and the fragment shown in fragment_container has its
        // own banner; its play button shows the interstitial.
        MainActivity remote = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("k", 4)).setup().get();
        assertEquals(View.GONE, remote.findViewById(R.id.homeScroll).getVisibility());
        View fragmentView = ((FrameLayout) remote.findViewById(R.id.fragment_container)).getChildAt(0);
        assertTrue(((AdView) ((FrameLayout) fragmentView.findViewById(R.id.ad_view_container)).getChildAt(0)).loaded);
        fragmentView.findViewById(R.id.iv_play).performClick();
        assertTrue(AdManager.interstitial.shown.isShowing());
    }
}
