/*
 * Reads and writes the app's settings and account fields in the private SharedPreferences file
 * "settings", each under its own key, with a fixed default when unset. The SharedPreferences
 * handle is static and set by the constructor, which ZalApp.onCreate calls, so every getter,
 * including the static getPlayer, works once that has run. Writes use apply, which updates memory
 * at once and saves to disk in the background. Server addresses are kept both as the current one
 * and as a newline-joined list of every address set.
 */
package app.mytv.com.storage.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's settings and account, kept in SharedPreferences.
 */
public class SettingsStore {
    private static final String AUTO_REBOOT = "autoReboot";
    private static final String TIME_ZONE = "timeZone";
    private static final String ASPECT_RATIO = "aspectRatio";
    private static final String LOCK_PASSWORD = "lockPassword";
    private static final String PLAYER = "player";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String EXPIRY_DATE = "expiryDate";
    private static final String SUBTITLE_SIZE = "subtitleSize";
    private static final String SERVER_URL = "serverUrl";
    private static final String SERVER_URLS = "serverUrls";

    /**
     * Shared by all instances; each construction reassigns it to the handle for the same file.
     */
    private static SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public int getAutoReboot() {
        return preferences.getInt(AUTO_REBOOT, 0);
    }

    public void setAutoReboot(int autoReboot) {
        // apply returns without waiting for the disk write, yet a read right afterwards already
        // sees the new value.
        preferences.edit().putInt(AUTO_REBOOT, autoReboot).apply();
    }

    public String getTimeZone() {
        return preferences.getString(TIME_ZONE, null);
    }

    public void setTimeZone(String timeZone) {
        preferences.edit().putString(TIME_ZONE, timeZone).apply();
    }

    public String getAspectRatio() {
        return preferences.getString(ASPECT_RATIO, "original");
    }

    public void setAspectRatio(String aspectRatio) {
        preferences.edit().putString(ASPECT_RATIO, aspectRatio).apply();
    }

    public String getLockPassword() {
        return preferences.getString(LOCK_PASSWORD, null);
    }

    public void setLockPassword(String lockPassword) {
        preferences.edit().putString(LOCK_PASSWORD, lockPassword).apply();
    }

    /**
     * 1, 2 or 3, as the player dialog offers them; 2 (ExoPlayer) until one is chosen.
     */
    public static int getPlayer() {
        // Static, so it can be read without an instance; it relies on preferences having been set
        // by an earlier constructor call.
        return preferences.getInt(PLAYER, 2);
    }

    public void setPlayer(int player) {
        preferences.edit().putInt(PLAYER, player).apply();
    }

    public String getUsername() {
        return preferences.getString(USERNAME, null);
    }

    public void setUsername(String username) {
        preferences.edit().putString(USERNAME, username).apply();
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    /**
     * The account's expiry as a count of seconds, or null when none is known.
     */
    public String getExpiryDate() {
        return preferences.getString(EXPIRY_DATE, null);
    }

    public void setExpiryDate(String expiryDate) {
        preferences.edit().putString(EXPIRY_DATE, expiryDate).apply();
    }

    public int getSubtitleSize() {
        return preferences.getInt(SUBTITLE_SIZE, 20);
    }

    public void setSubtitleSize(int subtitleSize) {
        preferences.edit().putInt(SUBTITLE_SIZE, subtitleSize).apply();
    }

    public String getServerUrl() {
        return preferences.getString(SERVER_URL, null);
    }

    /**
     * Makes the URL the current server and adds it to the server list when it is new there.
     */
    public void setServerUrl(String serverUrl) {
        // getServerUrls returns a fresh mutable list, so adding to it changes nothing stored until
        // the edit below.
        List<String> urls = getServerUrls();
        if (!urls.contains(serverUrl)) {
            urls.add(serverUrl);
        }
        // Both keys are written in one edit. Example: with stored list "a", setServerUrl("b") sets
        // the current URL to b and the list to "a\nb"; a later setServerUrl("a") leaves the list
        // "a\nb" unchanged.
        preferences.edit().putString(SERVER_URL, serverUrl)
                .putString(SERVER_URLS, String.join("\n", urls)).apply();
    }

    public List<String> getServerUrls() {
        String urls = preferences.getString(SERVER_URLS, "");
        // A missing or empty value gives an empty list, because splitting an empty string would
        // yield one empty entry.
        return urls.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(urls.split("\n")));
    }

    /**
     * Forgets the signed-in account: username, password and expiry date.
     */
    public void clearUserData() {
        // Server URLs, player and display settings are left in place.
        preferences.edit().remove(USERNAME).remove(PASSWORD).remove(EXPIRY_DATE).apply();
    }
}
