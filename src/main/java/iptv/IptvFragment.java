/*
 * Fragment that lists stored IPTV channels and imports playlists from storage files, typed URLs
 * and a Firebase Realtime Database node. Each import ends in M3uDownloadTask for files or
 * UrlImportTask for URLs. Either task parses in the background, replaces any stored playlist with
 * the same path in playlistDb and inserts the channels, then on success starts PlaylistLoadTask,
 * which re-reads all channels and rebinds the RecyclerView. The view and database fields set in
 * onViewCreated are shared by every task and handler, so those must not start before it has run. A
 * failed task sets hasError, and its onPostExecute shows a dialog whose OK listener hides the
 * progress layout again.
 */
package iptv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.FirebaseDatabase;
import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.R;
import com.kodiapps.tools.kodi.setup.RemoveAdsActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import loader.UrlParser;
import app.ads.M3uParser;
import app.ads2.AdManager;
import app.ads2.KeyValue;
import app.ui.PlaylistAdapter;
import app.models.Channel;
import picker.FilePicker;
import database.PlaylistDatabase;

public class IptvFragment extends Fragment {

    /**
     * Request code shared by all three permission requests in this fragment.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1;

    /**
     * Channels last read from playlistDb. It is assigned on the main thread in onViewCreated and
     * on a background thread by PlaylistLoadTask, which then hands it to a new adapter.
     */
    public ArrayList<Channel> channels;
    public String[] paths;
    public TextView emptyTextView;
    public TextView liveCountView;
    public TextView fileCountView;
    public RecyclerView recyclerView;
    /**
     * Hidden when an import starts or succeeds, shown when one fails, and hidden again when its
     * error dialog's OK is pressed.
     */
    public RelativeLayout progressLayout;
    public FrameLayout adContainer;
    /**
     * Created in onViewCreated. The import tasks and PlaylistFetchHandler all call it, so they
     * depend on that method having run.
     */
    public PlaylistDatabase playlistDb;
    /**
     * Created by each UrlImportTask in onPreExecute and dismissed in that task's onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * Built from getContext(). The storage permission request casts that context to Activity, so
     * the fragment must be hosted by one.
     */
    public LocalPlaylistScanner scanner;

