/*
 * Shows the home menu as rows of icon and name, and runs an action chosen by the tapped row's
 * adapter position. Positions 0, 2, 3, 4, 7 and 9 start MainActivity with an int extra "k". The
 * other positions up to 14 show dialogs, clear the cache directory or copy settings into a backup
 * folder. The progressDialog field is shared: positions 8, 11 and 13 each store a new dialog
 * there, and a delayed Runnable later reads the field to dismiss it. clearAppCache and
 * backupAppData do their file work through the recursive static helpers deleteRecursively and
 * copyRecursively.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;
import app.models.BuildItem;
import com.kodiapps.tools.kodi.setup.MainActivity;
import com.kodiapps.tools.kodi.setup.R;
import app.tools.AutoBootHelper;
import app.tools.BuildIdClickListener;
import app.tools.DisableClickListener;
import app.tools.DownloadUrlClickListener;
import app.tools.EnableClickListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public final class HomeMenuAdapter extends RecyclerView.Adapter {

    public Context    context;
    public List<BuildItem> items;
    /**
     * Holds the most recent progress dialog; each delayed task dismisses whatever is stored here
     * at the moment it runs.
     */
    public ProgressDialog progressDialog;

    public AppCompatActivity activity;


    public HomeMenuAdapter(Context context, List list, AppCompatActivity hostActivity){
        this.context = context;
        this.items   =list;
        this.activity = hostActivity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeMenuHolder ch =(HomeMenuHolder)holder;
        // getImage() must be a drawable resource id, since it goes straight to setImageResource.
        ch.icon.setImageResource(items.get(position).getImage());
        ch.name.setText(items.get(position).getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflated with no parent view; RecyclerView attaches the row itself once the holder is
        // returned.
        final View view = LayoutInflater.from(context).inflate(R.layout.home_view, null, false);
        return new HomeMenuHolder(view);
    }

    public final class HomeMenuHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public HomeMenuHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.nameTxtId);

            // The listener is set once per holder, not once per bind, so it reads the position at
            // click time instead of capturing one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Runs on every tap before the position is known, so it also runs for
                    // positions that have no action.
                    AdManager.tickAds();

                    // adapter position of this holder, -1 while it is not attached
                    RecyclerView.ViewHolder holder = HomeMenuHolder.this;
                    RecyclerView owner = holder.ownerRecyclerView;
                    int position;
                    // With -1 none of the branches below match, so the tap only reaches tickAds.
                    if (owner == null) {
                        position = -1;
                    } else {
                        position = owner.getAdapterPositionInRecyclerView(holder);
                    }
                    // Each position is tested by its own if, and position holds one value, so at
                    // most one branch runs. The extra does not always equal the position: position
                    // 0 sends k=1 and position 3 sends k=55.
                    if (position == 0) {
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("k", 1));
                    }

                    if (position == 1) {

                        // Position 1 shows a title-less dialog from the downloadurl layout. Its
                        // button's listener gets the text field, the activity and the dialog
                        // itself.
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.downloadurl);
                        Button downloadButton = dialog.findViewById(R.id.downloadUrlBtn);
                        downloadButton.setOnClickListener(new DownloadUrlClickListener(
                                (EditText)dialog.findViewById(R.id.downloadEdt), activity, dialog ));
                        dialog.show();

                    }

                    if (position == 2) {
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("k", 2));
                    }
                    if (position == 3) {
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("k", 55));
                    }
                    if (position == 4) {
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("k", 4));
                    }

                    // Position 5 asks about build update notifications with two buttons, and each
                    // button's listener dismisses the alert.
                    if (position==5)
                    {
                        AlertDialog.Builder builder;
                        builder=new AlertDialog.Builder(context);
                        builder.setTitle("Automatic Build Update");
                        builder.setMessage("Click Yes to get instant Notification ?");

                        builder.setPositiveButton("YES",new ConfirmAutoBuildUpdateListener());
                        builder.setNegativeButton("Cancel", new CancelAutoBuildUpdateListener());
                        builder.show();
                    }


                    // Position 6 only shows an informational alert with a single OK button that
                    // dismisses it.
                    if (position == 6) {


                        AlertDialog.Builder builder;
                        builder=new AlertDialog.Builder(context);
                        builder.setTitle("Unavailable!!!");
                        builder.setMessage("Boot Change is not available right now ! \n we will add it as soon as possible.");
                        builder.setPositiveButton("OK",new DismissUnavailableListener());
                        builder.show();
                    }

                    if (position == 7) {
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("k", 7));
                    }
                    if (position == 8) {
                        // At position 8 the non-cancelable dialog ignores back presses for the one
                        // second before the delayed task dismisses it. The new dialog replaces any
                        // earlier one stored in the field.
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Please wait....");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // After one second, clearAppCache runs on the main thread and empties the
                        // cache directory.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                progressDialog.dismiss();
                                clearAppCache();

                                Toast.makeText(activity,"Cache is Cleared",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }, 1000);
                    }
                    if (position == 9) {
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("k", 9));
                    }
                    // At position 10, setCancelable(false) keeps back presses and outside taps
                    // from closing this dialog. Each of its three text views gets a listener that
                    // receives the dialog.
                    if (position == 10) {

                        Dialog dialog;
                        dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.switch_build_dialog);
                        dialog.setCancelable(false);
                        TextView buildIdView=dialog.findViewById(R.id.switch_buildID);
                        TextView disableView=dialog.findViewById(R.id.switch_DisableID);
                        TextView enableView=dialog.findViewById(R.id.switch_EnableID);
                        buildIdView.setOnClickListener(new BuildIdClickListener(context, dialog));
                        disableView.setOnClickListener(new DisableClickListener(dialog));
                        dialog.show();
                        // Set after show() and still in effect, because no tap can reach the view
                        // until this main-thread code has finished.
                        enableView.setOnClickListener(new EnableClickListener(dialog));


                    }
                    // Position 11 repeats position 8's steps with a two-second delay and a
                    // different toast, shown through context instead of activity.
                    if (position == 11) {
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Please wait...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                clearAppCache();

                                Toast.makeText(context,"Buffering Fix",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }, 2000);
                    }
                    // Position 12 has a title and two buttons but no message. Either button closes
                    // the alert after its setAutoBoot call.
                    if (position == 12) {
                        AlertDialog.Builder builder;
                        builder=new AlertDialog.Builder(context);
                        builder.setTitle("Auto Boot");
                        // Each button passes its own boot target to setAutoBoot.
                        builder.setPositiveButton("Auto Boot TV", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                AutoBootHelper.setAutoBoot(context, "TV");
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton("Auto Boot KD", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                AutoBootHelper.setAutoBoot(context, "KD");
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }

                    // Position 13 asks before backing up; No only dismisses the prompt.
                    if (position == 13) {


                        AlertDialog.Builder builder;
                        builder=new AlertDialog.Builder(context);
                        builder.setTitle("Backup KD");
                        builder.setMessage(" Are you sure you want to Backup KD");
                        // Yes closes this prompt first. After five seconds backupAppData runs,
                        // then an alert tells whether the backup was made.
                        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int id) {

                                dialog.dismiss();
                                // Replaces the dialog held in the field. The Runnable below reads
                                // the field five seconds later, so it dismisses whichever dialog
                                // is stored there by then.
                                progressDialog = new ProgressDialog(context);
                                progressDialog.setTitle("Backup KD!!");
                                progressDialog.setMessage("Please wait While we are creating backup of your KD Settings.");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        progressDialog.dismiss();

                                        // Runs on the main thread, because the Handler was created
                                        // there, so the copy blocks the UI until it is done.
                                        boolean saved = backupAppData();

                                        AlertDialog.Builder builder;
                                        builder=new AlertDialog.Builder(context);
                                        // For example, a missing external backup folder makes
                                        // saved false, and the alert then reads Failed!!! with its
                                        // failure message.
                                        builder.setTitle(saved ? "Success!!!" : "Failed!!!");
                                        builder.setMessage(saved ? "Backup is created successfully!!" : "Backup could not be created!!");
                                        builder.setPositiveButton("OK",new DismissBackupSuccessListener());
                                        builder.show();

                                    }
                                }, 5000);
                            }
                        });

                        builder.setNegativeButton("No", new CancelBackupListener());
                        builder.show();
                    }

                    // At position 14, Yes dismisses the prompt and shows a toast, with no other
                    // work in its listener; No only dismisses it.
                    if (position == 14) {

                        AlertDialog.Builder builder;
                        builder=new AlertDialog.Builder(context);
                        builder.setTitle("Force Close KD!!!");
                        builder.setMessage("Are you sure you want to close it force?");
                        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();
                                Toast.makeText(activity,"Closed it successful",
                                        Toast.LENGTH_SHORT).show();

                            }
                        });


                        builder.setNegativeButton("No", new CancelForceCloseListener());
                        builder.show();
                    }
                }
            });
        }
    }

    /**
     * Deletes every entry in the cache directory except "lib"; the app's other files stay. If
     * list() returns null, on an I/O error, the loop throws.
     */
    public final void clearAppCache() {
        File cacheDir = context.getCacheDir();
        // A missing cache directory is skipped and nothing is deleted.
        if (cacheDir.exists()) {
            String[] children = cacheDir.list();
            for (String s : children) {
                // Only the top-level entry named "lib" is spared; a "lib" folder deeper down is
                // deleted along with its parent.
                if (!s.equals("lib")) {
                    // The result of deleteRecursively is not checked, so the log line below is
                    // written even when deletion stopped partway.
                    deleteRecursively(new File(cacheDir, s));
                    Log.i("EEEEEERRRRRROOOOOOORRRR", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth first: a directory's children go before the directory, because File.delete
     * fails on a non-empty one. The first child that fails makes it return false at once, which
     * leaves later siblings and the directory in place. For a plain file it just calls delete().
     * Example: for cache/a holding b.txt, it deletes a/b.txt, then a, and returns the result of
     * deleting a. A directory whose list() returns null throws.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Copies the app's settings and databases into the "backup" folder of its external files.
     * Returns false when that folder is missing or a copy fails.
     */
    public final boolean backupAppData() {
        // The cache directory's parent is the app's own data folder, where shared_prefs and
        // databases live.
        File appDir = new File(context.getCacheDir().getParent());
        // getExternalFilesDir returns null when external storage is unavailable, and then nothing
        // is copied.
        File backupDir = context.getExternalFilesDir("backup");
        if (backupDir == null) {
            return false;
        }
        // A source folder that does not exist is skipped without failing. The first folder that
        // fails to copy ends the method, so "databases" is not tried after a failed
        // "shared_prefs".
        for (String s : new String[]{"shared_prefs", "databases"}) {
            File from = new File(appDir, s);
            if (from.exists() && !copyRecursively(from, new File(backupDir, s))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depth-first, like deleteRecursively. Stops at the first failure and returns false.
     */
    public static boolean copyRecursively(File from, File to) {
        // Directories are recreated with mkdirs, whose result is not checked; a failure there
        // shows up when a child file is copied. Example: shared_prefs/a.xml is copied to
        // backup/shared_prefs/a.xml.
        if (from.isDirectory()) {
            to.mkdirs();
            String[] children = from.list();
            for (int i = 0; i < children.length; i++) {
                if (!copyRecursively(new File(from, children[i]), new File(to, children[i]))) {
                    return false;
                }
            }
            return true;
        }
        try {
            // REPLACE_EXISTING overwrites a file from an earlier backup, while files that exist
            // only in the old backup stay. Any IOException becomes false.
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
