package app.logging;

/**
 * Receives a message with its level (1 debug to 4 error) and tag.
 */
public interface LogSink {
    void log(int level, String tag, String log);
}
