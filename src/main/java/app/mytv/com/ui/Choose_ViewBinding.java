/*
 * Wires Choose to its layout. The constructor looks up each view by id and stores it in a field of
 * Choose; for clickable views it also installs a debouncing listener that calls the matching
 * Choose method. Views that only have a click method are held in this object's own fields, since
 * Choose keeps no reference to them. unbind reverses all of this once, removing every listener and
 * nulling every field; a second call throws. Any missing id makes the constructor throw at once.
 */
package app.mytv.com.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fourkott.app.R;

/**
 * Binds the menu, settings, help and category views of Choose and attaches its click methods; views
 * that are only clicked are kept here so unbind can clear their listeners.
 */
public class Choose_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it also serves as the flag that makes a second unbind throw.
     */
    private Choose target;

    /**
     * Views that are clicked but not stored on Choose, held only so that unbind can remove their
     * listeners.
     */
    private View viewReboot;
    private View viewSignOut;
    private View viewWatchIntro;
    private View viewChangePass;
    private View viewSubtitleSize;
    private View viewChangePlayer;
    private View viewServer;
    private View viewShowTimezone;
    private View viewHelp;
    private View viewSettings;

    /**
     * source is the root searched for every id. Each lookup is required, so a layout missing one
     * of these ids fails during construction rather than later on a click.
     */
    public Choose_ViewBinding(Choose target, View source) {
        this.target = target;
        // Reused for each clickable view: the assignment inside castView keeps the raw view so a
        // listener can be set on it.
        View view;
        // findRequiredViewAsType finds and casts in one step; the quoted text names the field in
        // the error raised when the view is missing or of another type.
        target.chooseFr = Utils.findRequiredViewAsType(source, R.id.fragmentChoose, "field 'chooseFr'", FrameLayout.class);
        // The view is found and cast separately here because it also gets a click listener; the
        // description names both the field and the method for error messages.
        target.live = Utils.castView(view = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'GoLive'"), R.id.live, "field 'live'", LinearLayout.class);
        // DebouncingOnClickListener drops any click that arrives before the main thread has
        // finished handling the previous one, so rapid taps call GoLive once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GoLive();
            }
        });
        // Same find, cast and listener pattern as live, ending in GoMovies.
        target.movies = Utils.castView(view = Utils.findRequiredView(source, R.id.movies, "field 'movies' and method 'GoMovies'"), R.id.movies, "field 'movies'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GoMovies();
            }
        });
        // Same pattern again, ending in GoSeries.
        target.series = Utils.castView(view = Utils.findRequiredView(source, R.id.series, "field 'series' and method 'GoSeries'"), R.id.series, "field 'series'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GoSeries();
            }
        });
        // Display-only views are bound without listeners; unbind simply nulls them.
        target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'linearInfo'", LinearLayout.class);
        target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
        target.current_date = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'current_date'", TextView.class);
        // Tapping the EPG row calls showEPG; the checkbox bound next is a separate view with no
        // listener here.
        target.linearShowEPG = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_showEPG, "field 'linearShowEPG' and method 'showEPG'"), R.id.linear_showEPG, "field 'linearShowEPG'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showEPG();
            }
        });
        target.checkboxEPG = Utils.findRequiredViewAsType(source, R.id.check_box_epg, "field 'checkboxEPG'", CheckBox.class);
        // The reboot row itself gets no listener; its clicks are handled through the separate
        // reboot view bound further down.
        target.linearReboot = Utils.findRequiredViewAsType(source, R.id.linear_reboot, "field 'linearReboot'", LinearLayout.class);
        target.checkboxReboot = Utils.findRequiredViewAsType(source, R.id.check_box_reboot, "field 'checkboxReboot'", CheckBox.class);
        target.linearAspectRatio = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_aspectRatio, "field 'linearAspectRatio' and method 'showAspectRatio'"), R.id.linear_aspectRatio, "field 'linearAspectRatio'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showAspectRatio();
            }
        });
        // This row keeps its field on Choose and also calls clearDisk when tapped.
        target.linearClearDisk = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_clearDisk, "field 'linearClearDisk' and method 'clearDisk'"), R.id.linear_clearDisk, "field 'linearClearDisk'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearDisk();
            }
        });
        // The category list and the menu, settings and help layouts are handed to Choose by
        // reference only; Choose drives them.
        target.rv_categoryS = Utils.findRequiredViewAsType(source, R.id.rv_categoryS, "field 'rv_categoryS'", RecyclerView.class);
        target.categoryLayoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_category_menu, "field 'categoryLayoutMenu'", ConstraintLayout.class);
        target.mainMotionLayout = Utils.findRequiredViewAsType(source, R.id.mainMotionLayout, "field 'mainMotionLayout'", MotionLayout.class);
        target.customizeSettingsView = Utils.findRequiredViewAsType(source, R.id.customize_settings, "field 'customizeSettingsView'", ConstraintLayout.class);
        target.help_View = Utils.findRequiredViewAsType(source, R.id.help_view, "field 'help_View'", ConstraintLayout.class);
        target.first_layout_help = Utils.findRequiredViewAsType(source, R.id.first_layout_help, "field 'first_layout_help'", LinearLayout.class);
        target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
        // Account and device text views, bound for Choose to fill in; none of them gets a
        // listener.
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
        target.tv_expireDate = Utils.findRequiredViewAsType(source, R.id.tv_expireDate, "field 'tv_expireDate'", TextView.class);
        target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tv_Date'", TextView.class);
        target.tv_OS_Version = Utils.findRequiredViewAsType(source, R.id.tv_OS_Version, "field 'tv_OS_Version'", TextView.class);
        target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
        target.tv_App_Version = Utils.findRequiredViewAsType(source, R.id.tv_App_Version, "field 'tv_App_Version'", TextView.class);
        // Tapping this row calls categoryLock; tv_lock_category beside it is display only.
        target.linearLockCategory = Utils.castView(view = Utils.findRequiredView(source, R.id.linearLock_category, "field 'linearLockCategory' and method 'categoryLock'"), R.id.linearLock_category, "field 'linearLockCategory'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.categoryLock();
            }
        });
        target.tv_lock_category = Utils.findRequiredViewAsType(source, R.id.tv_lock_category, "field 'tv_lock_category'", TextView.class);
        // From here on, views are looked up without a cast and kept only in this object's fields,
        // since Choose has no field for them.
        view = Utils.findRequiredView(source, R.id.reboot, "method 'reboot'");
        // Kept so that unbind can detach this listener; Choose itself never holds this view.
        viewReboot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reboot();
            }
        });
        // Same pattern for sign-out, calling SignOut on Choose.
        view = Utils.findRequiredView(source, R.id.signOut, "method 'SignOut'");
        viewSignOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.SignOut();
            }
        });
        // The intro item calls ViewIntro.
        view = Utils.findRequiredView(source, R.id.tv_watch_intro, "method 'ViewIntro'");
        viewWatchIntro = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ViewIntro();
            }
        });
        // The change-password row calls ChangePassword.
        view = Utils.findRequiredView(source, R.id.linear_changePass, "method 'ChangePassword'");
        viewChangePass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ChangePassword();
            }
        });
        // The subtitle-size row calls ChangeSubtitleSize.
        view = Utils.findRequiredView(source, R.id.linear_subtitleSize, "method 'ChangeSubtitleSize'");
        viewSubtitleSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ChangeSubtitleSize();
            }
        });
        // The player row calls ChangePlayer.
        view = Utils.findRequiredView(source, R.id.linear_changePlayer, "method 'ChangePlayer'");
        viewChangePlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ChangePlayer();
            }
        });
        // The server row calls showServerInfo.
        view = Utils.findRequiredView(source, R.id.linear_server, "method 'showServerInfo'");
        viewServer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showServerInfo();
            }
        });
        // The time-zone row calls showTimeZone.
        view = Utils.findRequiredView(source, R.id.linear_showTimezone, "method 'showTimeZone'");
        viewShowTimezone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showTimeZone();
            }
        });
        // The help row calls showHelp.
        view = Utils.findRequiredView(source, R.id.linear_help, "method 'showHelp'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showHelp();
            }
        });
        // This is the last binding, so the constructor returns only after every id above has been
        // found.
        view = Utils.findRequiredView(source, R.id.c_w_settings, "method 'showCustomizeSettings'");
        viewSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showCustomizeSettings();
            }
        });
    }

    /**
     * Reads every field the constructor set, so it assumes construction finished; it may run only
     * once.
     */
    @Override
    public void unbind() {
        Choose target = this.target;
        // A second unbind finds target null and throws instead of touching fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so that if a later line throws, this binding still
        // counts as unbound.
        this.target = null;
        target.chooseFr = null;
        // Each listener is removed before its field is nulled, because the view is only reachable
        // through that field; a listener left in place would keep Choose reachable from the view.
        target.live.setOnClickListener(null);
        target.live = null;
        target.movies.setOnClickListener(null);
        target.movies = null;
        target.series.setOnClickListener(null);
        target.series = null;
        // Views without listeners only need their references dropped.
        target.linearInfo = null;
        target.current_time = null;
        target.current_date = null;
        target.linearShowEPG.setOnClickListener(null);
        target.linearShowEPG = null;
        target.checkboxEPG = null;
        target.linearReboot = null;
        target.checkboxReboot = null;
        target.linearAspectRatio.setOnClickListener(null);
        target.linearAspectRatio = null;
        target.linearClearDisk.setOnClickListener(null);
        target.linearClearDisk = null;
        target.rv_categoryS = null;
        target.categoryLayoutMenu = null;
        target.mainMotionLayout = null;
        target.customizeSettingsView = null;
        target.help_View = null;
        target.first_layout_help = null;
        target.tv_help = null;
        target.tv_userName = null;
        target.tv_password = null;
        target.tv_expireDate = null;
        target.tv_Date = null;
        target.tv_OS_Version = null;
        target.tv_device = null;
        target.tv_App_Version = null;
        target.linearLockCategory.setOnClickListener(null);
        target.linearLockCategory = null;
        target.tv_lock_category = null;
        // The method-only views are reachable only through this object, so their listeners are
        // cleared here before the references are dropped.
        viewReboot.setOnClickListener(null);
        viewReboot = null;
        viewSignOut.setOnClickListener(null);
        viewSignOut = null;
        viewWatchIntro.setOnClickListener(null);
        viewWatchIntro = null;
        viewChangePass.setOnClickListener(null);
        viewChangePass = null;
        viewSubtitleSize.setOnClickListener(null);
        viewSubtitleSize = null;
        viewChangePlayer.setOnClickListener(null);
        viewChangePlayer = null;
        viewServer.setOnClickListener(null);
        viewServer = null;
        viewShowTimezone.setOnClickListener(null);
        viewShowTimezone = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewSettings.setOnClickListener(null);
        // After this, every field set by the constructor, on Choose and on this binding, is null.
        viewSettings = null;
    }
}
