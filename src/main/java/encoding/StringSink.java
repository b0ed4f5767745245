/*
 * Sink contract whose values are written through a ValueWriter.
 */
package encoding;

public interface StringSink<T> extends ValueSink<T, ValueWriter> {}
