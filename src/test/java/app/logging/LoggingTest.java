/*
 * Tests the level and tag filtering of DefaultLogger and the message formatting of TaggedLogger,
 * reading what reaches android.util.Log back from Robolectric's ShadowLog by tag. logger() builds
 * a DefaultLogger and overwrites its minLevel and enabledTags fields through reflection, and
 * logs() turns each captured entry into "priority:message". The assertions show level 1 written as
 * DEBUG, 2 as INFO, 3 as WARN and 4 as ERROR, and TaggedLogger's info going out at DEBUG priority.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    // Logger's one constructor gives minLevel 2 and no tag set; other settings go into its final fields.
    private static Logger logger(int minLevel, String... tags) throws Exception {
        Logger logger = new DefaultLogger();
        set(logger, "minLevel", minLevel);
        set(logger, "enabledTags", tags.length == 0 ? null : new HashSet<>(Arrays.asList(tags)));
        return logger;
    }

    private static void set(Logger logger, String name, Object value) throws Exception {
        // getField only finds public fields (inherited ones included); setAccessible(true) is what
        // lets set() write the field even though it is final.
        Field field = Logger.class.getField(name);
        field.setAccessible(true);
        field.set(logger, value);
    }

    // Each entry as "<priority>:<message>".
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // item.type is the Android priority number, so an INFO entry "m2" comes out as "4:m2".
            out.add(item.type + ":" + item.msg);
        }
        return out;
    }

    @Test
    public void defaultLoggerWritesInfoAndAbove() {
        Logger logger = new DefaultLogger();
        // At the default minLevel 2, levels 0 and 1 write nothing; level 5 has no branch and
        // throws instead of being dropped.
        for (int level = 0; level <= 4; level++) {
            logger.log(level, "T", "m" + level);
        }
        assertEquals(Arrays.asList(Log.INFO + ":m2", Log.WARN + ":m3", Log.ERROR + ":m4"), logs("T"));
        RuntimeException e = assertThrows(RuntimeException.class, () -> logger.log(5, "T", "x"));
        assertEquals("Should not reach here!", e.getMessage());
    }

    @Test
    public void tagSetLimitsOnlyDebug() throws Exception {
        // With minLevel 1 and tag set {"Net"}, debug "a" on Net is written, debug "b" on Db is
        // dropped, and info "c" on Db is still written because the tag set filters debug only.
        Logger logger = logger(1, "Net");
        logger.log(1, "Net", "a");
        logger.log(1, "Db", "b");
        logger.log(2, "Db", "c");
        assertEquals(Arrays.asList(Log.DEBUG + ":a"), logs("Net"));
        assertEquals(Arrays.asList(Log.INFO + ":c"), logs("Db"));
        // minLevel 0 is "no level": it has no ordinal.
        Logger none = logger(0);
        assertThrows(NullPointerException.class, () -> none.log(2, "T", "x"));
    }

    @Test
    public void taggedLoggerPrefixesAndFormats() {
        TaggedLogger net = new TaggedLogger(new DefaultLogger(), "T", "Net");
        // Without arguments the message is not passed through String.format, so "5%" survives;
        // with arguments "a=%d" and 1 give "Net - a=1", and a null prefix returns the message
        // bare.
        assertEquals("Net - x", net.formatMessage("x"));
        assertEquals("Net - 5%", net.formatMessage("5%"));
        assertEquals("Net - a=1", net.formatMessage("a=%d", 1));
        assertEquals("x", new TaggedLogger(new DefaultLogger(), "T", null).formatMessage("x"));
        net.warn("w");
        // Debug is off at the default level, so info writes nothing.
        net.info("i", new Exception());
        assertEquals(Arrays.asList(Log.WARN + ":Net - w"), logs("T"));
    }

    @Test
    public void taggedLoggerAppendsStackTraces() throws Exception {
        TaggedLogger net = new TaggedLogger(new DefaultLogger(), "T", "Net");
        // No format arguments, so "%d" stays literal; the throwable's stack trace follows the
        // message after a newline.
        net.error("boom %d", new IllegalStateException("bad"));
        TaggedLogger debug = new TaggedLogger(logger(1), "D", null);
        // The argument comes after the throwable and is still formatted ("n=3"); a null throwable
        // adds no trace at all.
        debug.info("n=%d", new Exception("e"), 3);
        debug.info("plain", null);
        String error = logs("T").get(0);
        assertTrue(error, error.startsWith(Log.ERROR + ":Net - boom %d\njava.lang.IllegalStateException: bad\n\tat "));
        List<String> info = logs("D");
        assertTrue(info.get(0), info.get(0).startsWith(Log.DEBUG + ":n=3\njava.lang.Exception: e\n\tat "));
        assertEquals(Log.DEBUG + ":plain", info.get(1));
    }
}
