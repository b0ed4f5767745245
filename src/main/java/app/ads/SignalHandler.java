/*
 * Turns a value into an immediate result in one of two modes: mode 0 runs an RtbConfig's signals
 * through a key-to-processor map, any other mode fails the target result.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Map;

public final class SignalHandler implements ResultTransform {
    public final int mode;
    public Object target;

    public SignalHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final PendingResult handle(Object value) {
        switch (mode) {
            case 0:
                RtbConfig rtbRequest = (RtbConfig) value;
                // Signals whose key has no processor are skipped; the config is always returned
                // unchanged.
                for (SignalEntry signal : (ArrayList<SignalEntry>) rtbRequest.details.signals) {
                    if (((Map) target).containsKey(signal.key)) {
                        ((SignalProcessor) ((Map) target).get(signal.key)).process(signal.value);
                    }
                }
                return Results.immediate(rtbRequest);
            // Here target is a SettableResult, which takes the value as its exception.
            default:
                ((SettableResult) target).setException((Throwable) value);
                return Results.immediate(null);
        }
    }
}
