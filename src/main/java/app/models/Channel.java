package app.models;

/**
 * A playlist entry: parsed from an M3U (title, logo, path), or a stored playlist (id_playlist, its
 * name as title, its source as path).
 */
public final class Channel {
    private int id_playlist;
    private String title;
    private String logo;
    private String path;

    public Channel(int id_playlist, String title, String logo, String path) {
        this.id_playlist = id_playlist;
        this.title = title;
        this.logo = logo;
        this.path = path;
    }

    public int getId_playlist() {
        return id_playlist;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getPath() {
        return path;
    }
}
