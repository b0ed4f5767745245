package app.models;

/** A channel row of a list; id_chaine is the favourite's key. */
public final class ChannelItem {
    private final int id_chaine;
    private final String title;
    private final String logoUrl;
    private final String path;

    public ChannelItem(int id_chaine, String title, String logoUrl, String path) {
        this.id_chaine = id_chaine;
        this.title = title;
        this.logoUrl = logoUrl;
        this.path = path;
    }

    /** A list row for a parsed or stored channel, keyed by its stream so it is one favourite everywhere. */
    public static ChannelItem of(Channel channel) {
        return new ChannelItem(channel.getPath().hashCode(), channel.getTitle(), channel.getLogo(), channel.getPath());
    }

    public int getId_chaine() {
        return id_chaine;
    }

    public String getTitle() {
        return title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPath() {
        return path;
    }
}
