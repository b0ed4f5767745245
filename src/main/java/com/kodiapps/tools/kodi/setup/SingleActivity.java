package com.kodiapps.tools.kodi.setup;

import java.util.ArrayList;

import app.models.Channel;
import database.PlaylistDatabase;

/** The channels of the stored playlist whose id is extra "pid", with search. */
public class SingleActivity extends PlayListActvity {
    @Override
    protected ArrayList<Channel> loadChannels() {
        return new PlaylistDatabase(this).getPlaylistChannels(getIntent().getIntExtra("pid", -1));
    }
}
