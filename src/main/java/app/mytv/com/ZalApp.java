/*
 * Holds process-wide state for the app. onCreate stores the Application instance and a
 * SettingsStore in static fields. getDatabase builds one Room database on that instance the first
 * time it is asked for, and getIptvDao hands out its DAO. Every static accessor except
 * getDeviceType relies on onCreate having run first.
 */
package app.mytv.com;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.room.Room;

import app.mytv.com.data.db.IptvDao;
import app.mytv.com.data.db.ZalDB;
import app.mytv.com.storage.settings.SettingsStore;

/**
 * The application: owns the user's settings and the one database.
 */
public class ZalApp extends Application {
    public static final String DATABASE_NAME = "zal.db";
    private static ZalApp instance;
    private static SettingsStore settings;
    /**
     * Stays null until the first getDatabase call builds it.
     */
    private ZalDB database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = new SettingsStore(this);
    }

    /**
     * 1 on a television, 0 on a phone or tablet.
     */
    public static int getDeviceType(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION ? 1 : 0;
    }

    public static SettingsStore getSettings() {
        return settings;
    }

    /**
     * Synchronized so that two threads racing on first use build only one database.
     * allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    public static synchronized ZalDB getDatabase() {
        if (instance.database == null) {
            instance.database = Room.databaseBuilder(instance, ZalDB.class, DATABASE_NAME)
                    .addMigrations(ZalDB.MIGRATION_1_2, ZalDB.MIGRATION_2_3, ZalDB.MIGRATION_3_4)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance.database;
    }

    public static IptvDao getIptvDao() {
        return getDatabase().getIptvDao();
    }
}
