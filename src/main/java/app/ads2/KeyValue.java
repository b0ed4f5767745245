package app.ads2;

/** A pair handed to the import tasks: key is the path or URL, value the name. */
public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
