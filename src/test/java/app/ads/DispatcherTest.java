/*
 * Robolectric tests for Dispatcher, which is built with a kind number and a target, or with a
 * target alone, and routes each call by kind and target type. The tests cover several behaviours.
 * Request and session holders replace and start what succeeds and drop it on cancel. A remote URI
 * callback gets URIs and failure text, and its RemoteException is logged. A refresh timer keeps
 * its remaining time across pause and resume. Kind 2 logs failures only. flush, start, run and
 * accept pass data on, and transform changes cipher state.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.RemoteException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    // Records every call; throws RemoteException from each when fail is set.
    static final class Recorder implements UriCallback {
        /**
         * A call is recorded before any throw, so failed calls are still listed.
         */
        final List<Object> calls = new ArrayList<>();
        boolean fail;

        @Override
        public void onUris(List<Uri> uris) throws RemoteException {
            calls.add(uris);
            if (fail) throw new RemoteException("gone");
        }

        @Override
        public void onError(String message) throws RemoteException {
            calls.add(message);
            if (fail) throw new RemoteException("gone");
        }
    }

    @Test
    public void requestSuccessReplacesAndCancelDrops() {
        RequestHolder holder = new RequestHolder();
        holder.queue = new TaskQueue();
        Dispatcher dispatcher = new Dispatcher(0, holder);
        ListenerHost host = new ListenerHost();
        Request first = new Request(host), second = new Request(null);
        // The first success stores the request, registers the holder on the request's host and
        // starts the request.
        dispatcher.onSuccess(first);
        assertSame(first, holder.request);
        assertSame(holder, host.listener);
        assertTrue(first.started);
        // A later success destroys the previous request before storing and starting the new one;
        // its null host is allowed.
        dispatcher.onSuccess(second);
        assertTrue(first.destroyed);
        assertSame(second, holder.request);
        assertTrue(second.started);
        // Each success queues a task, and the second task holds the second request, the holder and
        // the queue.
        assertEquals(2, holder.queue.tasks.size());
        RequestTask task = holder.queue.tasks.get(1);
        assertSame(second, task.request);
        assertSame(holder, task.holder);
        assertSame(holder.queue, task.queue);
        dispatcher.cancel();
        assertNull(holder.request);
        // cancel only clears the reference; the request is not destroyed.
        assertFalse(second.destroyed);
    }

    @Test
    public void sessionSuccessStartsAndCancelDrops() {
        SessionHolder holder = new SessionHolder();
        // Kind 5 with a SessionHolder stores and starts the session.
        Dispatcher dispatcher = new Dispatcher(5, holder);
        Session session = new Session();
        dispatcher.onSuccess(session);
        assertSame(session, holder.session);
        assertTrue(session.started);
        dispatcher.cancel();
        assertNull(holder.session);
    }

    @Test
    public void urisAndFailureMessagesGoToTheCallback() {
        Recorder callback = new Recorder();
        Dispatcher dispatcher = new Dispatcher(callback);
        Uri uri = Uri.parse("https://example.com/a");
        dispatcher.onSuccess(uri);
        // A null URI is still delivered, as a one-element list holding null.
        dispatcher.onSuccess(null);
        dispatcher.onFailure(new Exception("timeout"));
        dispatcher.onFailure(new Exception());
        // The text is "Internal error: " plus getMessage(), so a null message shows as "null" and
        // an empty one adds nothing.
        dispatcher.onFailure(new Exception(""));
        assertEquals(Arrays.asList(Collections.singletonList(uri), Collections.singletonList(null),
                "Internal error: timeout", "Internal error: null", "Internal error: "), callback.calls);
        // A failing remote callback is logged under "Ads" and swallowed.
        callback.fail = true;
        dispatcher.onSuccess(uri);
        dispatcher.onFailure(new Exception("x"));
        // One log entry for each failed remote call.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("\nandroid.os.RemoteException: gone"));
        // Kinds other than 2 need a UriCallback target to fail.
        assertThrows(ClassCastException.class, () -> new Dispatcher(new CipherState()).onFailure(new Exception()));
    }

    @Test
    public void kindTwoReportsFailuresOnly() {
        // Kind 2 uses the string target as the log tag; success does nothing visible.
        Dispatcher dispatcher = new Dispatcher(2, "Banner");
        dispatcher.onSuccess(new Object());
        dispatcher.onFailure(new IllegalStateException("no fill"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Banner");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("java.lang.IllegalStateException: no fill"));
    }

    @Test
    public void pauseKeepsRemainingTimeAndResumeReschedules() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        long[] now = {0};
        CountDownLatch fired = new CountDownLatch(1);
        // The clock reads now[0], so the test sets time by hand, while the scheduler runs on a
        // real thread.
        RefreshTimer timer = new RefreshTimer(scheduler, () -> now[0], fired::countDown);
        Dispatcher dispatcher = new Dispatcher(0, new Controller(timer));
        try {
            // Without a future, pause stores -1 and resume schedules nothing.
            dispatcher.pause();
            assertEquals(-1L, timer.remainingMillis);
            dispatcher.resume();
            assertNull(timer.future);
            assertFalse(timer.paused);
            // Scheduled at time 0, so the deadline is 10000.
            timer.schedule(10000);
            Future<?> first = timer.future;
            now[0] = 9950;
            // Pausing at 9950 cancels the future and keeps 10000 - 9950 = 50 ms.
            dispatcher.pause();
            now[0] = 9990;
            // A second pause while already paused leaves the 50 ms unchanged.
            dispatcher.pause();
            assertTrue(first.isCancelled());
            assertEquals(50L, timer.remainingMillis);
            // Resuming at 9990 sets the deadline to 9990 + 50 = 10040 and schedules the task,
            // which fires about 50 ms later in real time.
            dispatcher.resume();
            assertFalse(timer.paused);
            assertEquals(10040L, timer.deadline);
            assertTrue(fired.await(5, TimeUnit.SECONDS));
            // Paused after the deadline: resume does not reschedule.
            now[0] = 20000;
            // The deadline here is 21000, already past at the pause at 30000.
            timer.schedule(1000);
            now[0] = 30000;
            dispatcher.pause();
            Future<?> expired = timer.future;
            dispatcher.resume();
            assertSame(expired, timer.future);
        } finally {
            // Stops the scheduler thread even if an assertion fails.
            scheduler.shutdownNow();
        }
    }

    @Test
    public void flushStartRunAndAcceptIgnoreKind() {
        BufferedSink sink = new BufferedSink(new byte[] {1, 2});
        // Kind 5 flush writes the sink's buffered bytes to its output.
        new Dispatcher(5, sink).flush();
        assertArrayEquals(new byte[] {1, 2}, sink.written.toByteArray());

        PayloadSource source = new PayloadSource() {};
        List<Object> seen = new ArrayList<>();
        // Kind 2 start hands the payload's source to the listener, and kind 6 run hands the result
        // holder to the sink; the list records both in call order.
        new Dispatcher(2, new EventPayload(source, "data")).start((PayloadListener) (s, d) -> seen.add(s));
        ResultHolder result = new ResultHolder();
        new Dispatcher(6, result).run((ResultSink) seen::add);
        assertEquals(Arrays.asList(source, result), seen);

        ViewTracker tracker = new ViewTracker();
        Dispatcher accept = new Dispatcher(0, tracker);
        // A view that reports false leaves the tracker's state at 0.
        accept.accept((TrackedView) () -> false);
        assertEquals(0, tracker.state);
        accept.accept((TrackedView) () -> true);
        accept.accept((TrackedView) () -> false);
        // Once a view reports true, the state becomes 1, and a later false does not reset it.
        assertEquals(1, tracker.state);
    }

    @Test
    public void transformChangesStateButNotItsArrays() throws Exception {
        CipherState state = new CipherState();
        Field[] fields = CipherState.class.getDeclaredFields();
        long[] before = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // Each field gets a different value, so any change to state shows up; the loop assumes
            // every field accepts setLong.
            fields[i].setLong(state, before[i] = 0x9E3779B97F4A7C15L * (i + 1));
        }
        byte[] input = {1, 2, 3}, output = new byte[3];
        new Dispatcher(state).transform(input, output);
        long[] after = new long[fields.length];
        for (int i = 0; i < fields.length; i++) {
            after[i] = fields[i].getLong(state);
        }
        assertFalse(Arrays.equals(before, after));
        assertArrayEquals(new byte[] {1, 2, 3}, input);
        // The state changed, while the input stays as given and the output stays all zeros.
        assertArrayEquals(new byte[3], output);
    }
}
