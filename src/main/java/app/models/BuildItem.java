package app.models;

/** One home grid row: icon resource and label. */
public final class BuildItem {
    private final int image;
    private final String name;

    public BuildItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
