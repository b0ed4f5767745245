/*
 * Fluent writer for strings and presence flags; each call returns a writer for chaining.
 */
package encoding;

public interface ValueWriter {

    ValueWriter putString(String value);

    ValueWriter putFlag(boolean presence);
}
