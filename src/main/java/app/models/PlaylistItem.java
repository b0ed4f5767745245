package app.models;

/** A cloud list row: name and link. The cloud mapper fills it through the setters. */
public final class PlaylistItem {
    private String name;
    private String link;

    public PlaylistItem() {
    }

    public PlaylistItem(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
