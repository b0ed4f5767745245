/*
 * Starts MainActivity under Robolectric with native graphics after ChannelsTest.startProviders(),
 * lets the main looper run two seconds of simulated time, then walks the decor view depth-first to
 * print the visible texts and draws that same view into a bitmap saved as PNG.
 */
package com.kodiapps.tools.kodi.setup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: launches MainActivity (extra "k" from the system property k), prints
 * the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent();
        String k = System.getProperty("k", "");
        if (!k.isEmpty()) {
            // Only an integer is accepted: a non-numeric property throws NumberFormatException and
            // fails the run, while an empty one leaves the intent with no extra.
            intent.putExtra("k", Integer.parseInt(k));
        }
        app.ui.ChannelsTest.startProviders();
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The paused main looper runs only what is posted within these two seconds, so later
        // delayed work is not on the printed and drawn screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    static void print(View view) {
        // A hidden or gone view ends the walk for its whole subtree, so visible children under it
        // are not printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
