/*
 * Routes asynchronous results, failures, lifecycle signals and a state-mixing step to one wrapped
 * target object, with the integer kind choosing the branch where several behaviours share one
 * interface method. A success callback either installs a session or request into a holder under
 * that holder's lock, or forwards a URI to a remote callback, and cancel later clears the same
 * holder field under the same lock. Pause and resume work together through the paused flag,
 * remaining time and future of the controller's refresh timer, so pause must record the remaining
 * time before resume can reschedule. The other methods ignore kind and cast target to one fixed
 * type each, so each instance must be built with the target type that the called method expects.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.Future;

/**
 * Each interface method casts target to the type it needs, so one instance only serves the
 * callbacks whose cast matches its target, and a mismatched call fails with ClassCastException.
 * onSuccess, onFailure and cancel switch on kind. Any kind without its own case falls to the
 * default branch, which in onSuccess and cancel treats target as a RequestHolder.
 */
public final class Dispatcher
implements ResultCallback,
ViewCheck,
PauseListener,
app.core.FlushTask,
StateTransform,
StartAction,
Cancellable,
DeliveryTask {
    // Selects which behaviour the callbacks perform on the wrapped target.
    public int kind;
    /**
     * The object every callback acts on. Its runtime type must match the cast in whichever method
     * is called, such as SessionHolder for kind 5 in onSuccess or UriCallback for kind 6.
     */
    public final Object target;

    /**
     * Stores the selector and target as given, without checking that they agree. A kind with no
     * case in a switch behaves as that switch's default branch.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delegates with kind 9, which has no case in any switch, so onSuccess, onFailure and cancel
     * would take their default branches. transform reads target as this CipherState regardless of
     * kind.
     */
    public Dispatcher(CipherState state) {
        this(9, state);
    }

    /**
     * Sets the fields directly rather than delegating. Kind 6 makes onSuccess forward the URI to
     * this callback, and onFailure reaches the same callback through its default branch.
     */
    public Dispatcher(UriCallback callback) {
        this.kind = 6;
        this.target = callback;
    }

    /**
     * Applies a successful result according to kind. Kind 2 ignores it, kind 5 installs it as the
     * holder's session, kind 6 wraps it in a one-element list, and any other kind installs it as
     * the holder's request. The result is cast without a check, so its type must match the branch.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 2: {
                // A success for kind 2 carries nothing to act on; only onFailure does work for
                // this kind.
                return;
            }
            case 5: {
                Session session = (Session) result;
                SessionHolder holder = (SessionHolder) this.target;
                // Locking the holder makes the assignment and the start atomic with respect to
                // cancel, which clears the same field under the same lock.
                synchronized (holder) {
                    holder.session = session;
                    // Starts through the field just written, so this is the session passed in. A
                    // null result would throw NullPointerException here after the field had
                    // already been set to null.
                    holder.session.start();
                    return;
                }
            }
            case 6: {
                // Collections.singletonList accepts null, so a null URI still reaches onUris as a
                // list holding one null element.
                Uri uri = (Uri) result;
                try {
                    ((UriCallback) this.target).onUris(Collections.singletonList(uri));
                }
                catch (RemoteException remoteException) {
                    // A RemoteException from the callback is logged and swallowed, so this branch
                    // returns normally even when the remote call fails.
                    app.logging.ErrorLog.error("", remoteException);
                }
                return;
            }
            // Taken for every kind other than 2, 5 and 6, including kind 9 from the CipherState
            // constructor.
            default: {
                Request request = (Request) result;
                RequestHolder holder = (RequestHolder) this.target;
                synchronized (holder) {
                    // The request already held, if any, is destroyed before the field is
                    // overwritten, so a second success on the same holder tears down the first
                    // request.
                    if (holder.request != null) {
                        holder.request.destroy();
                    }
                    // Assigned before the listener is attached and the task is posted, so the
                    // holder already refers to the new request when those steps run.
                    holder.request = request;
                    // The request may have no host. In that case no listener is registered, but
                    // the request is still queued and started.
                    ListenerHost host = request.host;
                    if (host != null) {
                        host.setListener(holder);
                    }
                    // The posted task captures the request, the holder and the holder's queue. It
                    // is posted before start is called, so it is already queued when the request
                    // begins.
                    TaskQueue queue = holder.queue;
                    queue.post(new RequestTask(request, holder, holder.queue));
                    // Started last, while the holder lock is still held, once all wiring on the
                    // holder is in place.
                    request.start();
                    return;
                }
            }
        }
    }

    /**
     * Sets the tracker's state to 1 once the checked view reports itself destroyed. A live view
     * leaves the state as it was, so this method never moves state away from 1. It runs without
     * taking a lock on the tracker.
     */
    @Override
    public final void accept(Object object) {
        ViewTracker tracker = (ViewTracker) this.target;
        TrackedView view = (TrackedView) object;
        if (view.isDestroyed()) {
            tracker.state = 1;
        }
    }

    /**
     * Reports a failure according to kind. Kind 2 hands it to the shared exception reporter keyed
     * by the target string; every other kind sends an error message to a UriCallback target.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 2: {
                // Here target must be the String passed to the reporter. The reporter is reached
                // through the static Services.instance, so that field must be set before a failure
                // arrives.
                app.core.Services.instance.exceptions.report((String) this.target, throwable);
                return;
            }
            default: {
                try {
                    // Any kind other than 2 lands here, so target must be a UriCallback. A
                    // different type throws ClassCastException inside the try, which catches only
                    // RemoteException, so that exception propagates to the caller.
                    UriCallback callback = (UriCallback) this.target;
                    // String.valueOf turns a null message into the text null, so a Throwable
                    // without a message yields "Internal error: null". One whose message is
                    // "timeout" yields "Internal error: timeout".
                    String message = String.valueOf(throwable.getMessage());
                    if (message.length() != 0) {
                        message = "Internal error: ".concat(message);
                    } else {
                        // Reached only when getMessage returns an empty string, so the bare prefix
                        // becomes the whole message.
                        message = new String("Internal error: ");
                    }
                    callback.onError(message);
                }
                catch (RemoteException remoteException) {
                    // As in onSuccess, a RemoteException from the callback is logged and not
                    // rethrown.
                    app.logging.ErrorLog.error("", remoteException);
                }
                return;
            }
        }
    }

    /**
     * Undoes pause. When the timer is paused, pause left a positive remaining time and the future
     * is cancelled, the timer is scheduled again for exactly that remainder; paused is then
     * cleared. A call while not paused does nothing.
     */
    @Override
    public final void resume() {
        RefreshTimer timer = ((Controller) this.target).timer;
        synchronized (timer) {
            if (timer.paused) {
                // The short-circuit order matters: future is read only once remainingMillis is
                // positive, and pause sets a non-negative value only in the branch where it saw a
                // non-null future. A stored -1, or a remainder that had already reached zero,
                // leaves the timer unscheduled. Example: pausing with deadline 10000 while the
                // clock reads 7500 stores 2500, and this line reschedules for 2500 ms.
                if (timer.remainingMillis > 0L && timer.future.isCancelled()) {
                    timer.schedule(timer.remainingMillis);
                }
                // Cleared inside the paused check so that a later pause records a fresh remainder.
                timer.paused = false;
            }
        }
    }

    @Override
    public final void flush() {
        // Writes the sink's own buffer field back through the sink. What write does with it,
        // including with an empty buffer, is decided by BufferedSink.
        BufferedSink sink = (BufferedSink) this.target;
        sink.write(sink.buffer);
    }

    /**
     * Stops the refresh timer and remembers how long it had left. The paused guard means a second
     * pause before resume neither cancels again nor overwrites the stored remainder.
     */
    @Override
    public final void pause() {
        RefreshTimer timer = ((Controller) this.target).timer;
        synchronized (timer) {
            if (!timer.paused) {
                Future<?> future = timer.future;
                if (future != null && !future.isCancelled()) {
                    // Cancels with interruption allowed, so a refresh that is already running may
                    // be interrupted. This cancelled state is what resume checks before
                    // rescheduling.
                    timer.future.cancel(true);
                    // The remaining time is the deadline minus the clock's current reading. It can
                    // be zero or negative if the deadline has passed, and then resume will not
                    // reschedule.
                    timer.remainingMillis = timer.deadline - timer.clock.now();
                } else {
                    // With no pending refresh, -1 records that nothing should be rescheduled,
                    // since resume requires a positive value.
                    timer.remainingMillis = -1L;
                }
                // Set in both branches, so any pause while running leaves the timer paused even
                // when there was nothing to cancel.
                timer.paused = true;
            }
        }
    }

    // Mixes the shared cipher state in place; the arguments are not read.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Every statement reads and writes fields of this one CipherState object, with no locals.
        // The fields therefore serve both as carried state and as scratch space, and each step
        // depends on the values left by the steps above it. Swapping any two lines that touch a
        // common field changes the result. Each step is a single bitwise XOR, AND, OR or AND-NOT
        // of two fields.
        CipherState state = (CipherState) this.target;
        // k2 is first combined with D1 and then masked by k0 with AND-NOT. For example, with low
        // bits k0 = 1100 and k2 = 1010 after the XOR, k0 & ~k2 gives 0100.
        state.k2 = state.D1 ^ state.k2;
        state.k2 = state.k0 & ~state.k2;
        state.S0 = state.U0 ^ state.S0;
        state.i2 = state.S0 ^ state.i2;
        state.q0 = state.i2 ^ state.q0;
        state.k2 = state.q0 ^ state.k2;
        // The form x = y ^ x folds a freshly computed value into a field while keeping its old
        // content, as G0 does here and U1 does next.
        state.G0 = state.k2 ^ state.G0;
        state.U1 = state.G0 ^ state.U1;
        // Overwrites k2 outright. Its earlier value has already been consumed through q0 into G0,
        // so from here k2 is scratch until it is written again.
        state.k2 = state.D | state.U1;
        state.q0 = state.L ^ state.G0;
        state.V1 = state.q0 ^ state.V1;
        state.V1 = state.V1 & ~state.D;
        // v | q0 followed by an XOR with q0 leaves v & ~q0. With v = 0110 and q0 = 0011, the OR
        // gives 0111 and the XOR gives 0100; the result is then ORed with D.
        state.i2 = state.v | state.q0;
        state.i2 = state.q0 ^ state.i2;
        state.i2 = state.D | state.i2;
        state.S0 = state.L & ~state.G0;
        state.D1 = state.S0 | state.G0;
        state.D1 = state.D1 & ~state.v;
        state.D1 = state.G0 ^ state.D1;
        state.v1 = state.S0 ^ state.v1;
        state.i2 = state.v1 ^ state.i2;
        state.v1 = state.v | state.S0;
        state.v1 = state.G0 ^ state.v1;
        state.v1 = state.D & state.v1;
        state.R = state.S0 & ~state.v;
        state.R = state.q0 ^ state.R;
        state.q0 = state.D | state.R;
        state.v1 = state.R ^ state.v1;
        state.V1 = state.R ^ state.V1;
        state.V1 = state.f & ~state.V1;
        state.V1 = state.i2 ^ state.V1;
        state.i2 = state.r1 & state.V1;
        state.V1 = state.r1 | state.V1;
        state.R = state.L | state.G0;
        state.d = state.D | state.R;
        state.d = state.U1 ^ state.d;
        state.d = state.f & ~state.d;
        state.d = state.v1 ^ state.d;
        state.v1 = state.R ^ state.v;
        state.q0 = state.v1 ^ state.q0;
        state.M0 = state.R ^ state.M0;
        state.M0 = state.M0 & ~state.D;
        state.R = state.G0 & ~state.L;
        state.v1 = state.R & ~state.v;
        state.v1 = state.S0 ^ state.v1;
        state.k2 = state.v1 ^ state.k2;
        state.k2 = state.f & state.k2;
        state.R = state.G0 & ~state.R;
        state.R = state.v | state.R;
        state.M0 = state.R ^ state.M0;
        state.M0 = state.f & state.M0;
        state.M0 = state.q0 ^ state.M0;
        state.i2 = state.M0 ^ state.i2;
        // k0 is XORed straight into i2 after i2 has absorbed M0. i2 is not written again after
        // this line, so every later read, such as c0 | i2 and the masks combining i2 with E, sees
        // this value.
        state.i2 = state.i2 ^ state.k0;
        state.V1 = state.M0 ^ state.V1;
        state.e1 = state.V1 ^ state.e1;
        state.V1 = state.v | state.G0;
        state.V1 = state.G0 ^ state.V1;
        state.V1 = state.D | state.V1;
        state.V1 = state.D1 ^ state.V1;
        state.k2 = state.V1 ^ state.k2;
        state.V1 = state.r1 & state.k2;
        state.V1 = state.d ^ state.V1;
        state.T1 = state.V1 ^ state.T1;
        state.k2 = state.r1 | state.k2;
        state.k2 = state.d ^ state.k2;
        state.I = state.k2 ^ state.I;
        // U0 is masked by i and then XORed with y1 before y1 itself is overwritten, so this pair
        // must stay above that write.
        state.U0 = state.U0 & ~state.i;
        state.U0 = state.y1 ^ state.U0;
        state.y1 = state.a & state.G;
        state.j2 = state.y1 ^ state.j2;
        state.O1 = state.j2 ^ state.O1;
        state.O1 = state.y & state.O1;
        state.O1 = state.U0 ^ state.O1;
        state.O1 = state.O1 & state.k0;
        state.U0 = state.i & ~state.y1;
        state.U0 = state.f0 ^ state.U0;
        state.f0 = state.i & state.y1;
        state.f0 = state.I0 ^ state.f0;
        state.f0 = state.y & ~state.f0;
        state.f0 = state.U0 ^ state.f0;
        state.O0 = state.f0 ^ state.O0;
        state.P = state.O0 ^ state.P;
        state.X = state.P & ~state.X;
        state.X = state.N0 ^ state.X;
        state.K = state.X ^ state.K;
        state.B0 = state.P & state.B0;
        state.B0 = state.h2 ^ state.B0;
        state.b1 = state.B0 ^ state.b1;
        state.d2 = state.P & ~state.d2;
        state.d2 = state.h0 ^ state.d2;
        state.o = state.d2 ^ state.o;
        state.y0 = state.P & ~state.y0;
        state.y0 = state.M1 ^ state.y0;
        state.y0 = state.y0 ^ state.a;
        state.y1 = state.i & ~state.y1;
        state.y1 = state.R1 ^ state.y1;
        state.y1 = state.y & ~state.y1;
        state.y1 = state.W1 ^ state.y1;
        state.O1 = state.y1 ^ state.O1;
        state.F = state.O1 ^ state.F;
        state.O1 = state.N ^ state.F;
        state.W1 = state.V & ~state.O1;
        state.R1 = state.V & state.O1;
        state.R1 = state.O1 ^ state.R1;
        state.M1 = state.V & ~state.O1;
        state.M1 = state.O1 ^ state.M1;
        state.O1 = state.d0 & ~state.M1;
        state.M1 = state.M1 ^ state.d0;
        state.d2 = state.F & ~state.N;
        state.m1 = state.d2 ^ state.m1;
        state.h0 = state.d0 & ~state.m1;
        state.B0 = state.F & ~state.d2;
        state.h2 = state.V & ~state.B0;
        state.h2 = state.F ^ state.h2;
        state.B0 = state.V & ~state.B0;
        // X, N0 and O0 each start from the same value V & ~F and then diverge through different
        // later steps.
        state.X = state.V & ~state.F;
        state.N0 = state.V & ~state.F;
        state.N0 = state.N ^ state.N0;
        state.N0 = state.d0 | state.N0;
        state.O0 = state.V & ~state.F;
        state.f0 = state.N & state.F;
        state.U0 = state.f0 & ~state.d0;
        state.U0 = state.W1 ^ state.U0;
        state.U0 = state.l0 | state.U0;
        state.X = state.f0 ^ state.X;
        state.I0 = state.X & ~state.d0;
        state.I0 = state.m1 ^ state.I0;
        state.I0 = state.I0 & ~state.l0;
        state.X = state.X & state.d0;
        state.X = state.r0 ^ state.X;
        state.X = state.X & ~state.l0;
        state.X = state.h0 ^ state.X;
        state.X = state.L0 & state.X;
        state.h0 = state.V & state.f0;
        state.h0 = state.N ^ state.h0;
        state.r0 = state.h0 & state.d0;
        state.h0 = state.h0 & state.d0;
        state.f0 = state.V & state.f0;
        state.m1 = state.N & ~state.F;
        state.j2 = state.d0 & ~state.m1;
        state.j2 = state.R1 ^ state.j2;
        state.U0 = state.j2 ^ state.U0;
        state.j2 = state.V & ~state.m1;
        state.j2 = state.d2 ^ state.j2;
        state.O1 = state.j2 ^ state.O1;
        state.g1 = state.O1 ^ state.g1;
        state.X = state.g1 ^ state.X;
        state.e0 = state.X ^ state.e0;
        state.m1 = state.V & state.m1;
        state.X = state.F | state.N;
        state.B0 = state.X ^ state.B0;
        state.N0 = state.B0 ^ state.N0;
        state.N0 = state.l0 | state.N0;
        state.N0 = state.M1 ^ state.N0;
        state.r0 = state.B0 ^ state.r0;
        state.B0 = state.V & ~state.X;
        state.B0 = state.B0 & state.d0;
        state.B0 = state.m1 ^ state.B0;
        state.I0 = state.B0 ^ state.I0;
        state.I0 = state.L0 & ~state.I0;
        state.I0 = state.U0 ^ state.I0;
        state.I0 = state.I0 ^ state.i;
        state.U0 = state.I0 & ~state.y0;
        state.a1 = state.X ^ state.a1;
        state.h0 = state.a1 ^ state.h0;
        state.a1 = state.V & ~state.X;
        state.a1 = state.d2 ^ state.a1;
        state.f0 = state.X ^ state.f0;
        state.f0 = state.d0 & ~state.f0;
        state.f0 = state.W1 ^ state.f0;
        state.O0 = state.X ^ state.O0;
        state.X = state.d0 & ~state.O0;
        state.X = state.h2 ^ state.X;
        state.X = state.l0 | state.X;
        state.X = state.f0 ^ state.X;
        state.X = state.L0 & state.X;
        state.O0 = state.d0 & ~state.O0;
        state.O0 = state.a1 ^ state.O0;
        state.O0 = state.O0 & ~state.l0;
        state.O0 = state.h0 ^ state.O0;
        state.O0 = state.L0 & ~state.O0;
        state.O0 = state.N0 ^ state.O0;
        state.k = state.O0 ^ state.k;
        state.O0 = state.d0 & state.F;
        state.O0 = state.R1 ^ state.O0;
        state.O0 = state.l0 | state.O0;
        state.O0 = state.r0 ^ state.O0;
        state.X = state.O0 ^ state.X;
        state.u1 = state.X ^ state.u1;
        state.J = state.a | state.J;
        state.J = state.a0 ^ state.J;
        state.o1 = state.J ^ state.o1;
        state.j0 = state.o1 ^ state.j0;
        // j0 | h followed by an XOR with h leaves j0 & ~h; the result is then masked with p and
        // XORed with j0.
        state.o1 = state.j0 | state.h;
        state.o1 = state.h ^ state.o1;
        state.o1 = state.p & state.o1;
        state.o1 = state.j0 ^ state.o1;
        state.J = state.m0 & ~state.j0;
        state.J = state.n ^ state.J;
        state.a0 = state.D & ~state.j0;
        state.a0 = state.m0 ^ state.a0;
        state.X = state.b0 & state.a0;
        state.O0 = state.b0 & ~state.a0;
        state.r0 = state.m0 & ~state.j0;
        state.r0 = state.r0 & ~state.b0;
        state.r0 = state.h & ~state.r0;
        state.R1 = state.N & ~state.j0;
        state.R1 = state.R1 & ~state.F;
        state.N0 = state.j0 | state.I1;
        state.N0 = state.w1 ^ state.N0;
        state.h0 = state.n0 & ~state.j0;
        state.h0 = state.H1 ^ state.h0;
        state.h0 = state.p & ~state.h0;
        state.a1 = state.n & ~state.j0;
        state.a1 = state.L ^ state.a1;
        state.a1 = state.b0 & ~state.a1;
        state.a1 = state.J ^ state.a1;
        state.a1 = state.h & state.a1;
        state.J = state.j0 | state.L;
        state.J = state.b ^ state.J;
        state.X = state.J ^ state.X;
        state.J = state.m0 & ~state.j0;
        state.J = state.L ^ state.J;
        state.J = state.b0 & ~state.J;
        state.f0 = state.N & ~state.j0;
        state.f0 = state.n0 ^ state.f0;
        state.f0 = state.f0 & state.p;
        state.f0 = state.L1 ^ state.f0;
        state.n0 = state.j0 | state.w1;
        state.n0 = state.h ^ state.n0;
        state.h2 = state.p | state.n0;
        state.h2 = state.L1 ^ state.h2;
        state.h2 = state.h2 & ~state.F;
        state.n0 = state.n0 & ~state.p;
        state.I1 = state.I1 & ~state.j0;
        state.I1 = state.N ^ state.I1;
        state.I1 = state.p & ~state.I1;
        state.I1 = state.N0 ^ state.I1;
        state.I1 = state.F | state.I1;
        state.N0 = state.j0 | state.N1;
        state.N0 = state.m0 ^ state.N0;
        state.W1 = state.L ^ state.j0;
        state.W = state.j0 | state.W;
        state.W = state.h ^ state.W;
        state.N1 = state.j0 | state.N1;
        state.N1 = state.n ^ state.N1;
        state.O0 = state.N1 ^ state.O0;
        state.N1 = state.L1 & ~state.j0;
        state.N1 = state.L1 ^ state.N1;
        state.N1 = state.N1 & ~state.p;
        state.N1 = state.F | state.N1;
        state.d2 = state.D & ~state.j0;
        state.d2 = state.B ^ state.d2;
        state.d2 = state.b0 & ~state.d2;
        state.B = state.D ^ state.j0;
        state.C0 = state.B ^ state.C0;
        state.a1 = state.C0 ^ state.a1;
        state.L1 = state.j0 | state.L1;
        state.L1 = state.v0 ^ state.L1;
        state.L1 = state.F | state.L1;
        state.L1 = state.W ^ state.L1;
        state.L1 = state.x | state.L1;
        state.c1 = state.c1 & ~state.j0;
        state.c1 = state.L ^ state.c1;
        state.c1 = state.b0 & ~state.c1;
        state.c1 = state.W1 ^ state.c1;
        state.H1 = state.H1 ^ state.j0;
        state.h0 = state.H1 ^ state.h0;
        state.I1 = state.h0 ^ state.I1;
        state.L1 = state.I1 ^ state.L1;
        state.Y = state.L1 ^ state.Y;
        state.L1 = state.Y | state.I;
        state.I1 = state.Y | state.I;
        state.h0 = state.Y | state.I;
        state.H1 = state.I & ~state.Y;
        state.A0 = state.A0 ^ state.j0;
        state.W1 = state.b0 & state.A0;
        state.W1 = state.N0 ^ state.W1;
        state.N0 = state.h & ~state.W1;
        state.N0 = state.W1 ^ state.N0;
        state.N0 = state.N0 & ~state.T;
        state.W1 = state.b0 & state.A0;
        state.W1 = state.B ^ state.W1;
        state.W1 = state.h & state.W1;
        state.W1 = state.c1 ^ state.W1;
        state.N0 = state.W1 ^ state.N0;
        state.c = state.N0 ^ state.c;
        state.A0 = state.A0 | state.b0;
        state.A0 = state.h & ~state.A0;
        state.N0 = state.j0 | state.w1;
        state.N0 = state.N0 & ~state.F;
        state.N0 = state.o1 ^ state.N0;
        state.N0 = state.N0 & ~state.x;
        state.o1 = state.j0 | state.m0;
        state.o1 = state.D ^ state.o1;
        state.J = state.o1 ^ state.J;
        state.r0 = state.J ^ state.r0;
        state.P0 = state.o1 ^ state.P0;
        state.P0 = state.h & ~state.P0;
        state.P0 = state.O0 ^ state.P0;
        // j0 | w1 followed by an XOR with w1 leaves j0 & ~w1, which is then folded into R1.
        state.O0 = state.j0 | state.w1;
        state.O0 = state.w1 ^ state.O0;
        state.R1 = state.O0 ^ state.R1;
        state.R1 = state.R1 | state.x;
        state.O0 = state.j0 | state.D;
        state.O0 = state.b0 & ~state.O0;
        state.O0 = state.n ^ state.O0;
        state.O0 = state.h & ~state.O0;
        state.O0 = state.L ^ state.O0;
        state.O0 = state.O0 | state.T;
        state.O0 = state.a1 ^ state.O0;
        state.w = state.O0 ^ state.w;
        state.O0 = state.o & ~state.w;
        state.a1 = state.w ^ state.o;
        state.n = state.b0 & ~state.j0;
        state.n = state.a0 ^ state.n;
        state.A0 = state.n ^ state.A0;
        state.A0 = state.T | state.A0;
        state.A0 = state.r0 ^ state.A0;
        state.e = state.A0 ^ state.e;
        state.A0 = state.e & ~state.Y;
        state.r0 = state.e & ~state.I;
        // n, a0 and o1 all start equal to r0 & ~Y; a0 and o1 later take in j2 and M1 by XOR.
        state.n = state.r0 & ~state.Y;
        state.a0 = state.r0 & ~state.Y;
        state.o1 = state.r0 & ~state.Y;
        // Y | e followed by an XOR with e leaves Y & ~e.
        state.J = state.Y | state.e;
        state.J = state.e ^ state.J;
        state.W1 = state.I ^ state.e;
        state.c1 = state.W1 & ~state.Y;
        state.A0 = state.W1 ^ state.A0;
        state.B = state.W1 & ~state.Y;
        state.W1 = state.Y | state.W1;
        state.W1 = state.I ^ state.W1;
        state.h0 = state.e ^ state.h0;
        state.v0 = state.Y | state.e;
        state.v0 = state.r0 ^ state.v0;
        state.C0 = state.e ^ state.Y;
        state.B0 = state.e & ~state.Y;
        state.m1 = state.e & ~state.Y;
        state.M1 = state.I | state.e;
        state.H1 = state.M1 ^ state.H1;
        state.g1 = state.Y | state.M1;
        state.g1 = state.r0 ^ state.g1;
        state.o1 = state.M1 ^ state.o1;
        state.m1 = state.M1 ^ state.m1;
        state.r0 = state.M1 & ~state.e;
        state.L1 = state.r0 ^ state.L1;
        state.r0 = state.Y | state.M1;
        state.O1 = state.Y | state.e;
        state.j2 = state.I & ~state.e;
        state.k2 = state.j2 & ~state.Y;
        state.k2 = state.I ^ state.k2;
        state.B0 = state.j2 ^ state.B0;
        state.d = state.j2 & ~state.Y;
        state.d = state.M1 ^ state.d;
        state.B = state.j2 ^ state.B;
        state.j2 = state.I & state.e;
        state.c1 = state.j2 ^ state.c1;
        state.I1 = state.j2 ^ state.I1;
        state.a0 = state.j2 ^ state.a0;
        state.V1 = state.Y | state.j2;
        state.V1 = state.I ^ state.V1;
        state.j2 = state.e & ~state.j2;
        state.D1 = state.w1 & ~state.j0;
        state.D1 = state.N ^ state.D1;
        state.h1 = state.D1 ^ state.h1;
        state.h1 = state.h1 & ~state.F;
        state.h1 = state.f0 ^ state.h1;
        state.h1 = state.x | state.h1;
        state.n0 = state.D1 ^ state.n0;
        state.h2 = state.n0 ^ state.h2;
        state.R1 = state.h2 ^ state.R1;
        state.s1 = state.R1 ^ state.s1;
        state.R1 = state.e & ~state.s1;
        state.h2 = state.e0 & ~state.s1;
        state.b = state.b & ~state.j0;
        state.b = state.m0 ^ state.b;
        state.d2 = state.b ^ state.d2;
        state.d2 = state.h & state.d2;
        state.d2 = state.X ^ state.d2;
        state.d2 = state.T | state.d2;
        state.d2 = state.P0 ^ state.d2;
        // q is read here before it is rebuilt from q & a further down, so moving that rebuild
        // above this step would change d2.
        state.d2 = state.d2 ^ state.q;
        state.P0 = state.y0 | state.d2;
        state.X = state.d2 & ~state.y0;
        state.b = state.I0 | state.d2;
        state.w1 = state.w1 & ~state.j0;
        state.w1 = state.w1 & ~state.p;
        state.w1 = state.j0 ^ state.w1;
        state.w1 = state.F | state.w1;
        state.w1 = state.Z0 ^ state.w1;
        state.N0 = state.w1 ^ state.N0;
        state.G = state.N0 ^ state.G;
        state.N0 = state.N & ~state.j0;
        state.N0 = state.h ^ state.N0;
        state.N0 = state.N0 & ~state.p;
        state.N0 = state.W ^ state.N0;
        state.N1 = state.N0 ^ state.N1;
        state.h1 = state.N1 ^ state.h1;
        state.c0 = state.h1 ^ state.c0;
        state.h1 = state.c0 | state.i2;
        state.Z1 = state.Z1 & ~state.a;
        state.Z1 = state.r ^ state.Z1;
        state.Z1 = state.k0 & state.Z1;
        state.Z1 = state.o0 ^ state.Z1;
        state.j = state.Z1 ^ state.j;
        state.Z1 = state.S1 ^ state.j;
        state.o0 = state.j & ~state.E1;
        state.r = state.L0 & state.o0;
        state.o0 = state.L0 & ~state.o0;
        state.o0 = state.b2 ^ state.o0;
        state.o0 = state.i1 & state.o0;
        state.N1 = state.j & ~state.l1;
        state.N1 = state.E1 ^ state.N1;
        state.N1 = state.L0 & state.N1;
        state.N0 = state.j & ~state.E1;
        state.N0 = state.l1 ^ state.N0;
        state.W = state.L0 & state.N0;
        state.W = state.Z1 ^ state.W;
        state.o0 = state.W ^ state.o0;
        state.W = state.L0 | state.N0;
        state.W = state.i1 & state.W;
        state.Z1 = state.j & state.E1;
        state.Z1 = state.D0 ^ state.Z1;
        state.w1 = state.L0 & state.Z1;
        state.Z1 = state.L0 & state.Z1;
        state.Z0 = state.j & state.E1;
        state.Z0 = state.l1 ^ state.Z0;
        state.Z0 = state.L0 & ~state.Z0;
        state.m0 = state.j & ~state.E1;
        state.m0 = state.D0 ^ state.m0;
        state.Z1 = state.m0 ^ state.Z1;
        state.Z1 = state.i1 & ~state.Z1;
        state.m0 = state.j & ~state.E1;
        state.m0 = state.b2 ^ state.m0;
        state.m0 = state.L0 & state.m0;
        state.m0 = state.i1 & ~state.m0;
        state.D0 = state.b2 ^ state.j;
        state.N1 = state.D0 ^ state.N1;
        state.D0 = state.D0 & ~state.L0;
        state.K0 = state.j & ~state.K0;
        state.K0 = state.b2 ^ state.K0;
        state.D0 = state.K0 ^ state.D0;
        state.D0 = state.i1 & state.D0;
        state.D0 = state.N1 ^ state.D0;
        state.D0 = state.l0 | state.D0;
        state.N1 = state.E1 ^ state.j;
        state.N1 = state.L0 & state.N1;
        state.N1 = state.K0 ^ state.N1;
        state.K0 = state.j & ~state.s0;
        state.r = state.K0 ^ state.r;
        state.Z1 = state.r ^ state.Z1;
        state.Z1 = state.Z1 & state.l0;
        state.S1 = state.j & ~state.S1;
        state.S1 = state.s0 ^ state.S1;
        state.J1 = state.S1 ^ state.J1;
        state.J1 = state.i1 & ~state.J1;
        state.J1 = state.l0 & ~state.J1;
        state.J1 = state.o0 ^ state.J1;
        state.O = state.J1 ^ state.O;
        state.w1 = state.S1 ^ state.w1;
        state.w1 = state.i1 & state.w1;
        state.w1 = state.N1 ^ state.w1;
        state.w1 = state.w1 & state.l0;
        state.N1 = state.j & state.E1;
        state.N1 = state.E1 ^ state.N1;
        state.N1 = state.L0 & ~state.N1;
        state.N1 = state.N0 ^ state.N1;
        state.m0 = state.N1 ^ state.m0;
        state.w1 = state.m0 ^ state.w1;
        // E receives its combined value here. Many of the following steps then derive scratch
        // fields from E together with w, o and i2.
        state.E = state.w1 ^ state.E;
        state.w1 = state.E & ~state.w;
        state.N1 = state.E & ~state.w1;
        state.N1 = state.N1 ^ state.o;
        state.N0 = state.i2 | state.E;
        state.S1 = state.c0 | state.N0;
        state.J1 = state.E & ~state.i2;
        state.o0 = state.E & ~state.J1;
        state.s0 = state.o & ~state.E;
        state.r = state.E & state.w;
        state.s0 = state.r ^ state.s0;
        state.K0 = state.o & state.r;
        state.b2 = state.i2 ^ state.E;
        state.n0 = state.o & state.E;
        state.n0 = state.w1 ^ state.n0;
        state.D1 = state.o & state.E;
        state.D1 = state.r ^ state.D1;
        state.r = state.w & ~state.E;
        state.f0 = state.r | state.E;
        state.f0 = state.f0 ^ state.o;
        state.K0 = state.r ^ state.K0;
        state.M0 = state.o & state.E;
        state.M0 = state.r ^ state.M0;
        state.r = state.o & ~state.E;
        state.r = state.w1 ^ state.r;
        state.q0 = state.o & ~state.E;
        state.R = state.i2 & ~state.E;
        state.v1 = state.E | state.R;
        state.S0 = state.w ^ state.E;
        state.U1 = state.o & ~state.S0;
        state.U1 = state.S0 ^ state.U1;
        state.J0 = state.o & state.S0;
        state.J0 = state.S0 ^ state.J0;
        state.q0 = state.S0 ^ state.q0;
        state.Q1 = state.o & state.S0;
        state.Q1 = state.E ^ state.Q1;
        state.j1 = state.o & state.E;
        state.j1 = state.w ^ state.j1;
        state.x1 = state.i2 & state.E;
        state.D0 = state.m0 ^ state.D0;
        state.A = state.D0 ^ state.A;
        state.H0 = state.j & state.H0;
        state.H0 = state.E1 ^ state.H0;
        state.Z0 = state.H0 ^ state.Z0;
        state.W = state.Z0 ^ state.W;
        state.Z1 = state.W ^ state.Z1;
        state.m = state.Z1 ^ state.m;
        state.R1 = state.m & ~state.R1;
        state.q = state.q & state.a;
        state.q = state.p0 ^ state.q;
        state.q = state.i | state.q;
        state.Y0 = state.q ^ state.Y0;
        state.Y0 = state.Y0 & ~state.k0;
        state.Y0 = state.y1 ^ state.Y0;
        // Y1 is updated here and not written again until near the end of the method, so every mask
        // with Y1 in between uses this value.
        state.Y1 = state.Y0 ^ state.Y1;
        state.Y0 = state.Y1 & ~state.f2;
        state.y1 = state.t | state.Y0;
        state.Y0 = state.t | state.Y0;
        state.Q0 = state.Y1 & state.Q0;
        state.Q0 = state.l2 ^ state.Q0;
        state.Q0 = state.x0 & ~state.Q0;
        state.e2 = state.Y1 & ~state.e2;
        state.e2 = state.n2 ^ state.e2;
        state.n2 = state.Y1 & ~state.f2;
        state.n2 = state.f2 ^ state.n2;
        state.n2 = state.t & state.n2;
        state.W0 = state.Y1 & ~state.W0;
        state.W0 = state.k1 ^ state.W0;
        state.W0 = state.x0 & ~state.W0;
        state.X1 = state.X1 & ~state.Y1;
        state.k1 = state.Y1 & ~state.t;
        state.l2 = state.Y1 & state.f2;
        state.q = state.Y1 & ~state.z0;
        state.q = state.X0 ^ state.q;
        state.i = state.Y1 & state.a2;
        state.i = state.P1 ^ state.i;
        state.i = state.x0 & ~state.i;
        state.C = state.Y1 & ~state.C;
        state.C = state.u0 ^ state.C;
        state.C = state.x0 & ~state.C;
        state.C = state.e2 ^ state.C;
        state.e2 = state.Y1 & state.f2;
        state.e2 = state.f2 ^ state.e2;
        state.e2 = state.e2 & ~state.t;
        state.u0 = state.g0 | state.Y1;
        state.u0 = state.X0 ^ state.u0;
        state.i = state.u0 ^ state.i;
        state.u0 = state.Y1 & state.X0;
        state.u0 = state.g2 ^ state.u0;
        state.u0 = state.x0 & state.u0;
        state.u0 = state.t1 ^ state.u0;
        state.u0 = state.r1 & ~state.u0;
        state.u0 = state.C ^ state.u0;
        state.U = state.u0 ^ state.U;
        state.V0 = state.Y1 & ~state.V0;
        state.V0 = state.g0 ^ state.V0;
        state.V0 = state.x0 & state.V0;
        state.V0 = state.q ^ state.V0;
        state.A1 = state.Y1 & ~state.A1;
        state.A1 = state.g2 ^ state.A1;
        state.Q0 = state.A1 ^ state.Q0;
        state.a2 = state.Y1 & state.a2;
        state.a2 = state.c2 ^ state.a2;
        state.a2 = state.r1 & ~state.a2;
        state.a2 = state.Q0 ^ state.a2;
        state.u = state.a2 ^ state.u;
        state.a2 = state.u | state.e;
        state.Q0 = state.u & ~state.s1;
        state.c2 = state.u ^ state.e;
        state.A1 = state.c2 & ~state.s1;
        state.A1 = state.u ^ state.A1;
        state.A1 = state.m & ~state.A1;
        state.g2 = state.c2 & ~state.s1;
        state.g2 = state.a2 ^ state.g2;
        state.g2 = state.m & ~state.g2;
        state.a2 = state.c2 & ~state.s1;
        state.a2 = state.e ^ state.a2;
        state.R1 = state.a2 ^ state.R1;
        state.Q0 = state.c2 ^ state.Q0;
        state.Q0 = state.m & state.Q0;
        state.a2 = state.s1 | state.c2;
        state.a2 = state.u ^ state.a2;
        state.g2 = state.a2 ^ state.g2;
        state.a2 = state.s1 | state.c2;
        state.a2 = state.c2 ^ state.a2;
        state.c2 = state.a2 & state.m;
        state.a2 = state.a2 & ~state.m;
        state.q = state.e & ~state.u;
        state.g0 = state.s1 | state.q;
        state.u0 = state.m & ~state.q;
        state.c2 = state.q ^ state.c2;
        state.c2 = state.K | state.c2;
        state.C = state.q & ~state.s1;
        state.t1 = state.s1 | state.u;
        state.P1 = state.e & state.u;
        state.t1 = state.P1 ^ state.t1;
        state.Q0 = state.t1 ^ state.Q0;
        state.c2 = state.Q0 ^ state.c2;
        state.Q0 = state.u & ~state.e;
        state.t1 = state.Q0 & ~state.s1;
        state.t1 = state.q ^ state.t1;
        state.u0 = state.t1 ^ state.u0;
        state.u0 = state.K | state.u0;
        state.u0 = state.g2 ^ state.u0;
        state.g2 = state.u1 & ~state.u0;
        state.u0 = state.u0 & ~state.u1;
        state.t1 = state.m & ~state.Q0;
        state.t1 = state.C ^ state.t1;
        state.t1 = state.t1 & ~state.K;
        state.g0 = state.Q0 ^ state.g0;
        state.A1 = state.g0 ^ state.A1;
        state.t1 = state.A1 ^ state.t1;
        state.A1 = state.u1 | state.t1;
        state.A1 = state.c2 ^ state.A1;
        state.l = state.A1 ^ state.l;
        state.t1 = state.t1 & state.u1;
        state.t1 = state.c2 ^ state.t1;
        state.t1 = state.t1 ^ state.x0;
        state.a2 = state.Q0 ^ state.a2;
        state.a2 = state.K | state.a2;
        state.a2 = state.R1 ^ state.a2;
        state.u0 = state.a2 ^ state.u0;
        state.b0 = state.u0 ^ state.b0;
        state.g2 = state.a2 ^ state.g2;
        state.l0 = state.g2 ^ state.l0;
        state.X0 = state.Y1 & ~state.X0;
        state.X0 = state.E0 ^ state.X0;
        state.W0 = state.X0 ^ state.W0;
        state.W0 = state.r1 & ~state.W0;
        state.W0 = state.V0 ^ state.W0;
        state.C1 = state.W0 ^ state.C1;
        state.W0 = state.C1 | state.O0;
        state.V0 = state.C1 & ~state.s1;
        state.X0 = state.C1 & ~state.s1;
        state.E0 = state.X0 & state.e0;
        state.X0 = state.X0 & state.e0;
        state.g2 = state.e0 | state.C1;
        state.g2 = state.g2 & ~state.K;
        state.a2 = state.s1 | state.C1;
        state.u0 = state.e0 & ~state.a2;
        state.a2 = state.e0 & state.a2;
        state.z0 = state.Y1 & state.z0;
        state.z0 = state.d1 ^ state.z0;
        state.z0 = state.x0 & ~state.z0;
        state.z0 = state.X1 ^ state.z0;
        state.z0 = state.r1 & ~state.z0;
        state.z0 = state.i ^ state.z0;
        state.F1 = state.z0 ^ state.F1;
        state.z0 = state.F1 & ~state.c;
        state.z0 = state.z0 & ~state.T1;
        state.i = state.F1 | state.A;
        state.X1 = state.c | state.i;
        state.X1 = state.i ^ state.X1;
        state.X1 = state.I & state.X1;
        state.d1 = state.i & ~state.c;
        state.d1 = state.F1 ^ state.d1;
        state.R1 = state.I & state.d1;
        state.d1 = state.d1 & ~state.I;
        state.Q0 = state.i & ~state.c;
        state.c2 = state.i & ~state.c;
        state.A1 = state.i & ~state.A;
        state.g0 = state.c | state.A1;
        state.g0 = state.F1 ^ state.g0;
        state.A1 = state.c | state.A1;
        state.A1 = state.A1 | state.I;
        state.C = state.F1 & ~state.A;
        state.q = state.C & ~state.c;
        state.q = state.A ^ state.q;
        state.C = state.C & ~state.c;
        state.P1 = state.F1 & ~state.c;
        state.p0 = state.F1 ^ state.A;
        state.Z1 = state.p0 & ~state.c;
        state.W = state.I | state.Z1;
        state.W = state.g0 ^ state.W;
        state.Z1 = state.Z1 & ~state.I;
        state.Z1 = state.q ^ state.Z1;
        state.c2 = state.p0 ^ state.c2;
        state.c2 = state.c2 & ~state.I;
        state.c2 = state.g0 ^ state.c2;
        state.c2 = state.c2 | state.b1;
        state.d1 = state.p0 ^ state.d1;
        state.C = state.p0 ^ state.C;
        state.q = state.I & state.C;
        state.q = state.b1 | state.q;
        state.q = state.W ^ state.q;
        state.C = state.I & ~state.C;
        state.C = state.g0 ^ state.C;
        state.c2 = state.C ^ state.c2;
        state.C = state.F1 & ~state.c;
        state.C = state.F1 ^ state.C;
        state.g0 = state.C & ~state.I;
        state.X1 = state.C ^ state.X1;
        state.W = state.c | state.F1;
        state.W = state.i ^ state.W;
        state.W = state.W | state.I;
        state.W = state.c ^ state.W;
        state.W = state.b1 | state.W;
        state.W = state.d1 ^ state.W;
        state.d1 = state.F1 & state.A;
        state.i = state.A & ~state.d1;
        state.i = state.c | state.i;
        state.Z0 = state.d1 ^ state.c;
        state.R1 = state.Z0 ^ state.R1;
        state.R1 = state.R1 & ~state.b1;
        state.g0 = state.d1 ^ state.g0;
        state.g0 = state.g0 & ~state.b1;
        state.d1 = state.A & ~state.F1;
        state.H0 = state.d1 & ~state.I;
        state.H0 = state.C ^ state.H0;
        state.H0 = state.H0 & ~state.b1;
        state.H0 = state.X1 ^ state.H0;
        state.H0 = state.k & ~state.H0;
        state.X1 = state.d1 & ~state.c;
        state.A1 = state.X1 ^ state.A1;
        state.A1 = state.k & state.A1;
        state.A1 = state.c2 ^ state.A1;
        state.T = state.A1 ^ state.T;
        state.i = state.d1 ^ state.i;
        state.i = state.I & ~state.i;
        state.i = state.p0 ^ state.i;
        state.R1 = state.i ^ state.R1;
        state.H0 = state.R1 ^ state.H0;
        state.N = state.H0 ^ state.N;
        state.H0 = state.N & state.l0;
        state.R1 = state.N & ~state.l0;
        state.i = state.N & ~state.l0;
        state.i = state.l0 ^ state.i;
        state.Q0 = state.d1 ^ state.Q0;
        state.Q0 = state.Q0 & ~state.I;
        state.Q0 = state.Z0 ^ state.Q0;
        state.g0 = state.Q0 ^ state.g0;
        state.g0 = state.k & ~state.g0;
        state.g0 = state.W ^ state.g0;
        state.H = state.g0 ^ state.H;
        state.d1 = state.d1 ^ state.c;
        state.d1 = state.I & ~state.d1;
        state.d1 = state.c ^ state.d1;
        state.d1 = state.d1 | state.b1;
        state.d1 = state.Z1 ^ state.d1;
        state.d1 = state.k & state.d1;
        state.d1 = state.q ^ state.d1;
        state.E1 = state.d1 ^ state.E1;
        // a is rebuilt from f1, B1, k0 and t0 and folded into z1, which then drives the masks that
        // follow.
        state.a = state.f1 & ~state.a;
        state.a = state.B1 ^ state.a;
        state.a = state.k0 & ~state.a;
        state.a = state.t0 ^ state.a;
        state.z1 = state.a ^ state.z1;
        state.l2 = state.z1 ^ state.l2;
        state.l2 = state.l2 | state.t;
        state.a = state.Y1 & state.z1;
        state.t0 = state.f2 & state.z1;
        state.k0 = state.z1 & ~state.t0;
        state.B1 = state.Y1 & ~state.k0;
        state.B1 = state.k0 ^ state.B1;
        state.B1 = state.B1 | state.t;
        state.k0 = state.Y1 & ~state.t0;
        state.k0 = state.t0 ^ state.k0;
        state.k0 = state.k0 & ~state.t;
        state.f1 = state.t & ~state.t0;
        state.d1 = state.Y1 & ~state.t0;
        state.q = state.t & state.t0;
        state.Z1 = state.Y1 & ~state.t0;
        state.g0 = state.Y1 & state.t0;
        state.g0 = state.z1 ^ state.g0;
        state.Y0 = state.g0 ^ state.Y0;
        state.Y0 = state.n1 & state.Y0;
        state.k0 = state.g0 ^ state.k0;
        state.W = state.z1 & ~state.f2;
        state.Q0 = state.Y1 & state.W;
        state.Q0 = state.W ^ state.Q0;
        state.f1 = state.Q0 ^ state.f1;
        state.f1 = state.n1 & ~state.f1;
        state.Q0 = state.Q0 & ~state.t;
        state.Z0 = state.Y1 & state.W;
        state.Z0 = state.f2 ^ state.Z0;
        state.y1 = state.Z0 ^ state.y1;
        state.y1 = state.n1 & ~state.y1;
        state.y1 = state.Q0 ^ state.y1;
        state.y1 = state.x0 & ~state.y1;
        state.a = state.W ^ state.a;
        state.l2 = state.a ^ state.l2;
        state.l2 = state.n1 & ~state.l2;
        state.a = state.Y1 & state.W;
        state.a = state.t0 ^ state.a;
        state.q = state.a ^ state.q;
        state.q = state.n1 & ~state.q;
        state.q = state.k0 ^ state.q;
        state.k0 = state.t & ~state.a;
        state.k0 = state.g0 ^ state.k0;
        state.l2 = state.k0 ^ state.l2;
        state.l2 = state.x0 & state.l2;
        state.k0 = state.z1 & ~state.t;
        state.g0 = state.f2 ^ state.z1;
        state.t0 = state.Y1 & ~state.g0;
        state.Q0 = state.g0 ^ state.Y1;
        state.B1 = state.Q0 ^ state.B1;
        state.Q0 = state.Y1 & ~state.g0;
        state.Q0 = state.W ^ state.Q0;
        state.Q0 = state.Q0 ^ state.t;
        state.d1 = state.g0 ^ state.d1;
        state.e2 = state.d1 ^ state.e2;
        state.Y0 = state.e2 ^ state.Y0;
        state.Y0 = state.x0 & ~state.Y0;
        state.e2 = state.t & ~state.z1;
        state.e2 = state.a ^ state.e2;
        state.e2 = state.n1 & state.e2;
        state.a = state.z1 | state.f2;
        state.Z1 = state.a ^ state.Z1;
        state.k0 = state.Z1 ^ state.k0;
        state.e2 = state.k0 ^ state.e2;
        state.l2 = state.e2 ^ state.l2;
        state.y = state.l2 ^ state.y;
        state.l2 = state.y & ~state.I0;
        state.l2 = state.y ^ state.l2;
        state.l2 = state.y0 | state.l2;
        state.e2 = state.y ^ state.c;
        state.k0 = state.F1 & state.e2;
        state.k0 = state.c ^ state.k0;
        state.Z1 = state.e2 ^ state.F1;
        state.d1 = state.T1 | state.e2;
        state.g0 = state.F1 & state.e2;
        state.W = state.F1 & state.y;
        state.Z0 = state.c | state.y;
        state.Z0 = state.F1 & ~state.Z0;
        state.Z0 = state.Z0 & ~state.T1;
        state.p0 = state.y & state.c;
        state.A1 = state.F1 & state.p0;
        state.A1 = state.p0 ^ state.A1;
        state.d1 = state.A1 ^ state.d1;
        state.d1 = state.O & ~state.d1;
        state.d1 = state.G | state.d1;
        state.A1 = state.A1 & ~state.T1;
        state.c2 = state.T1 | state.p0;
        state.c2 = state.Z1 ^ state.c2;
        state.p0 = state.p0 & ~state.T1;
        state.p0 = state.k0 ^ state.p0;
        state.p0 = state.O & ~state.p0;
        state.Z1 = state.y & ~state.d2;
        state.X1 = state.Z1 ^ state.I0;
        state.X1 = state.X1 & ~state.y0;
        // I0 | Z1 followed by an XOR with Z1 leaves I0 & ~Z1. With I0 = 1100 and Z1 = 1010, the OR
        // gives 1110 and the XOR gives 0100.
        state.C = state.I0 | state.Z1;
        state.C = state.Z1 ^ state.C;
        state.X1 = state.C ^ state.X1;
        state.C = state.Z1 & ~state.I0;
        state.D0 = state.d2 | state.Z1;
        state.m0 = state.D0 & ~state.I0;
        state.s = state.D0 ^ state.I0;
        state.p1 = state.y0 | state.s;
        state.p1 = state.m0 ^ state.p1;
        state.p1 = state.p1 & ~state.G;
        state.D0 = state.D0 & ~state.I0;
        state.K1 = state.y & ~state.I0;
        state.R0 = state.I0 | state.y;
        state.T0 = state.y & ~state.I0;
        state.w0 = state.c & ~state.y;
        state.Z0 = state.w0 ^ state.Z0;
        state.p0 = state.Z0 ^ state.p0;
        state.p0 = state.p0 & ~state.G;
        state.Z0 = state.F1 & state.w0;
        state.Z0 = state.Z0 & ~state.T1;
        state.q1 = state.T1 & state.w0;
        state.w0 = state.c & ~state.w0;
        state.g0 = state.w0 ^ state.g0;
        state.z = state.F1 & ~state.w0;
        state.z = state.e2 ^ state.z;
        state.z = state.T1 | state.z;
        state.W = state.w0 ^ state.W;
        state.w0 = state.F1 & ~state.y;
        state.A1 = state.w0 ^ state.A1;
        state.A1 = state.O & ~state.A1;
        state.A1 = state.c2 ^ state.A1;
        state.p0 = state.A1 ^ state.p0;
        // t is XORed into p0 only after p0 has combined A1 and its earlier terms. p0 and t1 then
        // feed a run of AND and AND-NOT pairs.
        state.p0 = state.p0 ^ state.t;
        state.A1 = state.p0 & ~state.t1;
        state.c2 = state.p0 & state.t1;
        state.c2 = state.t1 ^ state.c2;
        state.w0 = state.p0 & state.t1;
        state.G1 = state.p0 & ~state.t1;
        state.G1 = state.t1 ^ state.G1;
        state.p2 = state.p0 & state.t1;
        state.F0 = state.y ^ state.d2;
        state.T0 = state.F0 ^ state.T0;
        state.o2 = state.T0 & ~state.y0;
        state.o2 = state.G | state.o2;
        state.F0 = state.F0 ^ state.I0;
        state.X = state.F0 ^ state.X;
        state.F0 = state.d2 & ~state.y;
        state.m2 = state.I0 | state.F0;
        state.P0 = state.m2 ^ state.P0;
        state.m2 = state.P0 & ~state.G;
        state.m2 = state.P0 ^ state.m2;
        state.m2 = state.i2 & ~state.m2;
        state.K1 = state.F0 ^ state.K1;
        state.l2 = state.K1 ^ state.l2;
        state.l2 = state.G | state.l2;
        state.l2 = state.X ^ state.l2;
        state.m2 = state.l2 ^ state.m2;
        state.P = state.m2 ^ state.P;
        state.K1 = state.y0 & ~state.K1;
        state.K1 = state.G | state.K1;
        state.D0 = state.F0 ^ state.D0;
        state.m2 = state.F0 ^ state.I0;
        state.m2 = state.y0 & ~state.m2;
        state.m2 = state.T0 ^ state.m2;
        state.K1 = state.m2 ^ state.K1;
        state.C = state.F0 ^ state.C;
        state.U0 = state.C ^ state.U0;
        state.o2 = state.U0 ^ state.o2;
        state.F0 = state.d2 & ~state.F0;
        state.b = state.F0 ^ state.b;
        state.b = state.y0 & state.b;
        state.b = state.m0 ^ state.b;
        state.p1 = state.b ^ state.p1;
        state.p1 = state.p1 & ~state.i2;
        state.p1 = state.K1 ^ state.p1;
        // Y1 changes here for the second and last time. The steps after it that read Y1 see the
        // new value, while everything above used the earlier one.
        state.Y1 = state.p1 ^ state.Y1;
        state.p1 = state.t1 & ~state.Y1;
        state.w0 = state.p1 ^ state.w0;
        state.p1 = state.Y1 ^ state.t1;
        state.b = state.p0 & state.p1;
        state.b = state.Y1 ^ state.b;
        state.m0 = state.p0 & state.p1;
        state.m0 = state.t1 ^ state.m0;
        state.U0 = state.p0 & state.p1;
        state.C = state.H & ~state.Y1;
        state.m2 = state.Y1 & state.t1;
        state.T0 = state.p0 & ~state.m2;
        state.l2 = state.t1 & ~state.m2;
        state.l2 = state.p0 & ~state.l2;
        state.X = state.H & state.Y1;
        state.P0 = state.Y1 | state.t1;
        state.i0 = state.p0 & state.P0;
        state.i0 = state.p1 ^ state.i0;
        state.p2 = state.P0 ^ state.p2;
        state.g = state.p0 & ~state.P0;
        state.q2 = state.p0 & state.P0;
        state.q2 = state.t1 ^ state.q2;
        state.r2 = state.P0 ^ state.p0;
        state.T0 = state.P0 ^ state.T0;
        state.s2 = state.P0 & ~state.t1;
        state.s2 = state.p0 & ~state.s2;
        state.t2 = state.p0 & ~state.P0;
        state.t2 = state.Y1 ^ state.t2;
        state.u2 = state.Y1 & ~state.t1;
        state.U0 = state.u2 ^ state.U0;
        state.v2 = state.p0 & state.u2;
        state.l2 = state.u2 ^ state.l2;
        state.u2 = state.p0 & state.u2;
        state.u2 = state.P0 ^ state.u2;
        state.R0 = state.F0 ^ state.R0;
        state.F0 = state.R0 & ~state.y0;
        state.F0 = state.D0 ^ state.F0;
        state.F0 = state.G | state.F0;
        state.R0 = state.R0 & ~state.y0;
        state.R0 = state.I0 ^ state.R0;
        state.R0 = state.G | state.R0;
        state.R0 = state.X1 ^ state.R0;
        state.R0 = state.i2 & state.R0;
        state.R0 = state.o2 ^ state.R0;
        // G0 takes in this result by XOR. Because G0 is also read near the start of the method,
        // the next call begins from this updated value.
        state.G0 = state.R0 ^ state.G0;
        state.R0 = state.y & ~state.c;
        state.o2 = state.F1 & state.R0;
        state.o2 = state.R0 ^ state.o2;
        state.X1 = state.O & ~state.o2;
        state.D0 = state.T1 | state.R0;
        state.D0 = state.W ^ state.D0;
        state.D0 = state.O & state.D0;
        state.D0 = state.o2 ^ state.D0;
        state.D0 = state.G | state.D0;
        state.o2 = state.F1 & ~state.R0;
        state.W = state.c | state.R0;
        state.w2 = state.W ^ state.F1;
        state.Z0 = state.w2 ^ state.Z0;
        state.Z0 = state.O & state.Z0;
        state.o2 = state.W ^ state.o2;
        state.o2 = state.o2 & ~state.T1;
        state.o2 = state.g0 ^ state.o2;
        state.z0 = state.W ^ state.z0;
        state.W = state.F1 & ~state.R0;
        state.W = state.R0 ^ state.W;
        state.W = state.W & state.T1;
        state.W = state.e2 ^ state.W;
        state.X1 = state.W ^ state.X1;
        state.D0 = state.X1 ^ state.D0;
        // p receives its last contribution here; the final steps rebuild D0 from y, I0, Z1, y0 and
        // s.
        state.p = state.D0 ^ state.p;
        state.D0 = state.y & ~state.I0;
        state.D0 = state.Z1 ^ state.D0;
        state.D0 = state.y0 | state.D0;
        state.D0 = state.D0 ^ state.s;
    }

    /**
     * Hands the payload held in target to the listener passed in, casting the payload's source to
     * PayloadSource. The argument must be a PayloadListener.
     */
    @Override
    public final void start(Object object) {
        EventPayload payload = (EventPayload) this.target;
        ((PayloadListener) object).onPayload((PayloadSource) payload.source, payload.data);
    }

    /**
     * Clears the reference that onSuccess installed, under the same holder lock: the session for
     * kind 5 and the request for any other kind. The cleared object is not destroyed or stopped
     * here; only the holder's reference is dropped.
     */
    @Override
    public final void cancel() {
        switch (this.kind) {
            case 5: {
                SessionHolder holder = (SessionHolder) this.target;
                synchronized (holder) {
                    holder.session = null;
                    return;
                }
            }
            default: {
                // Kinds without their own case, including 2 and 6, also come here and so require
                // target to be a RequestHolder.
                RequestHolder holder = (RequestHolder) this.target;
                synchronized (holder) {
                    holder.request = null;
                    return;
                }
            }
        }
    }

    /**
     * Passes the ResultHolder held in target to the sink given as the argument. The same holder
     * instance is delivered on every call.
     */
    @Override
    public final void run(Object object) {
        ResultHolder result = (ResultHolder) this.target;
        ((ResultSink) object).deliver(result);
    }
}
