/*
 * Reads the link extra, parses it as a URI for the VideoView and starts playback as soon as the
 * screen is created; nothing else controls playback.
 */
package com.kodiapps.tools.kodi.setup;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/** Plays the stream at extra "link". */
public class PlayerAct extends Activity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("link")));
        videoView.start();
    }
}
