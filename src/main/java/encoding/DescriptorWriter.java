/*
 * Fluent writer that stores values keyed by a field descriptor; each put returns a writer so calls
 * can be chained.
 */
package encoding;

public interface DescriptorWriter {

    DescriptorWriter putObject(FieldDescriptor field, Object value);

    DescriptorWriter putInt(FieldDescriptor field, int value);

    DescriptorWriter putLong(FieldDescriptor field, long value);

    DescriptorWriter putBoolean(FieldDescriptor field, boolean value);
}
