// Stand-in for an image loader's request: d placeholder, e error drawable, c fit flag; a(view, done)
// loads the URL off the main thread into the view, or shows the error drawable.
package ga;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class x {
    public final String url;
    public int d;
    public int e;
    public boolean c;

    x(String url) {
        this.url = url;
    }

    public void a(final ImageView view, final Runnable done) {
        view.setImageResource(d);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // shown below as the error drawable
            }
            final Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded == null) {
                    view.setImageResource(e);
                } else {
                    view.setImageBitmap(loaded);
                    if (done != null) {
                        done.run();
                    }
                }
            });
        }).start();
    }
}
