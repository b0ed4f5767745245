package model;

/** A playlist offered by the cloud: its name and the path (URL) it is fetched from. */
public final class FileInfo {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