    public IptvFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_iptv, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int isPermissionSet;
        scanner = new LocalPlaylistScanner(getContext());
        playlistDb = new PlaylistDatabase(getActivity());
        // The AdManager instance is not kept; the host activity is stored in its static field for
        // later ad calls.
        new AdManager(getContext());
        AdManager.activity = getActivity();
        recyclerView = view.findViewById(R.id.playListRecyclerID);
        liveCountView = view.findViewById(R.id.livenumber);
        fileCountView = view.findViewById(R.id.countfile);
        progressLayout = view.findViewById(R.id.relativID);
        emptyTextView = view.findViewById(R.id.emptyTxtID);
        FloatingActionButton floatingActionButton = view.findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new AddUrlClickListener(this));
        // The listener fires once with the node's current value and again on every change, and
        // each call may start a UrlImportTask.
        FirebaseDatabase.getInstance().getReference("English").addValueEventListener(new PlaylistFetchHandler(this));
        // The "p" flag defaults to true, so the storage scan is attempted until one scan finds
        // files.
        SharedPreferences pass = getActivity().getSharedPreferences("pass", Context.MODE_PRIVATE);
        SharedPreferences.Editor passChecker = pass.edit();
        boolean password = pass.getBoolean("p", true);
        // Runtime permissions start at API 23. Earlier versions grant them at install, so the scan
        // may run at once.
        if (Build.VERSION.SDK_INT < 23) {
            isPermissionSet = 1;
        } else if (ContextCompat.checkSelfPermission(scanner.context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            isPermissionSet = 0;
            ActivityCompat.requestPermissions((Activity) scanner.context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, MY_PERMISSIONS_REQUEST);
            Toast.makeText(scanner.context, "Need to Permission for add file", Toast.LENGTH_SHORT).show();
        } else {
            isPermissionSet = 1;
        }
        // On first run, import every playlist file found on external storage
        if (isPermissionSet != 0 && password) {
            // The storage is scanned in the background. Each file found gets its own
            // M3uDownloadTask, started on the main thread, and each task reloads the list when it
            // succeeds.
            new AsyncTask<Void, Void, ArrayList<File>>() {
                @Override
                protected ArrayList<File> doInBackground(Void... none) {
                    // The search starts at the root of external storage and runs off the main
                    // thread.
                    return LocalPlaylistScanner.findPlaylistFiles(Environment.getExternalStorageDirectory());
                }

                @Override
                protected void onPostExecute(ArrayList<File> filesList) {
                    if (!filesList.isEmpty()) {
                        int size = filesList.size();
                        paths = new String[size];
                        // Each file gets its own task. For example, three files start three
                        // imports, and PlaylistLoadTask reloads the list three times, once per
                        // success.
                        for (int i = 0; i < paths.length; i++) {
                            KeyValue keyValue = new KeyValue(filesList.get(i).getAbsolutePath(), "");
                            M3uDownloadTask m3uDownloadTask = new M3uDownloadTask();
                            m3uDownloadTask.execute(keyValue);
                        }
                        passChecker.putBoolean("p", false);
                        // commit writes synchronously, so the flag is stored before this callback
                        // returns, even though the imports are still running.
                        passChecker.commit();
                    }
                }
            }.execute();
        }
        // Read on the main thread only to choose between loading the list and showing the empty
        // message; PlaylistLoadTask reads the channels again in the background.
        channels = playlistDb.getChannels();
        if (!channels.isEmpty()) {
            new PlaylistLoadTask().execute();
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
        }
        adContainer = view.findViewById(R.id.ad_view_container);
        AdManager.loadBanner(adContainer, getActivity());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.viewtype, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns false, including the ones that handled the item.
        switch (item.getItemId()) {
            case R.id.MoreApp:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                return false;
            case R.id.favTV:
                startActivity(new Intent(getContext(), MainActivity.class).putExtra("k", 20));
                return false;
            case R.id.RateUs:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.kodiapps.tools.kodi.setup")));
                return false;
            case R.id.ShareApp:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.kodiapps.tools.kodi.setup";
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Install now");
                shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                return false;
            case R.id.addfile:
                // Below API 23 the picker opens directly with LocalFileSelectListener. From 23 on,
                // it needs write-storage permission and uses ExternalFileSelectListener. Both
                // start an M3uDownloadTask for the chosen file.
                if (Build.VERSION.SDK_INT < 23) {
                    Log.v("Constraints", "Permission is granted");
                    FilePicker filePicker = new FilePicker(getActivity(), Environment.getExternalStorageDirectory());
                    filePicker.fileEndsWith = ".m3u".toLowerCase();
                    LocalFileSelectListener listener = new LocalFileSelectListener(this);
                    filePicker.fileListenerList.listeners.add(listener);
                    filePicker.showDialog();
                    return false;
                } else if (ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    FilePicker filePicker = new FilePicker(getActivity(), Environment.getExternalStorageDirectory());
                    filePicker.fileEndsWith = ".m3u".toLowerCase();
                    ExternalFileSelectListener listener = new ExternalFileSelectListener(this);
                    filePicker.fileListenerList.listeners.add(listener);
                    filePicker.showDialog();
                    Log.v("Constraints", "Permission is granted");
                    return false;
                } else {
                    Log.v("Constraints", "Permission is revoked");
                    // Without permission the picker is not opened, so the user has to choose the
                    // menu item again after granting it.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, MY_PERMISSIONS_REQUEST);
                    return false;
                }
            case R.id.addurl:
                showAddUrlDialog();
                return false;
            case R.id.nav_removeAds:
                startActivity(new Intent(getActivity(), RemoveAdsActivity.class));
                return false;
            default:
                return false;
        }
    }

    /**
     * Both branches inflate the same layout. Below API 23 the Add button needs both a URL and a
     * name (StrictAddUrlListener); from 23 on it needs only a URL (AddUrlListener).
     */
    public final void showAddUrlDialog() {
        if (Build.VERSION.SDK_INT < 23) {
            Log.v("Constraints", "Permission is granted");
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            if (layoutInflater == null) {
                layoutInflater = onGetLayoutInflater(null);
            }
            // Inflated with a null parent because the dialog, not a view group, hosts the view.
            View view = layoutInflater.inflate(R.layout.url_add_layout, null);
            EditText urlField = view.findViewById(R.id.urlID);
            EditText nameID = view.findViewById(R.id.nameID);
            builder.setView(view);
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
            Button btnAdd = view.findViewById(R.id.btnAddID);
            StrictAddUrlListener strictAddUrlListener = new StrictAddUrlListener(this, urlField, nameID, dialog);
            btnAdd.setOnClickListener(strictAddUrlListener);
        } else if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.INTERNET") == 0) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            if (layoutInflater == null) {
                layoutInflater = onGetLayoutInflater(null);
            }
            View view = layoutInflater.inflate(R.layout.url_add_layout, null);
            EditText urlField = view.findViewById(R.id.urlID);
            EditText nameID = view.findViewById(R.id.nameID);
            builder.setView(view);
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
            Button btnAdd = view.findViewById(R.id.btnAddID);
            AddUrlListener addUrlListener = new AddUrlListener(this, urlField, nameID, dialog);
            btnAdd.setOnClickListener(addUrlListener);
            Log.v("Constraints", "Permission is granted");
        } else {
            Log.v("Constraints", "Permission is revoked");
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, MY_PERMISSIONS_REQUEST);
        }
    }

    /**
     * Reloads every stored channel in the background, then on the main thread builds a new
     * PlaylistAdapter, shows the list and hides the empty message. It runs after each successful
     * import and at view creation when channels are already stored.
     */
    public final class PlaylistLoadTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Replaces the shared list; onPostExecute passes this new list to the adapter.
            channels = playlistDb.getChannels();
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(Void result) {
            recyclerView.setVisibility(View.VISIBLE);
            PlaylistAdapter adapter = new PlaylistAdapter(getActivity(), channels, recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(1));
            recyclerView.setAdapter(adapter);
            emptyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Imports one playlist file whose path is the KeyValue key. The value is ignored, and the
     * stored name is the path's last segment.
     */
    public final class M3uDownloadTask extends AsyncTask<KeyValue, Integer, Void> {

        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs these in order, so
         * the flag set in the background is the one the main thread sees.
         */
        public boolean hasError;

        // Outer fragment, reached by the error dialog listener
        public final IptvFragment fragment = IptvFragment.this;

        public M3uDownloadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress layout is hidden while the task runs and shown again on error.
            progressLayout.setVisibility(View.GONE);
            liveCountView.setText("Please wait downlaoding...");
            fileCountView.setText("");
        }

        @Override
        public Void doInBackground(KeyValue... params) {
            M3uParser m3uParser = new M3uParser();
            // Only the first parameter is used; any further KeyValues passed to execute are
            // ignored.
            KeyValue keyValue = params[0];
            String playlistPath = keyValue.key;
            ArrayList<Channel> channel = m3uParser.parse(playlistPath);
            // A null list means parsing failed. An empty list still counts as success and is
            // stored.
            if (channel != null) {
                // Importing the same path again deletes the old playlist entry first, so a path is
                // stored only once.
                if (playlistDb.hasPlaylist(playlistPath)) {
                    playlistDb.deletePlaylist(playlistPath);
                    // The name is the text after the last slash: "/sdcard/tv/list.m3u" gives
                    // "list.m3u". A path with no slash gives lastIndexOf -1, and substring(0)
                    // keeps the whole path.
                    playlistDb.addPlaylist(playlistPath, playlistPath.substring(playlistPath.lastIndexOf("/") + 1, playlistPath.length()));
                    playlistDb.close();
                    playlistDb.insertChannels(channel, playlistPath, liveCountView, fileCountView, getActivity());
                } else {
                    playlistDb.addPlaylist(playlistPath, playlistPath.substring(playlistPath.lastIndexOf("/") + 1, playlistPath.length()));
                    playlistDb.close();
                    playlistDb.insertChannels(channel, playlistPath, liveCountView, fileCountView, getActivity());
                }
                this.hasError = false;
            } else {
                this.hasError = true;
                System.out.println("error connection please try again");
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            liveCountView.setText("Running..." + values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            // On error the list is not reloaded. The progress layout stays visible until the
            // dialog's OK listener hides it.
            if (this.hasError) {
                progressLayout.setVisibility(View.VISIBLE);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setMessage("Please check your connection or your IPTV File source provider");
                alertDialog.setTitle("Error parsing");
                alertDialog.setCancelable(true);
                AlertDialog.OnClickListener listenerClicked = new M3uErrorClickListener(this);
                alertDialog.setPositiveButton("OK", listenerClicked);
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                return;
            }
            // The reload runs asynchronously, so the status texts below change right away and the
            // list changes when the load finishes.
            new PlaylistLoadTask().execute();
            progressLayout.setVisibility(View.GONE);
            liveCountView.setText("Complete");
            fileCountView.setText("file found");
        }

    }

    /**
     * Imports a playlist from a URL, the KeyValue key, under the name in the KeyValue value. A
     * progress dialog is shown while it runs, and the steps otherwise match M3uDownloadTask.
     */
    public final class UrlImportTask extends AsyncTask<KeyValue, Integer, Void> {

        public boolean hasError;

        // Outer fragment, reached by the error dialog listener
        public final IptvFragment fragment = IptvFragment.this;

        public UrlImportTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressLayout.setVisibility(View.GONE);
            liveCountView.setText("Please wait downlaoding...");
            fileCountView.setText("");
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait..Data Parsing...");
            // The dialog can't be dismissed by the user; onPostExecute closes it after both
            // success and error.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(KeyValue... params) {
            UrlParser urlParser = new UrlParser();
            KeyValue keyValue = params[0];
            String playlistUrl = keyValue.key;
            String playlistName = keyValue.value;
            ArrayList<Channel> channel = urlParser.parse(playlistUrl);
            if (channel != null) {
                // As for files, importing a URL that is already stored deletes the old entry
                // before it is added again.
                if (playlistDb.hasPlaylist(playlistUrl)) {
                    playlistDb.deletePlaylist(playlistUrl);
                    // An empty name falls back to "My IPTV Playlist :" followed by today's date in
                    // yyyy/MM/dd form. That can happen through AddUrlListener or a FileInfo whose
                    // name is empty.
                    if (playlistName.isEmpty()) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                        Date today = new Date();
                        playlistDb.addPlaylist(playlistUrl, "My IPTV Playlist :" + df.format(today));
                    } else {
                        playlistDb.addPlaylist(playlistUrl, playlistName);
                    }
                    playlistDb.close();
                    playlistDb.insertChannels(channel, playlistUrl, liveCountView, fileCountView, getActivity());
                    System.out.println("ligne num :" + playlistDb.getLineCount(playlistUrl));
                } else {
                    if (playlistName.isEmpty()) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                        Date today = new Date();
                        playlistDb.addPlaylist(playlistUrl, "My IPTV Playlist :" + df.format(today));
                    } else {
                        playlistDb.addPlaylist(playlistUrl, playlistName);
                    }
                    playlistDb.close();
                    playlistDb.insertChannels(channel, playlistUrl, liveCountView, fileCountView, getActivity());
                    System.out.println("ligne num :" + playlistDb.getLineCount(playlistUrl));
                }
                this.hasError = false;
            } else {
                System.out.println("error connection please try again");
                this.hasError = true;
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            liveCountView.setText("Running..." + progress[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            // The progress dialog is closed before the error dialog opens, so only one dialog is
            // on screen.
            if (this.hasError) {
                progressDialog.dismiss();
                progressLayout.setVisibility(View.VISIBLE);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setMessage("Please check your connection or your IPTV URL source provider");
                alertDialog.setTitle("Error parsing");
                alertDialog.setCancelable(true);
                AlertDialog.OnClickListener listenerClicked = new UrlErrorClickListener(this);
                alertDialog.setPositiveButton("OK", listenerClicked);
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                return;
            }
            Toast.makeText(getContext(), "Complete parsing", Toast.LENGTH_SHORT).show();
            progressLayout.setVisibility(View.GONE);
            liveCountView.setText("Complete");
            progressDialog.dismiss();
            fileCountView.setText("file found");
            // The reload starts last, after the status texts are set and the progress dialog is
            // gone.
            new PlaylistLoadTask().execute();
        }
    }
    
}
