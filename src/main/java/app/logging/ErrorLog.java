package app.logging;

/**
 * The ad code's error log: a TaggedLogger over the DefaultLogger, tag "Ads", no prefix.
 */
public final class ErrorLog {
    public static final TaggedLogger LOGGER = new TaggedLogger(new DefaultLogger(), "Ads", null);

    private ErrorLog() {}

    public static void error(String message, Throwable throwable) {
        LOGGER.error(message, throwable);
    }
}
