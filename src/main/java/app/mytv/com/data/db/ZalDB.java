/*
 * Declares the Room database type that exposes IptvDao and holds the migrations that take schema
 * version 1 up to 4. The steps must run in order, because MIGRATION_2_3 alters the LastUpdate
 * table that MIGRATION_1_2 creates.
 */
package app.mytv.com.data.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ZalDB extends RoomDatabase {
    public abstract IptvDao getIptvDao();


    public static final    Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets this step pass on a file that already has LastUpdate. The
            // favorite column is left to the next step.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdate` ( `num` INTEGER  NOT NULL PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `img` TEXT, `type` TEXT, `category` TEXT, `container` TEXT, `url` TEXT, `date` TEXT)");
        }
    };
    public static final    Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column to a table with existing rows unless the
            // column has a non-null default, so DEFAULT 0 fills every existing row.
            database.execSQL("ALTER TABLE LastUpdate add COLUMN favorite INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * The 3 to 4 step: adds the player columns that version 4 holds.
     */
    public static final    Migration MIGRATION_3_4 = new Migration(3,4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each of the three columns is NOT NULL with DEFAULT 0, so existing movies, series and
            // episodes start at 0.
            database.execSQL("ALTER TABLE movies add COLUMN playerTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE series add COLUMN selectedEpisod INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE episode add COLUMN playerTime INTEGER NOT NULL DEFAULT 0");
        }
    };

}
