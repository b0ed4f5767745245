/*
 * Tests the playlist flow end to end: a local HttpServer serves a fixed M3U text, PlayListActvity
 * downloads and lists its channels, the search menu filters them, the heart icon stores favourites
 * in Player_FavDatabase, a tap starts PlayerAct, and MainActivity with k 20 shows the stored
 * favourites. Before each test the content providers are started, the database singleton is
 * cleared and a server is bound to a free port; after it the server is stopped. waitFor() polls
 * the main looper because loading and filtering finish on other threads.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.PlayListActvity;
import com.kodiapps.tools.kodi.setup.PlayerAct;
import com.kodiapps.tools.kodi.setup.R;
import com.kodiapps.tools.kodi.setup.database.Player_FavDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import app.ads.M3uParser;
import loader.UrlParser;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Four entries: one with several attributes whose quoted group-title contains a comma, one
     * whose URL comes after a blank line, one with an empty logo and one whose title holds quotes;
     * the tests expect all four as rows with titles such as "World News" and "Tom \"The Cat\"
     * Show" intact.
     */
    public static final String M3U = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"n\" tvg-logo=\"http://127.0.0.1:1/logo.png\" group-title=\"A, B\",World News\n"
            + "http://127.0.0.1/news.m3u8\n"
            + "#EXTINF:-1,Sport One\n"
            + "\n"
            + "http://127.0.0.1/sport.m3u8\n"
            + "#EXTINF:-1 tvg-logo=\"\",Movies\n"
            + "http://127.0.0.1/movies.m3u8\n"
            + "#EXTINF:-1,Tom \"The Cat\" Show\n"
            + "http://127.0.0.1/tom.m3u8\n";

    /**
     * Bound anew in serve() for each test and stopped in stop(); url holds the full address of the
     * one served path.
     */
    HttpServer server;
    String url;

    /**
     * Starts the manifest's content providers (the image loader's among them), as the platform does
     * when the app's process starts; Robolectric makes one only when its authority is first asked for.
     */
    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // acquireContentProviderClient makes Robolectric create each provider listed in the
        // manifest; the client is closed at once because only the creation is needed.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    @Before
    public void serve() throws Exception {
        startProviders();
        // Clearing the static instance makes the next access open a fresh database, so favourites
        // from one test do not appear in another, as emptyFavouritesShowTheNotFoundText requires.
        java.lang.reflect.Field instance = Player_FavDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            byte[] body = M3U.getBytes("UTF-8");
            // The length sent equals the body's byte count, so the client reads exactly the
            // playlist and the exchange can be closed.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The port is read back from the bound address because it was chosen at bind time.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so
        // results posted from other threads get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.textID)).getText().toString();
    }

    static int favIcon(RecyclerView list, int row) {
        ImageView icon = list.getChildAt(row).findViewById(R.id.favID);
        // Compares the resource id the icon's drawable was made from, which is how the tests tell
        // fav_white from fav_red.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    PlayListActvity openPlaylist(String address) {
        // "pid" is the playlist address to load and "pn" becomes the activity title.
        return Robolectric.buildActivity(PlayListActvity.class,
                new Intent().putExtra("pid", address).putExtra("pn", "My list")).setup().get();
    }

    static SearchView search(Activity activity) {
        // Pending main-looper work is run before the options menu is read from the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
    }

    @Test
    public void playlistFromUrlListsFiltersFavouritesAndPlays() throws Exception {
        PlayListActvity activity = openPlaylist(url);
        RecyclerView list = activity.list;
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("My list", activity.getTitle().toString());
        assertEquals("World News", title(list, 0));
        assertEquals("Sport One", title(list, 1));
        assertEquals("Tom \"The Cat\" Show", title(list, 3));

        // "SPORT" matches "Sport One" ignoring case; the row starts with the white heart because
        // nothing is a favourite yet.
        search(activity).setQuery("SPORT", false);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Sport One", title(list, 0));
        assertEquals(R.drawable.fav_white, favIcon(list, 0));
        // Filtering off the main thread leaves the shown rows alone until the results are published.
        ((ChannelFilter) activity.adapter.getFilter()).performFiltering("");
        assertEquals(1, activity.adapter.getItemCount());

        // The click stores the channel as a favourite; notifyDataSetChanged rebinds the row so the
        // icon is read again and shows the red heart.
        list.getChildAt(0).findViewById(R.id.favID).performClick();
        activity.adapter.notifyDataSetChanged();
        assertEquals(R.drawable.fav_red, favIcon(list, 0));

        // The row tap starts PlayerAct with the channel's address as "link", and PlayerAct hands
        // that address to its video view.
        list.getChildAt(0).findViewById(R.id.Listitemgrid).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/sport.m3u8", play.getStringExtra("link"));
        PlayerAct player = Robolectric.buildActivity(PlayerAct.class, play).setup().get();
        assertEquals("http://127.0.0.1/sport.m3u8", shadowOf(player.videoView).getVideoURIString());

        // The favourites screen lists the one channel stored above; "news" then matches nothing
        // there, because World News was never marked.
        MainActivity favourites = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("k", 20)).setup().get();
        View screen = ((FrameLayout) favourites.findViewById(R.id.fragment_container)).getChildAt(0);
        RecyclerView favList = screen.findViewById(R.id.favRecviewID);
        assertEquals(1, favList.getChildCount());
        assertEquals("Sport One", title(favList, 0));
        favList.getChildAt(0).performClick();
        assertEquals("http://127.0.0.1/sport.m3u8", shadowOf(favourites).getNextStartedActivity().getStringExtra("link"));
        search(favourites).setQuery("news", false);
        waitFor(() -> favList.getChildCount() == 0);
    }

    @Test
    public void withoutNetworkATapOnlyWarns() throws Exception {
        PlayListActvity activity = openPlaylist(url);
        waitFor(() -> activity.list.getChildCount() == 4);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is taken as offline, so the tap on the Movies row starts nothing
        // and shows a toast (its text ends with a space).
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.list.getChildAt(2).findViewById(R.id.Listitemgrid).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Check Your Internet Connection ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFavouritesShowTheNotFoundText() {
        // The database was cleared in serve() and nothing was added, so the not-found text shows
        // and the list is hidden.
        MainActivity favourites = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("k", 20)).setup().get();
        View screen = ((FrameLayout) favourites.findViewById(R.id.fragment_container)).getChildAt(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notFoundTxt).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.favRecviewID).getVisibility());
    }

    @Test
    public void unreadablePlaylistsGiveNull() throws Exception {
        // Both parsers return null instead of throwing: M3uParser for a path that does not exist,
        // UrlParser once the server has been stopped; the activity then shows its failure text in
        // status.
        assertNull(new M3uParser().parse("/no/such/list.m3u"));
        server.stop(0);
        assertNull(new UrlParser().parse(url));
        PlayListActvity activity = openPlaylist(url);
        waitFor(() -> activity.status.getText().toString().equals("Could not load the playlist"));
    }
}
