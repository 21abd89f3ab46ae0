/*
 * Implements every IptvDao query by hand, with reflection. list runs the SQL and fills a fresh
 * model for each row, copying each public field from the column of the same name. save builds
 * INSERT OR REPLACE or UPDATE statements from those same public fields. Reads return plain lists
 * or, through live, LiveData that reruns the query whenever Room's invalidation tracker reports a
 * change to the named table. Writes go through exec or save, each inside a Room transaction so
 * that the tracker sees them. Several methods just delegate to another method with the same
 * result.
 */
package app.mytv.com.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.mytv.com.data.model.liveCategories.LiveCategoryModel;
import app.mytv.com.data.model.liveChannels.ChannelModel;
import app.mytv.com.data.model.movies.MoviesModel;
import app.mytv.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.mytv.com.data.model.series.Episodes.EpisodeModel;
import app.mytv.com.data.model.series.SeriesModel;
import app.mytv.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * IptvDao over the tables ZalDB_Impl creates. Models are read and written by their public field
 * names, which match the column names one to one.
 */
public final class IptvDao_Impl implements IptvDao {
    /**
     * The Room database that every query, transaction and tracker call goes through.
     */
    private final ZalDB db;

    public IptvDao_Impl(ZalDB db) {
        this.db = db;
    }

