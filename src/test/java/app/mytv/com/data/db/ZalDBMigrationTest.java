/*
 * Writes a database file with the version 2 schema at the path the app opens, seeding one movie
 * and one LastUpdate row. It then opens the file through ZalApp so Room migrates it to version 4.
 * Finally it checks that both rows survive and that the columns added since version 2 read 0.
 */
package app.mytv.com.data.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.movies.MoviesModel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZalDBMigrationTest {
    /** The eight tables as schema version 2 had them. */
    private static final String[] VERSION_2 = {
            "CREATE TABLE category (categoryId TEXT NOT NULL, categoryName TEXT, parentId INTEGER, isLocked INTEGER NOT NULL, PRIMARY KEY(categoryId))",
            "CREATE TABLE channel (num INTEGER, name TEXT, favorite INTEGER NOT NULL, streamType TEXT, streamId INTEGER, streamIcon TEXT, added TEXT, categoryId TEXT, customSid TEXT, tvArchive INTEGER, directSource TEXT, tvArchiveDuration INTEGER, PRIMARY KEY(num))",
            "CREATE TABLE moviesCategory (categoryId TEXT NOT NULL, categoryName TEXT, parentId INTEGER, PRIMARY KEY(categoryId))",
            "CREATE TABLE movies (num INTEGER, name TEXT, streamType TEXT, streamId INTEGER, streamIcon TEXT, rating TEXT, rating5based REAL, added TEXT, categoryId TEXT, vodUrl TEXT, containerExtension TEXT, customSid TEXT, directSource TEXT, favorite INTEGER NOT NULL, PRIMARY KEY(num))",
            "CREATE TABLE seriesCategory (categoryId TEXT NOT NULL, categoryName TEXT, parentId INTEGER, PRIMARY KEY(categoryId))",
            "CREATE TABLE series (num INTEGER NOT NULL, name TEXT, seriesId INTEGER, cover TEXT, plot TEXT, cast TEXT, director TEXT, genre TEXT, releaseDate TEXT, lastModified TEXT, rating TEXT, rating5based REAL, youtubeTrailer TEXT, episodeRunTime TEXT, categoryId TEXT, favorite INTEGER NOT NULL, PRIMARY KEY(num))",
            "CREATE TABLE episode (id INTEGER NOT NULL, seriesId INTEGER, name TEXT, cover TEXT, title TEXT, containerExtension TEXT, link TEXT, episodeNum INTEGER, season INTEGER, PRIMARY KEY(id))",
            "CREATE TABLE LastUpdate (num INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, id TEXT, name TEXT, img TEXT, type TEXT, category TEXT, container TEXT, url TEXT, date TEXT)",
    };

    @Test
    public void version2FileMigratesTo4AndKeepsRows() {
        // The file uses the name the app's database opens, so Room finds this file instead of
        // creating a new one.
        File file = RuntimeEnvironment.getApplication().getDatabasePath(ZalApp.DATABASE_NAME);
        // The databases directory may not exist yet in a fresh test application, so it is created
        // first.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : VERSION_2) {
            old.execSQL(sql);
        }
        // favorite is the only NOT NULL column here besides the key, so the insert names it.
        old.execSQL("INSERT INTO movies (num, name, favorite) VALUES (5, 'Kept', 1)");
        // num is filled in automatically by AUTOINCREMENT.
        old.execSQL("INSERT INTO LastUpdate (name) VALUES ('Recent')");
        // Room compares this stored version with its own version 4 to choose which migrations to
        // run.
        old.setVersion(2);
        // The file is closed before Room opens it, so only one connection holds it.
        old.close();

        // Asking for the writable database is what opens the file and runs the migrations.
        SupportSQLiteDatabase db = ZalApp.getDatabase().getOpenHelper().getWritableDatabase();
        assertEquals(4, db.getVersion());
        MoviesModel movie = ZalApp.getIptvDao().getMovie(5);
        assertEquals("Kept", movie.name);
        assertEquals(1, movie.favorite);
        // The playerTime column did not exist at version 2 and reads 0 after migration.
        assertEquals(0, movie.playerTime);
        try (Cursor c = db.query("SELECT name, favorite FROM LastUpdate")) {
            c.moveToFirst();
            assertEquals("Recent", c.getString(0));
            // The old row had no favorite column and reads 0 after migration.
            assertEquals(0, c.getInt(1));
        }
    }
}
