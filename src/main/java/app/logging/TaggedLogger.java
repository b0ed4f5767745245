package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import enums.EnumOrdinals;

/**
 * A logger that automatically tags logs with a fixed tag name associated with the logger.
 */
public final class TaggedLogger {
    public final String prefix;
    public final String tag;
    public final LogSink logger;

    public TaggedLogger(LogSink logSink, String tag, String prefix) {
        this.logger = logSink;
        this.tag = tag;
        this.prefix = prefix;
    }

    /**
     * Returns true if and only if debug logging is enabled.
     *
     * @return true if debug level is enabled
     */
    public boolean isLoggable() {
        // Debug counts as loggable when the ordinal of minLevel is 0 or lower. The sink must be a
        // Logger, or the cast throws.
        return EnumOrdinals.ordinal(((Logger) logger).minLevel) <= 0;
    }

    /**
     * Logs an error message with the throwable's stack trace.
     */
    public void error(String message, Throwable throwable) {
        // No args are passed, so the message is never run through String.format.
        message = formatMessage(message);
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        message = message + "\n" + stringWriter.toString();
        ((Logger) logger).log(4, tag, message);
    }

    /**
     * Logs a debug message, with the exception's stack trace if one is given.
     */
    public void info(String message, Exception exception, Object... args) {
        // Checked first so formatting and stack trace capture are skipped when debug is off.
        if (isLoggable()) {
            message = formatMessage(message, args);
            if (exception != null) {
                StringBuilder builder = new StringBuilder().append(message).append("\n");
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                builder.append(stringWriter.toString());
                message = builder.toString();
            }
                ((Logger) logger).log(1, tag, message);
        }
    }

    public String formatMessage(String message, Object... args) {
        // Formatting runs only when args are given, so a message holding '%' and no args is kept
        // as is. With prefix "Net", "x" becomes "Net - x".
        if (args.length > 0) {
            message = String.format(message, args);
        }
        // If there is no prefix, don't bother adding the separator.
        if (prefix != null) {
            return prefix + " - " + message;
        }
        return message;
    }

    /**
     * Logs a warning message.
     */
    public void warn(String message) {
        // No level check here; Logger decides whether level 3 is written.
        String formatted = formatMessage(message);
        ((Logger) logger).log(3, tag, formatted);
    }
}