    /** Runs a query and maps each row into a new model, field by field. */
    private <T> List<T> list(Class<T> type, String sql, Object... args) {
        // try-with-resources closes the cursor even when reflection fails partway through a row.
        try (Cursor c = db.query(sql, args)) {
            List<T> out = new ArrayList<>();
            while (c.moveToNext()) {
                // Each model needs an accessible no-argument constructor; otherwise the
                // ReflectiveOperationException is rethrown as IllegalStateException.
                T item = type.getDeclaredConstructor().newInstance();
                for (Field f : type.getFields()) {
                    // Every public field must have a column of the same name in the result, or
                    // getColumnIndexOrThrow throws; SELECT * keeps this true as long as fields and
                    // columns line up.
                    int i = c.getColumnIndexOrThrow(f.getName());
                    // A NULL column leaves the field at its initial value: null for Integer,
                    // String and Double fields, 0 for int fields.
                    if (c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    // The reader is chosen by field type: String reads text, Double reads a real,
                    // and anything else reads an int. For example, SeriesModel.rating5based gets
                    // getDouble, while int num and Integer seriesId both get getInt, boxed and
                    // unboxed by Field.set as needed.
                    f.set(item, t == String.class ? c.getString(i) : t == Double.class ? (Object) c.getDouble(i) : (Object) c.getInt(i));
                }
                out.add(item);
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first mapped row, or null when nothing matches. Every matching row is still
     * mapped first; the callers here filter on num.
     */
    private <T> T one(Class<T> type, String sql, Object... args) {
        List<T> items = list(type, sql, args);
        return items.isEmpty() ? null : items.get(0);
    }

    private <T> LiveData<List<T>> live(String table, Class<T> type, String sql, Object... args) {
        // The callable reruns list each time the single named table is invalidated, so observers
        // refresh only on changes to that table. The false argument means the query is not wrapped
        // in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, () -> list(type, sql, args));
    }

    /** Runs one statement in a transaction, so LiveData observers refresh when it ends. */
    private void exec(String sql, Object... args) {
        // The writable database is fetched inside the transaction, and args bind to the ?
        // placeholders in order.
        db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(sql, args));
    }

    private static Object value(Object item, String field) {
        try {
            // getField sees only public fields, the same set that save iterates, so a key that is
            // not a public field fails here.
            return item.getClass().getField(field).get(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** INSERT OR REPLACE each item when key is null, else UPDATE it by its key column. */
    private void save(String table, String key, Object[] items) {
        // All items are written in one transaction, so a failure on any item rolls back the whole
        // call. An empty array writes nothing.
        db.runInTransaction(() -> {
            for (Object item : items) {
                List<String> cols = new ArrayList<>();
                List<Object> args = new ArrayList<>();
                for (Field f : item.getClass().getFields()) {
                    // The key column is left out of the column list and bound last, in the WHERE
                    // clause.
                    if (f.getName().equals(key)) continue;
                    // Backticks quote the field name as an SQLite identifier.
                    cols.add("`" + f.getName() + "`");
                    args.add(value(item, f.getName()));
                }
                String sql;
                if (key == null) {
                    // INSERT OR REPLACE swaps out any existing row that clashes on a unique or
                    // primary key instead of failing.
                    sql = "INSERT OR REPLACE INTO `" + table + "` (" + String.join(",", cols) + ") VALUES ("
                            + String.join(",", Collections.nCopies(cols.size(), "?")) + ")";
                } else {
                    // Example for ChannelModel with key num: the joins give UPDATE `channel` SET
                    // `name`=?,`favorite`=?,...,`tvArchiveDuration`=? WHERE `num`=?, bound with
                    // eleven column values followed by num.
                    sql = "UPDATE `" + table + "` SET " + String.join("=?,", cols) + "=? WHERE `" + key + "`=?";
                    args.add(value(item, key));
                }
                // args was built in the same loop as cols, so each value lines up with its column.
                db.getOpenHelper().getWritableDatabase().execSQL(sql, args.toArray());
            }
        });
    }

    @Override
    public List<LiveCategoryModel> getLiveCategories() {
        // A plain list read on the calling thread, which ZalApp allows by building the database
        // with main-thread queries enabled.
        return list(LiveCategoryModel.class, "SELECT * FROM category ORDER BY categoryId");
    }

    @Override
    public LiveData<List<LiveCategoryModel>> getLiveCategoriesLive() {
        // The LiveData requeries whenever the category table changes.
        return live("category", LiveCategoryModel.class, "SELECT * FROM category ORDER BY categoryId");
    }

    @Override
    public void insertLiveCategories(LiveCategoryModel... result) {
        save("category", null, result);
    }

    @Override
    public LiveData<List<LiveCategoryModel>> observeLiveCategories() {
        return getLiveCategoriesLive();
    }

    @Override
    public void updateLiveCategories(LiveCategoryModel... result) {
        // Updates by categoryId; CategoriesViewModel stores the isLocked flag this way.
        save("category", "categoryId", result);
    }

    @Override
    public LiveData<List<ChannelModel>> observeChannels() {
        return live("channel", ChannelModel.class, "SELECT * FROM channel ORDER BY num");
    }

    @Override
    public List<ChannelModel> getChannelsList() {
        return list(ChannelModel.class, "SELECT * FROM channel ORDER BY num");
    }

    @Override
    public List<ChannelModel> getAllChannels() {
        return getChannelsList();
    }

    @Override
    public ChannelModel getChannel(int num) {
        // Returns null when no channel has this num.
        return one(ChannelModel.class, "SELECT * FROM channel WHERE num = ?", num);
    }

    @Override
    public LiveData<List<ChannelModel>> observeFavoriteChannels() {
        // Only rows whose favorite column is exactly 1 are included.
        return live("channel", ChannelModel.class, "SELECT * FROM channel WHERE favorite = 1 ORDER BY num");
    }

    @Override
    public List<ChannelModel> getFavoriteChannels() {
        return list(ChannelModel.class, "SELECT * FROM channel WHERE favorite = 1 ORDER BY num");
    }

    @Override
    public LiveData<List<ChannelModel>> observeChannelsByCategory(String categoryId) {
        return live("channel", ChannelModel.class, "SELECT * FROM channel WHERE categoryId = ? ORDER BY num", categoryId);
    }

    @Override
    public void insertChannels(ChannelModel... result) {
        save("channel", null, result);
    }

    @Override
    public void clearChannels() {
        // Removes every channel row; the transaction inside exec makes channel observers requery.
        exec("DELETE FROM channel");
    }

    @Override
    public void updateChannels(ChannelModel... result) {
        save("channel", "num", result);
    }

    @Override
    public List<ChannelModel> getChannelsByCategory(String categoryId) {
        return list(ChannelModel.class, "SELECT * FROM channel WHERE categoryId = ? ORDER BY num", categoryId);
    }

    @Override
    public void updateChannelArchive(int num,int tvArchive, int tvArchiveDuration) {
        // Sets only the two archive columns and leaves the rest of the row untouched; an unknown
        // num changes nothing.
        exec("UPDATE channel SET tvArchive = ?, tvArchiveDuration = ? WHERE num = ?", tvArchive, tvArchiveDuration, num);
    }

    @Override
    public LiveData<List<MoviesCategoriesModel>> observeMoviesCategories() {
        return live("moviesCategory", MoviesCategoriesModel.class, "SELECT * FROM moviesCategory ORDER BY categoryId");
    }

    @Override
    public void insertMoviesCategories(MoviesCategoriesModel... result) {
        save("moviesCategory", null, result);
    }

    @Override
    public List<MoviesModel> getMoviesList() {
        return list(MoviesModel.class, "SELECT * FROM movies ORDER BY num");
    }

    @Override
    public List<MoviesModel> getAllMovies() {
        return getMoviesList();
    }

    @Override
    public List<MoviesModel> getFavoriteMovies() {
        return list(MoviesModel.class, "SELECT * FROM movies WHERE favorite = 1 ORDER BY num");
    }

    @Override
    public void insertMovies(MoviesModel... result) {
        save("movies", null, result);
    }

    @Override
    public void updateMovies(MoviesModel... result) {
        save("movies", "num", result);
    }

    @Override
    public List<MoviesModel> getMoviesByCategory(String categoryId) {
        return list(MoviesModel.class, "SELECT * FROM movies WHERE categoryId = ? ORDER BY num", categoryId);
    }

    @Override
    public void clearMovies() {
        exec("DELETE FROM movies");
    }

    @Override
    public MoviesModel getMovie(int num) {
        return one(MoviesModel.class, "SELECT * FROM movies WHERE num = ?", num);
    }

    @Override
    public void updateMovieFavorite(int num, int favorite) {
        // Only a value of 1 is picked up by getFavoriteMovies.
        exec("UPDATE movies SET favorite = ? WHERE num = ?", favorite, num);
    }

    @Override
    public void updateMoviePlayerTime(int num, int playerTime) {
        // Stores the play position for one movie; no row changes if num is unknown.
        exec("UPDATE movies SET playerTime = ? WHERE num = ?", playerTime, num);
    }

    @Override
    public void clearAllMovies() {
        clearMovies();
    }

    @Override
    public LiveData<List<SeriesCategoriesModel>> observeSeriesCategories() {
        return live("seriesCategory", SeriesCategoriesModel.class, "SELECT * FROM seriesCategory ORDER BY categoryId");
    }

    @Override
    public void insertSeriesCategories(SeriesCategoriesModel... result) {
        save("seriesCategory", null, result);
    }

    @Override
    public List<SeriesModel> getAllSeries() {
        return list(SeriesModel.class, "SELECT * FROM series ORDER BY num");
    }

    @Override
    public void clearAllSeries() {
        exec("DELETE FROM series");
    }

    @Override
    public List<SeriesModel> getFavoriteSeries() {
        return list(SeriesModel.class, "SELECT * FROM series WHERE favorite = 1 ORDER BY num");
    }

    @Override
    public List<SeriesModel> getSeriesByCategory(String categoryId) {
        return list(SeriesModel.class, "SELECT * FROM series WHERE categoryId = ? ORDER BY num", categoryId);
    }

    @Override
    public void insertSeries(SeriesModel... result) {
        save("series", null, result);
    }

    @Override
    public void updateSeries(SeriesModel... result) {
        save("series", "num", result);
    }

    @Override
    public List<SeriesModel> getSeriesWithEpisodes() {
        // Keeps only series that have at least one episode row, matched on seriesId.
        return list(SeriesModel.class, "SELECT * FROM series WHERE seriesId IN (SELECT seriesId FROM episode) ORDER BY num");
    }

    @Override
    public SeriesModel getSeries(int num) {
        return one(SeriesModel.class, "SELECT * FROM series WHERE num = ?", num);
    }

    @Override
    public void updateSeriesFavorite(int num, int favorite) {
        exec("UPDATE series SET favorite = ? WHERE num = ?", favorite, num);
    }

    @Override
    public void updateSeriesSelectedEpisode(int num, int selectedEpisod,int playerTime) {
        // Both updates share one transaction, and the transactions opened by exec nest inside it,
        // so series and episode change together or not at all. selectedEpisod is both the value
        // stored on the series and the episode id whose playerTime is set.
        db.runInTransaction(() -> {
            exec("UPDATE series SET selectedEpisod = ? WHERE num = ?", selectedEpisod, num);
            exec("UPDATE episode SET playerTime = ? WHERE id = ?", playerTime, selectedEpisod);
        });
    }

    @Override
    public LiveData<List<EpisodeModel>> observeEpisodes() {
        return live("episode", EpisodeModel.class, "SELECT * FROM episode ORDER BY id");
    }

    @Override
    public List<Integer> getSeasonNumbers(Integer seriesId) {
        // DISTINCT with ORDER BY lists each season once, in ascending order; NULL seasons are
        // filtered out in SQL.
        try (Cursor c = db.query("SELECT DISTINCT season FROM episode WHERE seriesId = ? AND season IS NOT NULL ORDER BY season", new Object[]{seriesId})) {
            List<Integer> seasons = new ArrayList<>();
            while (c.moveToNext()) {
                seasons.add(c.getInt(0));
            }
            return seasons;
        }
    }

    @Override
    public List<EpisodeModel> getEpisodesBySeries(Integer seriesId) {
        return list(EpisodeModel.class, "SELECT * FROM episode WHERE seriesId = ? ORDER BY id", seriesId);
    }

    @Override
    public void insertEpisodes(EpisodeModel... result) {
        save("episode", null, result);
    }

    @Override
    public List<EpisodeModel> getEpisodesBySeasonNum(Integer seriesId, Integer seasonNum) {
        // Both arguments bind by position; a null seasonNum matches no row, because season = NULL
        // is never true in SQL.
        return list(EpisodeModel.class, "SELECT * FROM episode WHERE seriesId = ? AND season = ? ORDER BY id", seriesId, seasonNum);
    }

    @Override
    public void clearEpisodes() {
        exec("DELETE FROM episode");
    }

    @Override
    public void deleteAllEpisodes() {
        clearEpisodes();
    }

    @Override
    public void clearLastUpdate() {
        // Empties the LastUpdate table.
        exec("DELETE FROM LastUpdate");
    }

}
