/*
 * Contract for sinks whose values are written through a DescriptorWriter.
 */
package encoding;

public interface DescriptorSink<T> extends ValueSink<T, DescriptorWriter> {}
