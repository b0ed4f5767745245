package model;

/** A row of table faviModel: id, name (prname), link, and the logo url. */
public final class FavoriteItem {
    private int id;
    private String name;
    private String link;
    public String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
