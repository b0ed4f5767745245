package app.core;

import app.logging.DefaultLogger;
import app.logging.TaggedLogger;

/**
 * Services shared by the whole app.
 */
public final class Services {
    public static final Services instance = new Services();

    public final ExceptionReporter exceptions = new ExceptionReporter();

    /**
     * Reports exceptions as errors under the caller's tag.
     */
    public static final class ExceptionReporter {
        public void report(String tag, Throwable throwable) {
            new TaggedLogger(new DefaultLogger(), tag, null).error("Reported exception", throwable);
        }
    }
}
