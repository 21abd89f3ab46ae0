/*
 * Tests the Room DAO behind ZalApp. setUp makes the arch executors run work inline and report the
 * main thread, so LiveData delivers synchronously. It then seeds one live category, two channels,
 * two movies, two series and three episodes. The tests check four things: reads by category and
 * favourite flag, that each update changes only the columns it names, that LiveData emits again
 * after a write, and that each clear method empties one table while the others stay intact.
 * tearDown closes the database and removes the executor delegate.
 */
package app.mytv.com.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.liveCategories.LiveCategoryModel;
import app.mytv.com.data.model.liveChannels.ChannelModel;
import app.mytv.com.data.model.movies.MoviesModel;
import app.mytv.com.data.model.series.Episodes.EpisodeModel;
import app.mytv.com.data.model.series.SeriesModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IptvDaoTest {
    private IptvDao dao;

    @Before
    public void setUp() {
        // Running work inline lets reads and observers finish before the next line. Reporting the
        // main thread lets observeForever be called from the test thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        dao = ZalApp.getIptvDao();
        LiveCategoryModel category = new LiveCategoryModel();
        category.categoryId = "7";
        category.categoryName = "News";
        dao.insertLiveCategories(category);
        // Channel 1 is in category "7" and is a favourite; channel 2 is in "8" and is not.
        dao.insertChannels(channel(1, "7", 1), channel(2, "8", 0));
        // Movie 5 is in category "c" and is a favourite; movie 6 is in "d" and is not.
        dao.insertMovies(movie(5, "c", 1), movie(6, "d", 0));
        // Series num 3 has seriesId 30 and is a favourite; num 4 has seriesId 40.
        dao.insertSeries(series(3, 30, 1), series(4, 40, 0));
        // All three episodes belong to seriesId 30, with ids 100, 101 and 102 in seasons 2, 1 and
        // 2.
        dao.insertEpisodes(episode(100, 2), episode(101, 1), episode(102, 2));
    }

    @After
    public void tearDown() {
        ZalApp.getDatabase().close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static ChannelModel channel(int num, String categoryId, int favorite) {
        ChannelModel c = new ChannelModel();
        c.num = num;
        c.name = "Ch" + num;
        c.categoryId = categoryId;
        c.favorite = favorite;
        c.tvArchive = 0;
        return c;
    }

    private static MoviesModel movie(int num, String categoryId, int favorite) {
        MoviesModel m = new MoviesModel();
        m.num = num;
        m.name = "M" + num;
        m.categoryId = categoryId;
        m.favorite = favorite;
        m.rating5based = 4.5;
        return m;
    }

    private static SeriesModel series(int num, int seriesId, int favorite) {
        SeriesModel s = new SeriesModel();
        s.num = num;
        s.name = "S" + num;
        s.seriesId = seriesId;
        // The category comes from the flag: 1 gives "s1" and 0 gives "s0". So series 4 is the only
        // row in "s0".
        s.categoryId = "s" + favorite;
        s.favorite = favorite;
        return s;
    }

    private static EpisodeModel episode(int id, int season) {
        EpisodeModel e = new EpisodeModel();
        e.id = id;
        // Every episode from this helper belongs to seriesId 30, which is series num 3.
        e.seriesId = 30;
        e.season = season;
        return e;
    }

    @Test
    public void itemsReadBackByCategoryAndFavourite() {
        // Room must have created the schema at version 4.
        assertEquals(4, ZalApp.getDatabase().getOpenHelper().getWritableDatabase().getVersion());
        assertEquals("News", dao.getLiveCategories().get(0).categoryName);
        assertEquals("Ch2", dao.getChannelsByCategory("8").get(0).name);
        assertEquals(1, dao.getFavoriteChannels().size());
        // num is a boxed Integer, so it is compared against a boxed value.
        assertEquals(Integer.valueOf(1), dao.getFavoriteChannels().get(0).num);
        MoviesModel m = dao.getMoviesByCategory("c").get(0);
        assertEquals("M5", m.name);
        assertEquals(4.5, m.rating5based, 0);
        assertEquals(1, dao.getFavoriteMovies().size());
        assertEquals("S4", dao.getSeriesByCategory("s0").get(0).name);
        assertEquals(3, dao.getFavoriteSeries().get(0).num);
        // Only series 3 owns episodes; series 4, with seriesId 40, has none.
        assertEquals(1, dao.getSeriesWithEpisodes().size());
        assertEquals(3, dao.getSeriesWithEpisodes().get(0).num);
        // The seasons 2, 1 and 2 must come back distinct and ascending, as [1, 2].
        assertEquals(Arrays.asList(1, 2), dao.getSeasonNumbers(30));
        List<EpisodeModel> season2 = dao.getEpisodesBySeasonNum(30, 2);
        assertEquals(2, season2.size());
        // Season 2 holds ids 100 and 102, and 102 is expected second, after 100.
        assertEquals(102, season2.get(1).id);
    }

    @Test
    public void updatesChangeOnlyWhatTheyName() {
        // The expected results read these arguments as channel 1, archive flag 1 and duration 3.
        dao.updateChannelArchive(1, 1, 3);
        ChannelModel c = dao.getChannel(1);
        assertEquals(Integer.valueOf(3), c.tvArchiveDuration);
        assertEquals(Integer.valueOf(1), c.tvArchive);
        assertEquals("Ch1", c.name);
        // The unchanged name and favourite show the update did not overwrite the whole row.
        assertEquals(1, c.favorite);

        dao.updateMovieFavorite(5, 0);
        dao.updateMoviePlayerTime(5, 90);
        MoviesModel m = dao.getMovie(5);
        assertEquals(0, m.favorite);
        assertEquals(90, m.playerTime);
        assertEquals("M5", m.name);

        dao.updateSeriesFavorite(3, 0);
        // This writes selectedEpisod on series 3 and a playerTime of 42 on episode 101. The
        // episode list below expects id 100 first, still at 0, and 101 second, at 42.
        dao.updateSeriesSelectedEpisode(3, 101, 42);
        SeriesModel s = dao.getSeries(3);
        assertEquals(0, s.favorite);
        assertEquals(101, s.selectedEpisod);
        assertEquals("S3", s.name);
        List<EpisodeModel> episodes = dao.getEpisodesBySeries(30);
        assertEquals(0, episodes.get(0).playerTime);
        assertEquals(42, episodes.get(1).playerTime);

        ChannelModel renamed = channel(2, "8", 1);
        renamed.name = "Renamed";
        // The update matches on num 2, and the count staying at 2 shows it replaced the row rather
        // than adding one.
        dao.updateChannels(renamed);
        assertEquals("Renamed", dao.getChannel(2).name);
        assertEquals(2, dao.getAllChannels().size());
    }

    @Test
    public void liveDataEmitsAgainAfterWrite() {
        List<Integer> sizes = new ArrayList<>();
        // Inline executors make the observer receive the current single channel of "8" at once.
        dao.observeChannelsByCategory("8").observeForever(list -> sizes.add(list.size()));
        dao.insertChannels(channel(9, "8", 0));
        // The expected list [1, 2] is the first emission followed by the one after channel 9 is
        // inserted.
        assertEquals(Arrays.asList(1, 2), sizes);
    }

    @Test
    public void clearMethodsEmptyWhatTheyName() {
        // A raw insert supplies the one LastUpdate row the clear is checked against.
        ZalApp.getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO LastUpdate (name, favorite) VALUES (?, 0)", new Object[]{"x"});
        // After each clear, the next table's rows are checked, proving each clear empties only its
        // own table.
        dao.clearChannels();
        assertTrue(dao.getChannelsList().isEmpty());
        assertEquals(2, dao.getMoviesList().size());
        dao.clearMovies();
        assertTrue(dao.getAllMovies().isEmpty());
        assertEquals(2, dao.getAllSeries().size());
        dao.clearAllSeries();
        assertTrue(dao.getAllSeries().isEmpty());
        assertEquals(3, dao.getEpisodesBySeries(30).size());
        dao.clearEpisodes();
        assertTrue(dao.getEpisodesBySeries(30).isEmpty());
        assertEquals(1, lastUpdateRows());
        dao.clearLastUpdate();
        assertEquals(0, lastUpdateRows());
        // The live categories survive all the other clears.
        assertEquals(1, dao.getLiveCategories().size());
    }

    private static int lastUpdateRows() {
        // The try block closes the cursor once the count has been read.
        try (Cursor c = ZalApp.getDatabase().query("SELECT COUNT(*) FROM LastUpdate", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
