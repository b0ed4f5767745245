/*
 * Writes messages to Android's log when their level passes the minimum level and the optional tag
 * set.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;

import enums.EnumOrdinals;

public class Logger implements LogSink {
    public final HashSet<String> enabledTags;
    public final int minLevel;

    /**
     * With a null tag set no message is dropped because of its tag.
     */
    public Logger() {
        this.enabledTags = null;
        this.minLevel = 2;
    }

    public final void log(int level, String tag, String log) {
        // Levels start at 1, so level - 1 gives 0 debug, 1 info, 2 warn and 3 error; level 0 is
        // always dropped, and a message is kept only if level - 1 is at least the ordinal of
        // minLevel.
        boolean enabled = level != 0 && level - 1 >= EnumOrdinals.ordinal(this.minLevel);
        if (enabled) {
            // With a tag set, debug messages are only logged for the tags in it.
            enabled = enabledTags == null || level - 1 > 0 || enabledTags.contains(tag);
        }
        if (enabled) {
            if (level == 0) {
                throw null;
            }
            switch (level - 1) {
                case 0:
                    Log.d(tag, log);
                    return;
                case 1:
                    Log.i(tag, log);
                    return;
                case 2:
                    Log.w(tag, log);
                    return;
                case 3:
                    Log.e(tag, log);
                    return;
                default:
                    // A level above 4 that passes the threshold reaches this branch and throws.
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
