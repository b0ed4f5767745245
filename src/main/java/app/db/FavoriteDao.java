package app.db;

/** Access to the favourites table. */
public interface FavoriteDao {
    /** The number of favourites stored under the channel id: 1 or 0. */
    int isFavorite(int id);
}
