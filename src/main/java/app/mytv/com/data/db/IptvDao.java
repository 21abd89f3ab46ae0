/*
 * Declares the read and write operations on the local catalog of live categories, channels, movie
 * and series categories, movies, series and episodes. Most groups offer blocking List reads, and
 * several also return LiveData for observing. Writes take varargs, so one call can carry any
 * number of rows. Single rows are picked by an int num, the same type as the num primary key of
 * the channel, movies and series tables that ZalDB_Impl creates. ZalDB_Impl's getIptvDao hands out
 * a single cached implementation instance.
 */
package app.mytv.com.data.db;

import androidx.lifecycle.LiveData;

import app.mytv.com.data.model.liveCategories.LiveCategoryModel;
import app.mytv.com.data.model.liveChannels.ChannelModel;
import app.mytv.com.data.model.movies.MoviesModel;
import app.mytv.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.mytv.com.data.model.series.Episodes.EpisodeModel;
import app.mytv.com.data.model.series.SeriesModel;
import app.mytv.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

public interface IptvDao {


    //=============================  Live  ===============================
    public List<LiveCategoryModel> getLiveCategories();

    LiveData<List<LiveCategoryModel>> getLiveCategoriesLive();

    public void insertLiveCategories(LiveCategoryModel... result);

    LiveData<List<LiveCategoryModel>> observeLiveCategories();

    void updateLiveCategories(LiveCategoryModel... result);

    //=============================  channel  ===============================
    LiveData<List<ChannelModel>> observeChannels();

    public List<ChannelModel> getChannelsList();

    public List<ChannelModel> getAllChannels();

    ChannelModel getChannel(int num);

    LiveData<List<ChannelModel>> observeFavoriteChannels();

    public List<ChannelModel> getFavoriteChannels();

    LiveData<List<ChannelModel>> observeChannelsByCategory(String categoryId);

    public void insertChannels(ChannelModel... result);

    void clearChannels();

    void updateChannels(ChannelModel... result);

    public List<ChannelModel> getChannelsByCategory(String categoryId);

    /**
     * Takes the channel's num and new values for the tvArchive and tvArchiveDuration columns of
     * the channel table, instead of a whole ChannelModel as updateChannels does.
     */
    void updateChannelArchive(int num,int tvArchive, int tvArchiveDuration);


    //=============================  moviesCategory  ===============================
    LiveData<List<MoviesCategoriesModel>> observeMoviesCategories();

    public void insertMoviesCategories(MoviesCategoriesModel... result);

    //=============================  movies  ===============================
    public List<MoviesModel> getMoviesList();

    public List<MoviesModel> getAllMovies();

    public List<MoviesModel> getFavoriteMovies();

    public void insertMovies(MoviesModel... result);

    void updateMovies(MoviesModel... result);

    public List<MoviesModel> getMoviesByCategory(String categoryId);

    void clearMovies();

    MoviesModel getMovie(int num);

    /**
     * Favorite is passed as a plain int, matching the favorite column of the movies table, which
     * is NOT NULL and so has no null value to carry.
     */
    void updateMovieFavorite(int num, int favorite);

    /**
     * PlayerTime also maps to a NOT NULL movies column, one that MIGRATION_3_4 adds to older files
     * with a default of 0.
     */
    void updateMoviePlayerTime(int num, int playerTime);

    void clearAllMovies();


    //=============================  seriesCategory  ===============================
    LiveData<List<SeriesCategoriesModel>> observeSeriesCategories();

    public void insertSeriesCategories(SeriesCategoriesModel... result);


    //=============================  series  ===============================
    public List<SeriesModel> getAllSeries();

    void clearAllSeries();

    public List<SeriesModel> getFavoriteSeries();

    public List<SeriesModel> getSeriesByCategory(String categoryId);

    public void insertSeries(SeriesModel... result);


    void updateSeries(SeriesModel... result);

    public List<SeriesModel> getSeriesWithEpisodes();

    SeriesModel getSeries(int num);

    void updateSeriesFavorite(int num, int favorite);


    /**
     * The parameter selectedEpisod keeps the spelling of the series column it pairs with. Both
     * that column and the playerTime columns are added by MIGRATION_3_4.
     */
    void updateSeriesSelectedEpisode(int num, int selectedEpisod,int playerTime);

    //=============================  episodes  ===============================
    LiveData<List<EpisodeModel>> observeEpisodes();

    public List<Integer> getSeasonNumbers(Integer seriesId);

    public List<EpisodeModel> getEpisodesBySeries(Integer seriesId);

    public void insertEpisodes(EpisodeModel... result);

    public List<EpisodeModel> getEpisodesBySeasonNum(Integer seriesId, Integer seasonNum);

    void clearEpisodes();

    void deleteAllEpisodes();

    /**
     * LastUpdate is the table that MIGRATION_1_2 creates, and this is the only operation in the
     * interface that names it.
     */
    void clearLastUpdate();

}
