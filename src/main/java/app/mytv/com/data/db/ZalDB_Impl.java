/*
 * Implements ZalDB on top of Room's open helper at schema version 4. On a new file the helper
 * creates all eight tables and writes the identity hash. On an older file it runs ZalDB's
 * migrations, and if none fits it can drop and recreate the tables. After either path it checks
 * every table against the expected column list and reports the first mismatch. clearAllTables
 * empties the eight tables inside one transaction. The invalidation tracker watches the same eight
 * names, and getIptvDao lazily builds and caches one DAO for this database.
 */
package app.mytv.com.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ZalDB_Impl extends ZalDB {
    /**
     * Null until the first getIptvDao call. It is volatile so that a DAO set by one thread is seen
     * fully built by the others.
     */
    private volatile IptvDao _iptvDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 4 passed to the delegate is the schema version this code expects. It must equal the
        // target of the last migration, MIGRATION_3_4, or opening an older file finds no path to
        // version 4.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the file is new. It builds the full version-4 schema in one go,
                // including columns that older files get through migrations, such as playerTime
                // and selectedEpisod. Every statement uses IF NOT EXISTS.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
                // num is INTEGER PRIMARY KEY without NOT NULL here, unlike series, and the
                // validation below expects that difference.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`num` INTEGER, `name` TEXT, `favorite` INTEGER NOT NULL, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, PRIMARY KEY(`num`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `moviesCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER, PRIMARY KEY(`categoryId`))");
                // favorite and playerTime are NOT NULL with no default. A fresh file does not need
                // one, because only migrated files hold rows from before these columns existed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `rating` TEXT, `rating5based` REAL, `added` TEXT, `categoryId` TEXT, `vodUrl` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `favorite` INTEGER NOT NULL, `playerTime` INTEGER NOT NULL, PRIMARY KEY(`num`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `seriesCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER, PRIMARY KEY(`categoryId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`num` INTEGER NOT NULL, `name` TEXT, `seriesId` INTEGER, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT, `favorite` INTEGER NOT NULL, `selectedEpisod` INTEGER NOT NULL, PRIMARY KEY(`num`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER, `name` TEXT, `cover` TEXT, `title` TEXT, `containerExtension` TEXT, `link` TEXT, `episodeNum` INTEGER, `season` INTEGER, `playerTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The columns are in a different order from MIGRATION_1_2, which lists category
                // and container before date. This does no harm, because validation compares
                // columns by name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdate` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `img` TEXT, `type` TEXT, `date` TEXT, `container` TEXT, `category` TEXT, `url` TEXT, `favorite` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here is the same string passed to RoomOpenHelper below. On later
                // opens the helper compares the stored value with it to decide whether the file's
                // schema belongs to this code. INSERT OR REPLACE on the fixed id 42 keeps a single
                // row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b89f6ea014c55b6dcc99cbd508e9845f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when the helper falls back to a destructive rebuild. It drops the same
                // eight tables that createAllTables makes, but not room_master_table, whose row
                // createAllTables overwrites.
                _db.execSQL("DROP TABLE IF EXISTS `category`");
                _db.execSQL("DROP TABLE IF EXISTS `channel`");
                _db.execSQL("DROP TABLE IF EXISTS `moviesCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `movies`");
                _db.execSQL("DROP TABLE IF EXISTS `seriesCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `series`");
                _db.execSQL("DROP TABLE IF EXISTS `episode`");
                _db.execSQL("DROP TABLE IF EXISTS `LastUpdate`");
                // mCallbacks may be null when the database was built without callbacks, so the
                // loop is guarded. Callbacks are told about the destructive step only after all
                // drops have run.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the invalidation tracker is initialized, because
                // the tracker works on the open database. User callbacks come last, so they see a
                // fully set-up database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step. The shadow-table map in
                // createInvalidationTracker is empty, so the schema declares no FTS tables for
                // these triggers to belong to.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each block builds the expected TableInfo for one table, reads the real one from
                // the file with TableInfo.read, and returns failure at the first table that
                // differs. The failure text names the table, its model class, and the expected and
                // found descriptions. Column arguments are name, type, notNull, primary-key
                // position, default value and origin. For example, categoryId is TEXT, NOT NULL
                // and first in the key, while a position of 0 marks a column outside the key.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
                _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
                _columnsCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                _columnsCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
                _columnsCategory.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
                // Empty foreign-key and index sets mean that a foreign key or index found in the
                // file would make the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(app.mytv.com.data.model.liveCategories.LiveCategoryModel).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(12);
                // notNull is false with key position 1, matching the channel CREATE, which gives
                // num no NOT NULL. Expecting true here would fail validation on every channel
                // table.
                _columnsChannel.put("num", new TableInfo.Column("num", "INTEGER", false, 1, null, 1));
                _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsChannel.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                _columnsChannel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
                _columnsChannel.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0, null, 1));
                _columnsChannel.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
                _columnsChannel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
                _columnsChannel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
                _columnsChannel.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
                _columnsChannel.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", false, 0, null, 1));
                _columnsChannel.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
                _columnsChannel.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
                final TableInfo _existingChannel = TableInfo.read(_db, "channel");
                if (!_infoChannel.equals(_existingChannel)) {
                    return new RoomOpenHelper.ValidationResult(false, "channel(app.mytv.com.data.model.liveChannels.ChannelModel).\n"
                            + " Expected:\n" + _infoChannel + "\n"
                            + " Found:\n" + _existingChannel);
                }
                final HashMap<String, TableInfo.Column> _columnsMoviesCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsMoviesCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
                _columnsMoviesCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                _columnsMoviesCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoviesCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMoviesCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMoviesCategory = new TableInfo("moviesCategory", _columnsMoviesCategory, _foreignKeysMoviesCategory, _indicesMoviesCategory);
                final TableInfo _existingMoviesCategory = TableInfo.read(_db, "moviesCategory");
                if (!_infoMoviesCategory.equals(_existingMoviesCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "moviesCategory(app.mytv.com.data.model.moviesCategories.MoviesCategoriesModel).\n"
                            + " Expected:\n" + _infoMoviesCategory + "\n"
                            + " Found:\n" + _existingMoviesCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsMovies = new HashMap<String, TableInfo.Column>(15);
                _columnsMovies.put("num", new TableInfo.Column("num", "INTEGER", false, 1, null, 1));
                _columnsMovies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMovies.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
                _columnsMovies.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0, null, 1));
                _columnsMovies.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
                _columnsMovies.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
                _columnsMovies.put("rating5based", new TableInfo.Column("rating5based", "REAL", false, 0, null, 1));
                _columnsMovies.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
                _columnsMovies.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
                _columnsMovies.put("vodUrl", new TableInfo.Column("vodUrl", "TEXT", false, 0, null, 1));
                _columnsMovies.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
                _columnsMovies.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
                _columnsMovies.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
                _columnsMovies.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                // The expected default is null, and Room's comparison skips the default in that
                // case. So the DEFAULT 0 that MIGRATION_3_4 adds on migrated files still matches
                // the fresh-file definition, which has none.
                _columnsMovies.put("playerTime", new TableInfo.Column("playerTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMovies = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMovies = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMovies = new TableInfo("movies", _columnsMovies, _foreignKeysMovies, _indicesMovies);
                final TableInfo _existingMovies = TableInfo.read(_db, "movies");
                if (!_infoMovies.equals(_existingMovies)) {
                    return new RoomOpenHelper.ValidationResult(false, "movies(app.mytv.com.data.model.movies.MoviesModel).\n"
                            + " Expected:\n" + _infoMovies + "\n"
                            + " Found:\n" + _existingMovies);
                }
                final HashMap<String, TableInfo.Column> _columnsSeriesCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsSeriesCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
                _columnsSeriesCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                _columnsSeriesCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeriesCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeriesCategory = new TableInfo("seriesCategory", _columnsSeriesCategory, _foreignKeysSeriesCategory, _indicesSeriesCategory);
                final TableInfo _existingSeriesCategory = TableInfo.read(_db, "seriesCategory");
                if (!_infoSeriesCategory.equals(_existingSeriesCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "seriesCategory(app.mytv.com.data.model.seriesCategory.SeriesCategoriesModel).\n"
                            + " Expected:\n" + _infoSeriesCategory + "\n"
                            + " Found:\n" + _existingSeriesCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(17);
                // Here notNull is true, unlike num in channel and movies, because the series
                // CREATE declares num INTEGER NOT NULL.
                _columnsSeries.put("num", new TableInfo.Column("num", "INTEGER", true, 1, null, 1));
                _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 0, null, 1));
                _columnsSeries.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                _columnsSeries.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
                _columnsSeries.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
                _columnsSeries.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
                _columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
                _columnsSeries.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
                _columnsSeries.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, 1));
                _columnsSeries.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
                _columnsSeries.put("rating5based", new TableInfo.Column("rating5based", "REAL", false, 0, null, 1));
                _columnsSeries.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1));
                _columnsSeries.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, 1));
                _columnsSeries.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
                _columnsSeries.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                // selectedEpisod is NOT NULL with no expected default, so a migrated file with
                // DEFAULT 0 and a fresh file both pass.
                _columnsSeries.put("selectedEpisod", new TableInfo.Column("selectedEpisod", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
                final TableInfo _existingSeries = TableInfo.read(_db, "series");
                if (!_infoSeries.equals(_existingSeries)) {
                    return new RoomOpenHelper.ValidationResult(false, "series(app.mytv.com.data.model.series.SeriesModel).\n"
                            + " Expected:\n" + _infoSeries + "\n"
                            + " Found:\n" + _existingSeries);
                }
                final HashMap<String, TableInfo.Column> _columnsEpisode = new HashMap<String, TableInfo.Column>(10);
                _columnsEpisode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEpisode.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 0, null, 1));
                _columnsEpisode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsEpisode.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                _columnsEpisode.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsEpisode.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
                _columnsEpisode.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                _columnsEpisode.put("episodeNum", new TableInfo.Column("episodeNum", "INTEGER", false, 0, null, 1));
                _columnsEpisode.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
                _columnsEpisode.put("playerTime", new TableInfo.Column("playerTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEpisode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEpisode = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEpisode = new TableInfo("episode", _columnsEpisode, _foreignKeysEpisode, _indicesEpisode);
                final TableInfo _existingEpisode = TableInfo.read(_db, "episode");
                if (!_infoEpisode.equals(_existingEpisode)) {
                    return new RoomOpenHelper.ValidationResult(false, "episode(app.mytv.com.data.model.series.Episodes.EpisodeModel).\n"
                            + " Expected:\n" + _infoEpisode + "\n"
                            + " Found:\n" + _existingEpisode);
                }
                // A migrated file reaches ten columns as nine from MIGRATION_1_2 plus favorite
                // from MIGRATION_2_3. That equals the ten here, and the column map ignores order.
                final HashMap<String, TableInfo.Column> _columnsLastUpdate = new HashMap<String, TableInfo.Column>(10);
                _columnsLastUpdate.put("num", new TableInfo.Column("num", "INTEGER", true, 1, null, 1));
                _columnsLastUpdate.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("container", new TableInfo.Column("container", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsLastUpdate.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastUpdate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastUpdate = new TableInfo("LastUpdate", _columnsLastUpdate, _foreignKeysLastUpdate, _indicesLastUpdate);
                final TableInfo _existingLastUpdate = TableInfo.read(_db, "LastUpdate");
                if (!_infoLastUpdate.equals(_existingLastUpdate)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastUpdate(app.mytv.com.data.model.LastUpdateModel).\n"
                            + " Expected:\n" + _infoLastUpdate + "\n"
                            + " Found:\n" + _existingLastUpdate);
                }
                // Reached only when all eight tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b89f6ea014c55b6dcc99cbd508e9845f", "3844ff227b42a801a7b807ce37cc552c");
        // Wraps the delegate in a SupportSQLiteOpenHelper configuration that uses the name from
        // the Room configuration, and builds the helper with the factory that configuration
        // supplies. The delegate's create, migrate and validate steps therefore run when the
        // helper first opens the file.
        final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _builder.name(config.name);
        _builder.callback(_openHelper);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread. It deletes rows but keeps the tables, so the schema
        // and its identity hash stay in place.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight DELETEs share one transaction, so if any of them throws, none of the
            // tables is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `channel`");
            _db.execSQL("DELETE FROM `moviesCategory`");
            _db.execSQL("DELETE FROM `movies`");
            _db.execSQL("DELETE FROM `seriesCategory`");
            _db.execSQL("DELETE FROM `series`");
            _db.execSQL("DELETE FROM `episode`");
            _db.execSQL("DELETE FROM `LastUpdate`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, even on failure. The FULL checkpoint copies
            // write-ahead log content back into the main file, then VACUUM shrinks it. SQLite does
            // not allow VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views. The eight
        // names given are the tables whose writes this tracker reports to its observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","channel","moviesCategory","movies","seriesCategory","series","episode","LastUpdate");
    }

    @Override
    public app.mytv.com.data.db.IptvDao getIptvDao() {
        // A fast path without locking once the DAO exists. The second null check inside the lock
        // stops two racing threads from each building their own IptvDao_Impl.
        if (_iptvDao != null) {
            return _iptvDao;
        } else {
            synchronized(this) {
                if(_iptvDao == null) {
                    _iptvDao = new app.mytv.com.data.db.IptvDao_Impl(this);
                }
                return _iptvDao;
            }
        }
    }
}
