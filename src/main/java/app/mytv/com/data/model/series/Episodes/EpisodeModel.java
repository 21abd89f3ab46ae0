package app.mytv.com.data.model.series.Episodes;

/**
 * Series episode: one row of the `episode` table, one field per column.
 */
public class EpisodeModel {
    /**
     * What updateSeriesSelectedEpisode matches selectedEpisod against.
     */
    public int id;
    public Integer seriesId;
    public String name;
    public String cover;
    public String title;
    public String containerExtension;
    public String link;
    public Integer episodeNum;
    /**
     * Rows with a null season are left out of getSeasonNumbers.
     */
    public Integer season;
    public int playerTime;
}
