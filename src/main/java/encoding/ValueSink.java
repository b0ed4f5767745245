/*
 * Generic callback that receives a value plus the writer context used to emit it.
 */
package encoding;

public interface ValueSink<TValue, TContext> {

    void accept(TValue data, TContext writer);
}
