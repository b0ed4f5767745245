package com.kodiapps.tools.kodi.setup;

/** Placeholder until the playlist screen is written (issue 3). */
public class PlayListActvity extends androidx.fragment.app.f_2 {
}
