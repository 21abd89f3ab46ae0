/*
 * Holds one series row for IptvDao_Impl, which reads and writes each public field under its column
 * name. num keys updates and lookups, and selectedEpisod holds an episode id.
 */
package app.mytv.com.data.model.series;

/**
 * Series: one row of the `series` table, one field per column.
 */
public class SeriesModel {
    public int num;
    public String name;
    public Integer seriesId;
    public String cover;
    public String plot;
    public String cast;
    public String director;
    public String genre;
    public String releaseDate;
    public String lastModified;
    public String rating;
    public Double rating5based;
    public String youtubeTrailer;
    public String episodeRunTime;
    public String categoryId;
    public int favorite;
    public int selectedEpisod;
}
