package app.mytv.com.data.model.movies;

/**
 * Movie: one row of the `movies` table, one field per column.
 */
public class MoviesModel {
    public Integer num;
    public String name;
    public String streamType;
    public Integer streamId;
    public String streamIcon;
    public String rating;
    /**
     * The one field read with getDouble; num is the key updateMovies matches.
     */
    public Double rating5based;
    public String added;
    public String categoryId;
    public String vodUrl;
    public String containerExtension;
    public String customSid;
    public String directSource;
    public int favorite;
    public int playerTime;
}
