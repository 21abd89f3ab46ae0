/*
 * Drives the Choose menu activity under Robolectric through the shared settings store and the app
 * database. Each test writes settings or rows, opens Choose with open(), then clicks views and
 * reads dialogs through helpers that idle the main looper after each step, so posted UI work is
 * finished before anything is asserted. The tests cover the clock and expiry labels, the settings
 * panel and its dialogs, back-key navigation, the password-gated category lock list, and sign-out.
 * Because inDialog always reads the most recently shown dialog, each lookup must follow the click
 * that opened that dialog.
 */
package app.mytv.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.liveCategories.LiveCategoryModel;
import app.mytv.com.storage.settings.SettingsStore;

import com.fourkott.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest {
    private SettingsStore settings;

    @Before
    public void setUp() {
        // Replaces the Architecture Components executor so disk-IO work and main-thread posts run
        // at once on the test thread, and reports that thread as the main one; work routed through
        // ArchTaskExecutor, as Room and LiveData do, then finishes before the next line.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable r) { r.run(); }
            public void postToMainThread(Runnable r) { r.run(); }
            public boolean isMainThread() { return true; }
        });
        // Settings come from the app-wide store, so values written here are the ones Choose reads
        // when it is built.
        settings = ZalApp.getSettings();
    }

    @After
    public void tearDown() {
        // Restores the default executor so the inline one does not carry into other test classes.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Runs the activity through create, start and resume, then drains the main looper so anything
     * posted during setup, such as loaded data, has been applied.
     */
    private Choose open() {
        Choose choose = Robolectric.buildActivity(Choose.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return choose;
    }

    /**
     * Idling after the click lets dialogs, listeners and posted updates settle before the caller
     * inspects them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Looks the view up in the latest dialog Robolectric recorded, so it only finds views from the
     * dialog opened by the most recent click.
     */
    private static <T extends View> T inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Each call consumes one recorded start, so calls must follow the order in which screens were
     * opened; with none recorded, getComponent is called on null and throws.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Calls onKeyDown directly rather than dispatching the event, so the test exercises only the
     * activity's own back handling.
     */
    private static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static String text(int id) {
        return ((TextView) inDialog(id)).getText().toString();
    }

    private static LiveCategoryModel category(String id) {
        LiveCategoryModel category = new LiveCategoryModel();
        category.categoryId = id;
        category.categoryName = "Cat " + id;
        return category;
    }

    /**
     * Reads the raw isLocked column for one category; the result of moveToFirst is not checked, so
     * the row must exist.
     */
    private static int lockedIn(String id) {
        Cursor c = ZalApp.getDatabase().getOpenHelper().getWritableDatabase()
                .query("SELECT isLocked FROM category WHERE categoryId = ?", new Object[]{id});
        c.moveToFirst();
        int locked = c.getInt(0);
        c.close();
        return locked;
    }

    @Test
    public void menuShowsClockAndExpiryAndOpensScreens() {
        // The stored expiry string is expected to appear on the menu as a year-month-day date.
        settings.setExpiryDate("1700049600");
        Choose choose = open();
        // Today's date, formatted with an English locale, must match the date label, and the time
        // label must look like two digits, a colon and two digits.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", new Locale("en")).format(new Date()),
                ((TextView) choose.findViewById(R.id.current_date)).getText().toString());
        assertTrue(((TextView) choose.findViewById(R.id.current_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals("2023-11-15", ((TextView) choose.findViewById(R.id.tv_expireDate)).getText().toString());
        // Each menu tile starts a different screen, and started() pops them in click order.
        click(choose, R.id.live);
        assertEquals("app.mytv.com.ui.live.LiveZalPlayer", started(choose));
        click(choose, R.id.movies);
        assertEquals("app.mytv.com.ui.vod.movies.MoviesActivity", started(choose));
        click(choose, R.id.series);
        assertEquals("app.mytv.com.ui.vod.series.SeriesActivity", started(choose));
    }

    @Test
    public void helpShowsAccountAndBackStepsOutOneLevelAtATime() {
        settings.setUsername("user1");
        settings.setPassword("pw1");
        settings.setExpiryDate("1700049600");
        Choose choose = open();
        // Opening settings hides the main tiles, and help is shown inside the settings panel; each
        // back press below closes one level: help, then settings, then the activity finishes.
        click(choose, R.id.c_w_settings);
        assertEquals(View.VISIBLE, shown(choose, R.id.customize_settings));
        assertEquals(View.GONE, shown(choose, R.id.live));
        click(choose, R.id.linear_help);
        assertEquals(View.VISIBLE, shown(choose, R.id.help_view));
        assertEquals("user1", choose.tv_userName.getText().toString());
        assertEquals("pw1", choose.tv_password.getText().toString());
        assertEquals("2023-11-15", choose.tv_Date.getText().toString());
        // The device and OS lines are built from Build values, the OS line joining model and
        // release with " - ".
        assertEquals(Build.MANUFACTURER, choose.tv_device.getText().toString());
        assertEquals(Build.MODEL + " - " + Build.VERSION.RELEASE, choose.tv_OS_Version.getText().toString());
        assertEquals("1.1.1", choose.tv_App_Version.getText().toString());
        back(choose);
        assertEquals(View.GONE, shown(choose, R.id.help_view));
        assertEquals(View.VISIBLE, shown(choose, R.id.customize_settings));
        back(choose);
        assertEquals(View.GONE, shown(choose, R.id.customize_settings));
        assertEquals(View.VISIBLE, shown(choose, R.id.live));
        back(choose);
        assertTrue(choose.isFinishing());
    }

    @Test
    public void settingsChoicesAreStoredAndShownWhenReopened() {
        settings.setServerUrl("http://a");
        settings.setServerUrl("http://b");
        Choose choose = open();
        click(choose, R.id.c_w_settings);

        click(choose, R.id.linear_aspectRatio);
        ListView ratios = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The aspect ratio list starts with item 0 checked; picking item 1 stores "stretch", and
        // reopening shows item 1 checked, so the dialog reads the stored value each time.
        assertEquals(0, ratios.getCheckedItemPosition());
        ratios.performItemClick(null, 1, 1);
        assertEquals("stretch", settings.getAspectRatio());
        click(choose, R.id.linear_aspectRatio);
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());

        click(choose, R.id.linear_changePlayer);
        assertEquals(View.VISIBLE, inDialog(R.id.img_exo).getVisibility());
        // Choosing the IJK row stores player 3, and the next dialog moves the visible marker from
        // the Exo row to the IJK row.
        click(inDialog(R.id.tv_ijk));
        assertEquals(3, SettingsStore.getPlayer());
        click(choose, R.id.linear_changePlayer);
        assertEquals(View.VISIBLE, inDialog(R.id.img_ijk).getVisibility());
        assertEquals(View.GONE, inDialog(R.id.img_exo).getVisibility());

        click(choose, R.id.linear_subtitleSize);
        // Five decrements end at 17. Fifty increments from 17 would pass 62 at any step of one or
        // more, so 62 is the cap the dialog holds, and reopening reads the stored 62.
        for (int i = 0; i < 5; i++) click(inDialog(R.id.font_minus));
        assertEquals("17", text(R.id.font_size));
        assertEquals(17, settings.getSubtitleSize());
        for (int i = 0; i < 50; i++) click(inDialog(R.id.font_plus));
        assertEquals("62", text(R.id.font_size));
        click(choose, R.id.linear_subtitleSize);
        assertEquals("62", text(R.id.font_size));

        click(choose, R.id.linear_server);
        TextView first = (TextView) ((android.view.ViewGroup) inDialog(R.id.choose_server_layout)).getChildAt(0);
        // Compound drawables are ordered left, top, right, bottom, so index 2 is the right-hand
        // check mark; it appears on the chosen server once that URL is current.
        assertNull(first.getCompoundDrawables()[2]);
        click(first);
        assertEquals("http://a", settings.getServerUrl());
        click(choose, R.id.linear_server);
        assertNotNull(((TextView) ((android.view.ViewGroup) inDialog(R.id.choose_server_layout)).getChildAt(0)).getCompoundDrawables()[2]);

        // The auto-reboot box starts unchecked; one click stores 1, and a newly built Choose shows
        // it checked from the stored value.
        assertFalse(choose.checkboxReboot.isChecked());
        click(choose, R.id.reboot);
        assertEquals(1, settings.getAutoReboot());
        Choose reopened = open();
        click(reopened, R.id.c_w_settings);
        assertTrue(reopened.checkboxReboot.isChecked());
    }

    @Test
    public void epgBoxTogglesAndClearDiskEmptiesCache() throws Exception {
        Choose choose = open();
        click(choose, R.id.c_w_settings);
        // Each click on the EPG row flips the checkbox.
        click(choose, R.id.linear_showEPG);
        assertTrue(((CheckBox) choose.findViewById(R.id.check_box_epg)).isChecked());
        click(choose, R.id.linear_showEPG);
        assertFalse(((CheckBox) choose.findViewById(R.id.check_box_epg)).isChecked());
        // The file sits in a subfolder, so the parent folder vanishing after clear-disk shows the
        // cache is emptied recursively, not just its top-level files.
        File cached = new File(choose.getCacheDir(), "dir/file");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        click(choose, R.id.linear_clearDisk);
        assertFalse(cached.getParentFile().exists());
    }

    @Test
    public void timeZonePickerFiltersAndStoresChosenId() throws Exception {
        Choose choose = open();
        click(choose, R.id.c_w_settings);
        click(choose, R.id.linear_showTimezone);
        ListView list = inDialog(R.id.list);
        // With no search text the adapter holds every time-zone ID, more than 100.
        assertTrue(list.getAdapter().getCount() > 100);
        ((EditText) inDialog(R.id.searchBox)).setText("tokyo");
        // Filtering completes asynchronously, so this polls up to 100 times, sleeping 10 ms and
        // idling each time, which waits at most about a second for one match to remain.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Asia/Tokyo", list.getAdapter().getItem(0));
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the only remaining row stores its ID as the chosen time zone.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("Asia/Tokyo", settings.getTimeZone());
    }

    @Test
    public void changePasswordOnTvRejectsBadInputAndStoresGoodOne() {
        // Reporting a television UI mode makes Choose set deviceType to "tv", and the password
        // dialog on that path shows the confirm field.
        UiModeManager uiMode = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Choose choose = open();
        assertEquals("tv", choose.deviceType);
        click(choose, R.id.c_w_settings);
        click(choose, R.id.linear_changePass);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pass = inDialog(R.id.et_pass);
        EditText newPass = inDialog(R.id.et_new_pass);
        EditText confirm = inDialog(R.id.et_confirm_pass);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // Each bad input is rejected with a different field error: "00" gives the write-password
        // message, and "9999" gives the wrong-password message.
        pass.setText("00");
        click(inDialog(R.id.tv_ok));
        assertEquals("please write password", pass.getError().toString());
        pass.setText("9999");
        click(inDialog(R.id.tv_ok));
        assertEquals("wrong password", pass.getError().toString());
        // With the stored lock password "0000" entered correctly, a mismatched confirmation sets
        // an error on the confirm field and leaves "0000" stored; a matching one stores "1234" and
        // closes the dialog.
        pass.setText("0000");
        newPass.setText("1234");
        confirm.setText("4321");
        click(inDialog(R.id.tv_ok));
        assertEquals("The password is not match", confirm.getError().toString());
        assertEquals("0000", settings.getLockPassword());
        confirm.setText("1234");
        click(inDialog(R.id.tv_ok));
        assertEquals("1234", settings.getLockPassword());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void categoryLockListTogglesStoredLock() {
        // Four categories are inserted, but after the "0000" password the lock list shows only two
        // rows, the first being "Cat 3".
        ZalApp.getIptvDao().insertLiveCategories(category("1"), category("2"), category("3"), category("4"));
        Choose choose = open();
        click(choose, R.id.c_w_settings);
        click(choose, R.id.linearLock_category);
        ((EditText) inDialog(R.id.et_pass)).setText("0000");
        click(inDialog(R.id.tv_ok));
        assertEquals(View.VISIBLE, shown(choose, R.id.layout_category_menu));
        assertEquals(View.GONE, shown(choose, R.id.customize_settings));
        RecyclerView rv = choose.findViewById(R.id.rv_categoryS);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView row = (TextView) rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cat 3", row.getText().toString());
        // Each click on the row toggles its stored isLocked, from 0 to 1 and back; the holder is
        // fetched again for the second click because the row may be rebound after the first.
        click(row);
        assertEquals(1, lockedIn("3"));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(0, lockedIn("3"));
        // Back from the category list returns to the settings panel rather than closing the
        // activity.
        back(choose);
        assertEquals(View.GONE, shown(choose, R.id.layout_category_menu));
        assertEquals(View.VISIBLE, shown(choose, R.id.customize_settings));
    }

    @Test
    public void signOutClearsAccountAndWatchIntroOpensIntro() {
        settings.setUsername("user1");
        settings.setPassword("pw1");
        ZalApp.getIptvDao().insertLiveCategories(category("1"));
        Choose choose = open();
        click(choose, R.id.c_w_settings);
        // Sign-out clears the stored username and password, empties the category table, opens
        // Login and finishes Choose.
        click(choose, R.id.signOut);
        assertNull(settings.getUsername());
        assertNull(settings.getPassword());
        Cursor c = ZalApp.getDatabase().getOpenHelper().getWritableDatabase().query("SELECT * FROM category");
        assertEquals(0, c.getCount());
        c.close();
        assertEquals("app.mytv.com.ui.login.Login", started(choose));
        assertTrue(choose.isFinishing());

        // A second Choose is opened because the first is already finishing; its intro link starts
        // IntroActivity.
        Choose other = open();
        click(other, R.id.c_w_settings);
        click(other, R.id.tv_watch_intro);
        assertEquals("app.mytv.com.ui.introActivity.IntroActivity", started(other));
    }
}
