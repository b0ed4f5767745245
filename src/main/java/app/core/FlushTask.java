package app.core;

/**
 * Work that writes out whatever has been buffered.
 */
public interface FlushTask {
    void flush();
}
