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

public final class IptvDao_Impl implements IptvDao {
    public IptvDao_Impl(ZalDB db) {
    }

    @Override
    public List<LiveCategoryModel> getLiveCategories() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<LiveCategoryModel>> getLiveCategoriesLive() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertLiveCategories(LiveCategoryModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<LiveCategoryModel>> observeLiveCategories() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateLiveCategories(LiveCategoryModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<ChannelModel>> observeChannels() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ChannelModel> getChannelsList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ChannelModel> getAllChannels() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ChannelModel getChannel(int num) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<ChannelModel>> observeFavoriteChannels() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ChannelModel> getFavoriteChannels() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<ChannelModel>> observeChannelsByCategory(String categoryId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertChannels(ChannelModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearChannels() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateChannels(ChannelModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ChannelModel> getChannelsByCategory(String categoryId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateChannelArchive(int num,int tvArchive, int tvArchiveDuration) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<MoviesCategoriesModel>> observeMoviesCategories() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertMoviesCategories(MoviesCategoriesModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MoviesModel> getMoviesList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MoviesModel> getAllMovies() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MoviesModel> getFavoriteMovies() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertMovies(MoviesModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateMovies(MoviesModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MoviesModel> getMoviesByCategory(String categoryId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearMovies() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MoviesModel getMovie(int num) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateMovieFavorite(int num, int favorite) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateMoviePlayerTime(int num, int playerTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearAllMovies() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<SeriesCategoriesModel>> observeSeriesCategories() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertSeriesCategories(SeriesCategoriesModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SeriesModel> getAllSeries() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearAllSeries() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SeriesModel> getFavoriteSeries() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SeriesModel> getSeriesByCategory(String categoryId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertSeries(SeriesModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateSeries(SeriesModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<SeriesModel> getSeriesWithEpisodes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SeriesModel getSeries(int num) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateSeriesFavorite(int num, int favorite) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateSeriesSelectedEpisode(int num, int selectedEpisod,int playerTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LiveData<List<EpisodeModel>> observeEpisodes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Integer> getSeasonNumbers(Integer seriesId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<EpisodeModel> getEpisodesBySeries(Integer seriesId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertEpisodes(EpisodeModel... result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<EpisodeModel> getEpisodesBySeasonNum(Integer seriesId, Integer seasonNum) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearEpisodes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteAllEpisodes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearLastUpdate() {
        throw new UnsupportedOperationException();
    }

}
