// Stand-ins for the ad SDK's callback, holder and timer types that Dispatcher works on: each keeps what it is given.
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Callback interfaces for the dispatcher, plus plain holders that only record the calls made on
 * them. start and destroy set flags, post appends to a list, write copies the bytes into an
 * in-memory stream, and setListener stores its argument. RefreshTimer.schedule sets deadline to
 * the clock's time plus the delay, then submits its task once to the scheduler and keeps the
 * returned future.
 */
interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}

interface ViewCheck {
    void accept(Object object);
}

interface PauseListener {
    void pause();

    void resume();
}

interface StateTransform {
    void transform(byte[] input, byte[] output);
}

interface StartAction {
    void start(Object object);
}

interface Cancellable {
    void cancel();
}

interface DeliveryTask {
    void run(Object object);
}

interface UriCallback {
    void onUris(List<Uri> uris) throws RemoteException;

    void onError(String message) throws RemoteException;
}

class Session {
    boolean started;

    void start() {
        started = true;
    }
}

class Request {
    final ListenerHost host;
    boolean started, destroyed;

    Request(ListenerHost host) {
        this.host = host;
    }

    void start() {
        started = true;
    }

    void destroy() {
        destroyed = true;
    }
}

class ListenerHost {
    RequestHolder listener;

    void setListener(RequestHolder listener) {
        this.listener = listener;
    }
}

class TaskQueue {
    final List<RequestTask> tasks = new ArrayList<>();

    void post(RequestTask task) {
        tasks.add(task);
    }
}

class RequestTask {
    final Request request;
    final RequestHolder holder;
    final TaskQueue queue;

    RequestTask(Request request, RequestHolder holder, TaskQueue queue) {
        this.request = request;
        this.holder = holder;
        this.queue = queue;
    }
}

class Controller {
    final RefreshTimer timer;

    Controller(RefreshTimer timer) {
        this.timer = timer;
    }
}

// Runs task once, ms after schedule(ms), on the scheduler; deadline is the clock's time it is due.
class RefreshTimer {
    interface Clock {
        long now();
    }

    final ScheduledExecutorService scheduler;
    final Clock clock;
    final Runnable task;
    Future<?> future;
    long deadline, remainingMillis;
    boolean paused;

    RefreshTimer(ScheduledExecutorService scheduler, Clock clock, Runnable task) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.task = task;
    }

    synchronized void schedule(long ms) {
        deadline = clock.now() + ms;
        future = scheduler.schedule(task, ms, TimeUnit.MILLISECONDS);
    }
}

class BufferedSink {
    final byte[] buffer;
    final ByteArrayOutputStream written = new ByteArrayOutputStream();

    BufferedSink(byte[] buffer) {
        this.buffer = buffer;
    }

    void write(byte[] bytes) {
        written.write(bytes, 0, bytes.length);
    }
}

class ViewTracker {
    int state;
}

interface TrackedView {
    boolean isDestroyed();
}

interface PayloadSource {
}

interface PayloadListener {
    void onPayload(PayloadSource source, Object data);
}

class EventPayload {
    final Object source, data;

    EventPayload(Object source, Object data) {
        this.source = source;
        this.data = data;
    }
}

class ResultHolder {
}

interface ResultSink {
    void deliver(ResultHolder result);
}

// The mixing state: every field transform reads or writes.
class CipherState {
    long A, A0, A1, B, B0, B1, C, C0, C1, D, D0, D1, E, E0, E1, F, F0, F1, G, G0, G1, H, H0, H1, I,
        I0, I1, J, J0, J1, K, K0, K1, L, L0, L1, M0, M1, N, N0, N1, O, O0, O1, P, P0, P1, Q0, Q1,
        R, R0, R1, S0, S1, T, T0, T1, U, U0, U1, V, V0, V1, W, W0, W1, X, X0, X1, Y, Y0, Y1, Z0,
        Z1, a, a0, a1, a2, b, b0, b1, b2, c, c0, c1, c2, d, d0, d1, d2, e, e0, e1, e2, f, f0, f1,
        f2, g, g0, g1, g2, h, h0, h1, h2, i, i0, i1, i2, j, j0, j1, j2, k, k0, k1, k2, l, l0, l1,
        l2, m, m0, m1, m2, n, n0, n1, n2, o, o0, o1, o2, p, p0, p1, p2, q, q0, q1, q2, r, r0, r1,
        r2, s, s0, s1, s2, t, t0, t1, t2, u, u0, u1, u2, v, v0, v1, v2, w, w0, w1, w2, x, x0, x1,
        y, y0, y1, z, z0, z1;
}
