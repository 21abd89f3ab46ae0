/*
 * Home menu activity: it picks a phone or TV layout from the device type, binds its views with
 * ButterKnife, keeps a clock and date updated, and starts the live, movies and series screens. The
 * same screen also hosts a settings panel, a help panel and a password-gated list of categories
 * that can be locked. The currentScreen string records which panel is showing: the show* methods
 * set it and onKeyDown reads it to route the Back key and the D-pad keys. Each settings dialog is
 * built the same way: a show*Dialog method inflates a layout and creates an AlertDialog, and a
 * setup* method wires the views in the dialog's OnShowListener and writes choices to
 * SettingsStore. Categories arrive from CategoriesViewModel LiveData and refill the list the
 * adapter reads.
 */
package app.mytv.com.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.ZalApp;
import app.mytv.com.storage.settings.SettingsStore;
import app.mytv.com.data.model.liveCategories.LiveCategoryModel;
import app.mytv.com.ui.introActivity.IntroActivity;
import app.mytv.com.ui.live.LiveZalPlayer;
import app.mytv.com.ui.live.subMenu.AdapterCategories;
import app.mytv.com.ui.login.Login;
import app.mytv.com.ui.newGuide.ChannelPickerDialog;
import app.mytv.com.ui.newGuide.OnPickerItemClick;
import app.mytv.com.ui.vod.movies.MoviesActivity;
import app.mytv.com.ui.vod.series.SeriesActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourkott.app.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/*
 Layout contains:
    - Live Button.
    - Movies Button.
    - Series Button.
    - Information Button.
 */
public class Choose extends AppCompatActivity implements AdapterCategories.OnCategoryActionListener {
    /**
     * Holds one of "choose", "customize_settings", "sub_menu_cat" or "help". onKeyDown consumes
     * D-pad up and down for any other value. A new panel therefore needs its own value set here
     * and matching cases added in onKeyDown.
     */
    private String currentScreen = "choose";
    //// Butter knife bind Views
    ///Main menu
    @BindView(R.id.fragmentChoose)
    FrameLayout chooseFr;
    @BindView(R.id.live)
    LinearLayout live;
    @BindView(R.id.movies)
    LinearLayout movies;
    @BindView(R.id.series)
    LinearLayout series;
    @BindView(R.id.linearInfo)
    LinearLayout linearInfo;
    /**
     * Set once in onCreate, then rewritten by timeReceiver on every minute tick.
     */
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.current_date)
    TextView current_date;
    ///settings menu
    @BindView(R.id.linear_showEPG)
    LinearLayout linearShowEPG;
    @BindView(R.id.check_box_epg)
    CheckBox checkboxEPG;
    @BindView(R.id.linear_reboot)
    LinearLayout linearReboot;
    /**
     * Mirrors the stored auto-reboot flag. showCustomizeSettings syncs it from settings each time
     * the panel opens, and reboot() flips it together with the stored value.
     */
    @BindView(R.id.check_box_reboot)
    CheckBox checkboxReboot;
    @BindView(R.id.linear_aspectRatio)
    LinearLayout linearAspectRatio;
    @BindView(R.id.linear_clearDisk)
    LinearLayout linearClearDisk;
    /// categories view
    @BindView(R.id.rv_categoryS)
    RecyclerView rv_categoryS;
    /**
     * Container for the category lock list. It is visible only while currentScreen is
     * "sub_menu_cat".
     */
    @BindView(R.id.layout_category_menu)
    ConstraintLayout categoryLayoutMenu;
    private RecyclerView.LayoutManager layoutManager;
    ///info  menu
    @BindView(R.id.mainMotionLayout)
    MotionLayout mainMotionLayout;
    @BindView(R.id.customize_settings)
    ConstraintLayout customizeSettingsView;
    /// information view
    //info values
    @BindView(R.id.help_view)
    ConstraintLayout help_View;
    @BindView(R.id.first_layout_help)
    LinearLayout first_layout_help;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.tv_expireDate)
    TextView tv_expireDate;
    @BindView(R.id.tv_Date)
    TextView tv_Date;
    @BindView(R.id.tv_OS_Version)
    TextView tv_OS_Version;
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.tv_App_Version)
    TextView tv_App_Version;
    @BindView(R.id.linearLock_category)
    LinearLayout linearLockCategory;
    /**
     * Takes focus when Back leaves the category list, so the D-pad lands on the entry that opened
     * that list.
     */
    @BindView(R.id.tv_lock_category)
    TextView tv_lock_category;
    //////
    public String deviceType;
    /**
     * Reads the categories field list itself, so setCategories changes that list in place instead
     * of creating a new adapter.
     */
    private AdapterCategories categoryAdapter;
    CategoriesViewModel categoryViewModel;

    ////
    private String username;
    /**
     * Both credentials are read from settings once in onCreate. The help panel therefore shows the
     * values stored when the activity was created.
     */
    private String password;
    /**
     * The one list object shared with categoryAdapter. setCategories clears and refills it and
     * must not replace it.
     */
    private ArrayList<LiveCategoryModel> categories = new ArrayList<>();
    Runnable clockTask;
    /**
     * onResume and onStop post or remove clockTask only when both this handler and clockTask are
     * non-null.
     */
    Handler handler;
    //settings
    private SettingsStore settings;

    /******************************************************************************************/
    //// onClick events
    @OnClick(R.id.live)
    void GoLive() {
        // The launchers start the next screen without finishing this one, so Back returns to this
        // menu.
        startActivity(new Intent(Choose.this, LiveZalPlayer.class));
    }

    @OnClick(R.id.movies)
    void GoMovies() {
        startActivity(new Intent(Choose.this, MoviesActivity.class));
    }

    @OnClick(R.id.series)
    void GoSeries() {
        startActivity(new Intent(Choose.this, SeriesActivity.class));
    }


    @OnClick(R.id.reboot)
    void reboot() {
        // Toggles the stored flag and the checkbox together. For example, a checked box stores 0
        // and ends unchecked, and an unchecked box stores 1 and ends checked.
        int checked;
        if (checkboxReboot.isChecked()) {
            this.settings.setAutoReboot(0);
            checked = 0;
        } else {
            this.settings.setAutoReboot(1);
            checked = 1;
        }
        checkboxReboot.setChecked(checked != 0);
    }

    /**
     * A new receiver is created in every onStart and unregistered in onStop, so registration and
     * removal stay paired.
     */
    BroadcastReceiver timeReceiver;
    /**
     * Holds the aspect-ratio dialog so onAspectRatioChosen can dismiss it. The other dialogs are
     * kept in local variables.
     */
    AlertDialog dialog;

    public void showTimeZonePicker() {
        // Every available time zone ID is a candidate. The picker receives the collected ID
        // strings and offers search with focus on the search field.
        String[] timeZones = TimeZone.getAvailableIDs();
        ArrayList<String> timeZoneArray = new ArrayList<>();
        for (String TZ : timeZones) {

            TimeZone tz = TimeZone.getTimeZone(TZ);
            String timeZoneLong = tz.getDisplayName();
            if (!timeZoneArray.contains(timeZoneLong)) {
                timeZoneArray.add(TZ);
            }
        }
        final ChannelPickerDialog pickerDialog = new ChannelPickerDialog(this, timeZoneArray, "Select or Search Time Zone", R.style.DialogAnimations_SmileWindow, "Close");
        pickerDialog.setCancelable(true);
        pickerDialog.setFocusSearch(true);
        pickerDialog.setListener(new OnPickerItemClick() {
            @Override
            public void onItemClick(String text, int position) {
                // The chosen entry's text, which is a time zone ID from timeZoneArray, is stored
                // unchanged.
                settings.setTimeZone(text);
            }
        });
        pickerDialog.show();
    }

    @OnClick(R.id.linear_clearDisk)
    void clearDisk() {
        // Removes the cache directory and everything under it. The toast depends only on no
        // exception being thrown, not on the boolean that deleteRecursively returns.
        try {
            deleteRecursively(getCacheDir());
            Toast.makeText(this, "Disk Cleared", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }


    /**
     * Uses an English locale so the digits in "HH:mm" (24-hour) and the month names in "dd MMMM
     * yyyy" do not follow the device language. Both formats are used only from onCreate and the
     * time-tick receiver.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("en"));
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("en"));


    //// This event called when user change current category

    @Override
    public void onCategoryChosen(LiveCategoryModel category) {

    }

    @Override
    public void onCategoryLockToggled(LiveCategoryModel category, int position) {
        // Branches on the category's current lock value: 1 goes to lockCategory and any other
        // value goes to unlockCategory. Selecting the position before the full refresh keeps the
        // toggled row highlighted.
        if (category.getIsLocked() == 1) {
            categoryViewModel.lockCategory(category);
        } else {
            categoryViewModel.unlockCategory(category);
        }
        this.categoryAdapter.setSelectedPosition(position);
        // Refresh adapter
        this.categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCategoryTapped(LiveCategoryModel category, int position) {
    }

    @OnClick(R.id.signOut)
    void SignOut() {
        // Clear user credentials
        this.settings.clearUserData();
        // User data is cleared before Login starts. Finishing this activity takes it off the back
        // stack, so Back from Login cannot return to the signed-in menu.
        this.categoryViewModel.clearData();

        Choose.this.startActivity(new Intent(Choose.this, Login.class));
        finish();
    }

    /******************************************************************************************/

    /******************************************** Main Menu methods ****************************************/
    @OnClick(R.id.linear_aspectRatio)
    void showAspectRatio() {
        showAspectRatioDialog();
    }

    @OnClick(R.id.tv_watch_intro)
    void ViewIntro() {
        // Finishing here removes this menu from the back stack while the intro screen plays.
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
    /******************************************** End Main Menu methods ****************************************/

    /*************************** Settings Menu functions ***************************************/
    @OnClick(R.id.linearLock_category)
    void categoryLock() {
        // The category list is reached only through the password dialog: verifyPassword opens it
        // on success.
        showPasswordCheckDialog();
    }

    @OnClick(R.id.linear_changePass)
    void ChangePassword() {
        showChangePasswordDialog();
    }

    @OnClick(R.id.linear_subtitleSize)
    void ChangeSubtitleSize() {
        showSubtitleDialog();
    }

    @OnClick(R.id.linear_changePlayer)
    void ChangePlayer() {
        showPlayerDialog();
    }

    @OnClick(R.id.linear_server)
    void showServerInfo() {
        showServerDialog();
    }

    @OnClick(R.id.linear_showEPG)
    void showEPG() {
        // Flips only the checkbox. No setting is written here.
        if (checkboxEPG.isChecked()) {
            checkboxEPG.setChecked(false);
        } else {
            checkboxEPG.setChecked(true);
        }
    }

    @OnClick(R.id.linear_showTimezone)
    void showTimeZone() {
        showTimeZonePicker();
    }

    @OnClick(R.id.linear_help)
    void showHelp() {
        showHelpInfo();
    }

    /* Deletes a file or a directory with all of its content */
    public static boolean deleteRecursively(File dir) {
        // Deletes depth-first: the children first, then the directory itself. For example, a
        // directory holding file a and folder b deletes a, then b's contents and b, then the
        // directory. The first child that fails stops the walk and returns false, leaving the
        // remaining entries in place. A null path, or one that is neither a file nor a directory,
        // returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    ///method for show aspect ratio choices
    public void showAspectRatioDialog() {
        // Array order is the contract with onAspectRatioChosen: index 0 stores "original" and
        // index 1 stores "stretch".
        CharSequence[] options = {" Original - Keep original aspect ratio ", " Stretch - stretch video to fit display"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String original = settings.getAspectRatio();
        // Any stored value other than exactly "original" preselects index 1. For example,
        // "stretch" preselects Stretch.
        boolean stretched = !original.equals("original");

        builder.setTitle("Change Aspect Ratio.");
        builder.setSingleChoiceItems(options, stretched ? 1 : 0, (dialogInterface, i) -> onAspectRatioChosen(dialogInterface, i));
        dialog = builder.create();
        dialog.show();
    }

    private void onAspectRatioChosen(DialogInterface dialogInterface, int i) {
        // An index outside 0 and 1 writes nothing but still dismisses the dialog.
        switch (i) {
            case 0:
                settings.setAspectRatio("original");
                break;
            case 1:
                settings.setAspectRatio("stretch");
                break;
        }
        dialog.dismiss();
    }

    ///method for check old pass & set a new pass change password
    private void changePassword(EditText et_pass, EditText et_new_pass,
                                EditText et_confirm_pass, AlertDialog dialog, View view) {
        // Checks run in this order: old password length, old password against the stored lock
        // password, new password length, then confirmation match. Only when all pass is the new
        // password saved and the dialog dismissed. Any failure leaves the dialog open with an
        // error on the field concerned. For example, with stored "0000", a correct old entry and
        // new "12" is refused because 2 < 3, while new "123" confirmed as "123" is saved.
        boolean ok = false;
        Toast toast;
        // Any length below 3 fails this test, which includes an empty field.
        if (et_pass.getText().toString().length() == 0 || et_pass.getText().toString().length() < 3) {
            et_pass.setError("please write password");
            toast = Toast.makeText(this, "please write password", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            if (settings.getLockPassword().equals(et_pass.getText().toString())) {
                if (et_new_pass.getText().length() < 3) {
                    String message = "The new password must be at least four letters";
                    et_new_pass.setError(message);
                    toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
                    toast.show();
                } else if (et_new_pass.getText().toString().equals(et_confirm_pass.getText().toString())) {
                    ok = true;
                } else {
                    String message = "The password is not match";
                    et_confirm_pass.setError(message);
                    toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
                    toast.show();
                }
            } else {
                et_pass.setError("wrong password");
                toast = Toast.makeText(this, "wrong password", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        if (ok) {
            // save new pass
            settings.setLockPassword(et_new_pass.getText().toString());
            toast = Toast.makeText(this, "Password successfully changed", Toast.LENGTH_LONG);
            toast.show();
            dialog.dismiss();
        }
    }

    ///method for check old pass & open show sub menu
    private void verifyPassword(EditText et_pass, AlertDialog dialog, View view) {
        boolean ok = false;
        Toast toast;
        // Uses the same length and stored-password checks as changePassword. Only a match opens
        // the lock list, and then the dialog closes.
        if (et_pass.getText().toString().length() == 0 || et_pass.getText().toString().length() < 3) {
            et_pass.setError("please write password");
            toast = Toast.makeText(this, "please write password", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            if (settings.getLockPassword().equals(et_pass.getText().toString())) {
                ok = true;
            } else {
                et_pass.setError("wrong password");
                toast = Toast.makeText(this, "wrong password", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        if (ok) {
            // The sub menu is shown before the dismiss, so focus moves to the category list as the
            // dialog goes away.
            showSubMenu();
            dialog.dismiss();
        }
    }

    private void setupChangePasswordView(View dialogLayout, AlertDialog dialog,
                                         DialogInterface dialogInterface) {
        //find view by id
        String header = "Change password";
        // This layout is shared with the password check dialog. Here the new and confirm fields
        // are made visible and the first field's hint becomes the old password.
        TextView tv_dialog_header = dialogLayout.findViewById(R.id.text_header);
        EditText et_pass = dialogLayout.findViewById(R.id.et_pass);
        EditText et_new_pass = dialogLayout.findViewById(R.id.et_new_pass);
        EditText et_confirm_pass = dialogLayout.findViewById(R.id.et_confirm_pass);
        TextView tv_close = dialogLayout.findViewById(R.id.tv_close);

        TextView tv_ok = dialogLayout.findViewById(R.id.tv_ok);


        //set up Views
        tv_dialog_header.setText(header);
        et_pass.setHint("Old Password");
        et_new_pass.setVisibility(View.VISIBLE);
        et_confirm_pass.setVisibility(View.VISIBLE);

        //Keyboard show automatically
        et_pass.requestFocus();
        // On TV the width is fixed at 450 dp and the height follows the content. On mobile the
        // layout keeps its own size.
        if (!deviceType.equals("mobile")) {
            // The height follows the content while the width is fixed.
            dialog.getWindow().setLayout(dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // set on click listener
        tv_ok.setOnClickListener((view) -> {
            // The OK button has its own click listener rather than being a dialog button, so the
            // dialog stays open when validation fails.
            changePassword(et_pass, et_new_pass, et_confirm_pass, dialog, view);
        });
        // Cancelling closes the dialog without saving anything.
        tv_close.setOnClickListener((view) -> dialogInterface.cancel());
    }

    private void setupPlayerDialog(View dialogLayout, AlertDialog dialog,
                                   DialogInterface dialogInterface) {
        //find view by id
        LinearLayout player_vlc = dialogLayout.findViewById(R.id.tv_vlc);
        ImageView select_player_vlc = dialogLayout.findViewById(R.id.img_vlc);

        LinearLayout player_exo = dialogLayout.findViewById(R.id.tv_exo);
        ImageView select_player_exo = dialogLayout.findViewById(R.id.img_exo);

        LinearLayout player_ijk = dialogLayout.findViewById(R.id.tv_ijk);
        ImageView select_player_ijk = dialogLayout.findViewById(R.id.img_ijk);

        // Set Dialog Dimensions
        if (deviceType.equals("mobile")) {
            // Phone dialogs are 350 dp wide and TV dialogs 450 dp. On TV the rows are made
            // focusable so the D-pad can reach them.
            dialog.getWindow().setLayout(dpToPx(350), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialog.getWindow().setLayout(dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
            player_vlc.setFocusable(true);
            player_vlc.setFocusableInTouchMode(true);
            player_exo.setFocusable(true);
            player_exo.setFocusableInTouchMode(true);
        }

        // set on click events for vlc
        player_vlc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player codes: 1 for the vlc row, 2 for the exo row and 3 for the ijk row. The
                // preselection below reads these same codes.
                settings.setPlayer(1);
                dialog.dismiss();
            }
        });

        player_exo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settings.setPlayer(2);
                dialog.dismiss();
            }
        });

        player_ijk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settings.setPlayer(3);
                dialog.dismiss();
            }
        });

        // set selected
        int selectPlayer = SettingsStore.getPlayer();
        if (selectPlayer == 1) {
            select_player_vlc.setVisibility(View.VISIBLE);
            select_player_exo.setVisibility(View.GONE);
            select_player_ijk.setVisibility(View.GONE);
            player_vlc.requestFocus();
        } else if (selectPlayer == 2) {
            select_player_vlc.setVisibility(View.GONE);
            select_player_ijk.setVisibility(View.GONE);
            select_player_exo.setVisibility(View.VISIBLE);
            player_exo.requestFocus();
        } else if (selectPlayer == 3) {
            select_player_vlc.setVisibility(View.GONE);
            select_player_exo.setVisibility(View.GONE);
            select_player_ijk.setVisibility(View.VISIBLE);
            player_ijk.requestFocus();
        }
    }

    private void setupPasswordCheckDialog(View dialogLayout, AlertDialog dialog,
                                          DialogInterface dialogInterface) {
        //find view by id
        EditText et_pass = dialogLayout.findViewById(R.id.et_pass);
        TextView tv_close = dialogLayout.findViewById(R.id.tv_close);
        TextView tv_ok = dialogLayout.findViewById(R.id.tv_ok);
        //Keyboard show automatically
        et_pass.requestFocus();
        if (!deviceType.equals("mobile")) {
            dialog.getWindow().setLayout(dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // set on click listener
        tv_ok.setOnClickListener((view) -> {
            // On success verifyPassword opens the category lock list and closes this dialog.
            verifyPassword(et_pass, dialog, view);
        });
        tv_close.setOnClickListener((view) -> dialogInterface.cancel());
    }

    /*************************** End Settings menu functions ***************************************/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 0 gets the phone layout and types 1 and 2 get the TV layout. The layout must be set
        // before ButterKnife.bind, which looks up the views in the content view.
        int display = ZalApp.getDeviceType(this);
        switch (display) {
            case 0:
                deviceType = "mobile";
                setContentView(R.layout.activity_choose_phone);
                break;
            case 1:
                deviceType = "tv";
                setContentView(R.layout.activity_choose_tv);
                break;
            case 2:
                deviceType = "tv";
                setContentView(R.layout.activity_choose_tv);
                break;
        }
        ///Initialize the Butter knife instance
        ButterKnife.bind(this);
        ///TextViews Dates
        current_time.setText(timeFormat.format(new Date()));
        // These are the initial values. After this the time-tick receiver refreshes both once a
        // minute.
        current_date.setText(dateFormat.format(new Date()));

        // Init Live Categories
        this.categoryViewModel = ViewModelProviders.of(this).get(CategoriesViewModel.class);

        // Observe the categories livedata from repository
        categoryViewModel.getCategories().observe(
                this,
                this::onCategoriesLoaded
        );

        // Mark the view model as initialized
        if (!this.categoryViewModel.initialized) {
            this.categoryViewModel.initialized = true;
        }
        // The adapter starts over the still-empty categories field with menu type 0. LiveData
        // updates reach it through setCategories.
        categoryAdapter = new AdapterCategories(this, categories, 0, this);
        layoutManager = new LinearLayoutManager(this);
        rv_categoryS.setLayoutManager(layoutManager);
        // Content changes never alter the RecyclerView's own size, so layout passes on refresh can
        // be skipped.
        rv_categoryS.setHasFixedSize(true);
        rv_categoryS.setAdapter(categoryAdapter);

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Hide Decor
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // user's settings
        settings = ZalApp.getSettings();
        // Seeds "0000" as the lock password the first time none is stored, so verifyPassword and
        // changePassword always compare against a value.
        if (settings.getLockPassword() == null) {
            settings.setLockPassword("0000");
        }

        username = settings.getUsername();
        password = settings.getPassword();
        //set background to live and movies and series
        setLiveBackground(live);
        setLiveBackground(movies);
        setLiveBackground(series);
        ////set focus animation for information menu
        setupFocusAnimation(linearInfo);

        //// get expiryDate from settings
        String expiryDate = settings.getExpiryDate();
        // The expiry is stored as a string of epoch seconds. It must be numeric, since
        // Long.parseLong throws on anything else, and formatDate converts it to milliseconds.
        if (expiryDate != null) {
            long timestamp = Long.parseLong(expiryDate);
            String formattedDate = formatDate(timestamp);
            tv_expireDate.setText(formattedDate);
        }


///Set focus on the live item
        live.requestFocus();


        // Posting delays the transition until the view has been laid out, so the MotionLayout
        // animates with its real sizes.
        mainMotionLayout.post(new Runnable() {
            @Override
            public void run() {
                mainMotionLayout.transitionToEnd();
            }
        });
    }

        /* ------------------------------------------
     * INTERNAL HELPERS
     * ------------------------------------------
     */

    private void onCategoriesLoaded(@Nullable List<LiveCategoryModel> categories) {
        // A null emission is ignored and the list shown before is kept.
        if (categories == null) return;
        setCategories(categories);

    }

    /**
     * Updates adapter + syncs category list
     */
    private void setCategories(@NonNull final List<LiveCategoryModel> liveCategories) {

        // Drop the first two entries of a copy, so the live data's own list stays whole
        final List<LiveCategoryModel> newCategories = new ArrayList<>(liveCategories);
        // Requiring at least two items makes both removals valid. For example, 5 categories become
        // 3, and a list of 1 is kept whole.
        if (newCategories.size() > 1) {
            newCategories.remove(0);
            newCategories.remove(0);

        }

        // The list is updated in place because categoryAdapter holds a reference to this same list
        // object.
        this.categories.clear();
        this.categories.addAll(newCategories);

        this.categoryAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad up and down reach the default handling only on the four known screens. Back is
        // always consumed and steps one level out: category list to settings panel, help to
        // settings panel, settings panel to main menu, and main menu to the normal back behaviour.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                switch (currentScreen) {
                    case "choose":
                    case "sub_menu_cat":
                    case "customize_settings":
                    case "help":
                        return super.onKeyDown(keyCode, event);
                    default:
                        return true;
                }
            case KeyEvent.KEYCODE_DPAD_DOWN:
                switch (currentScreen) {
                    case "choose":
                    case "sub_menu_cat":
                    case "customize_settings":
                    case "help":
                        return super.onKeyDown(keyCode, event);
                    default:
                        return true;
                }
            case KeyEvent.KEYCODE_BACK:
                switch (currentScreen) {
                    case "choose":
                        onBackPressed();
                        break;
                    case "sub_menu_cat":
                        // Undoes what showSubMenu hid. The live, movies and series items stay
                        // hidden because the settings panel hid them first.
                        linearInfo.setVisibility(View.VISIBLE);
                        categoryLayoutMenu.setVisibility(View.GONE);
                        customizeSettingsView.setVisibility(View.VISIBLE);
                        currentScreen = "customize_settings";
                        customizeSettingsView.requestFocus();
                        tv_lock_category.requestFocus();
                        break;
                    case "help":
                        showSettingsPanel();
                        break;
                    case "customize_settings":
                        showMainMenu();
                        break;
                    default:
                        onBackPressed();
                        break;
                }
                return true;
            default:
                // Any other key is logged with its code and then given the default handling.
                Log.d("OnKey", String.valueOf(keyCode));
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restart the clock ticks
        if (handler != null && clockTask != null) {
            // Restarts the ticks one second after the activity resumes, pairing with the removal
            // in onStop.
            handler.postDelayed(clockTask, 1000);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ACTION_TIME_TICK is delivered only to receivers registered in code, which is why the
        // receiver is registered here rather than declared once.
        hideSystemUi();
        this.timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // compareTo returning 0 means the action equals ACTION_TIME_TICK. The filter
                // admits only that action.
                if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    // Updated Time
                    current_time.setText(timeFormat.format(new Date()));
                    current_date.setText(dateFormat.format(new Date()));
                }
            }
        };
        // Filter for time tick events
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(this.timeReceiver, timeFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister time receiver
        if (this.timeReceiver != null) {
            // The null check covers an onStop before any onStart assigned the receiver.
            unregisterReceiver(timeReceiver);
        }
        // Stop clock ticks
        if (handler != null && clockTask != null) {
            handler.removeCallbacks(clockTask);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies fullscreen and sticky immersive mode whenever the window regains focus, for
        // example after a dialog closes and the system bars have reappeared.
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /* ------------------------------------------
     * UI HELPER METHODS
     * ------------------------------------------
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Adding 0.5 rounds to the nearest pixel. For example, 450 dp at density 2.0 gives 900.5
        // and becomes 900, and 350 dp at density 1.5 gives 525.5 and becomes 525.
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }


    //method for formate time to date
    private String formatDate(long timestamp) {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        // The input is in epoch seconds, so it is multiplied by 1000. The default zone's offset at
        // that instant is then added in milliseconds, for example 3,600,000 for a zone one hour
        // ahead of UTC, and the result is printed as yyyy-MM-dd.
        cal.setTimeInMillis(timestamp * 1000L);
        cal.add(Calendar.MILLISECOND, tz.getOffset(cal.getTimeInMillis()));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        return simpleDateFormat.format(cal.getTime());
    }


    /** Sets the menu item background. */
    private void setLiveBackground(LinearLayout view) {
        // The live, movies and series items all receive this same drawable.
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.choose_live_background));

    }

    /** Scales a view up when it gains focus and back down when it loses it. */
    private void setupFocusAnimation(LinearLayout view) {
        // Grow by 20% in X and Y and raise the elevation
        ObjectAnimator moveUpAnim =
                ObjectAnimator
                        .ofFloat(view, "elevation", 20);

        ObjectAnimator growXAnim =
                ObjectAnimator
                        .ofFloat(view, "scaleX", 1.2f);

        ObjectAnimator growYAnim =
                ObjectAnimator
                        .ofFloat(view, "scaleY", 1.2f);

        moveUpAnim.setDuration(200);
        growXAnim.setDuration(200);
        growYAnim.setDuration(200);

        // Restore the scale and the elevation
        ObjectAnimator downAnim =
                ObjectAnimator
                        .ofFloat(view, "elevation", 0);

        ObjectAnimator restoreXAnim =
                ObjectAnimator
                        .ofFloat(view, "scaleX", 1.0f);

        ObjectAnimator restoreYAnim =
                ObjectAnimator
                        .ofFloat(view, "scaleY", 1.0f);

        downAnim.setDuration(200);
        restoreXAnim.setDuration(200);
        restoreYAnim.setDuration(200);

        // Each animator is given only its end value, so it starts from the view's current
        // property. A shrink that interrupts a grow halfway therefore continues from the partial
        // scale. Both sets are built once and reused on every focus change.
        AnimatorSet growAnimatorSet = new AnimatorSet();
        growAnimatorSet.play(moveUpAnim).with(growXAnim).with(growYAnim);

        AnimatorSet shrinkAnimatorSet = new AnimatorSet();
        shrinkAnimatorSet.play(downAnim).with(restoreXAnim).with(restoreYAnim);

        // Add a listener to the view focus change that runs the animation.
        view.setOnFocusChangeListener((v, isFocused) -> {
            if (isFocused) {
                growAnimatorSet.start();
            } else {
                shrinkAnimatorSet.start();
            }
        });
    }


    /* ------------------------------------------
     * multi purpose METHODS
     * ------------------------------------------
     */
    private void showMainMenu() {
        // Restores the four main items and hides the settings panel. The help view is not touched
        // here.
        live.setVisibility(View.VISIBLE);
        movies.setVisibility(View.VISIBLE);
        series.setVisibility(View.VISIBLE);
        linearInfo.setVisibility(View.VISIBLE);
        currentScreen = "choose";
        customizeSettingsView.setVisibility(View.GONE);
    }

    private void showSubMenu() {
        // The adapter is switched to the "sub_menu_cat" type with lock mode on and refreshed
        // before the list becomes visible, so the rows draw their lock controls immediately.
        linearInfo.setVisibility(View.GONE);
        customizeSettingsView.setVisibility(View.GONE);
        currentScreen = "sub_menu_cat";
        categoryAdapter.setMenuType("sub_menu_cat");
        categoryAdapter.setLockMode(true);
        categoryAdapter.notifyDataSetChanged();
        categoryLayoutMenu.setVisibility(View.VISIBLE);
        rv_categoryS.requestFocus();

    }

    @OnClick(R.id.c_w_settings)
    void showCustomizeSettings() {
        // Hides the main items, makes the settings panel visible and puts focus on its help entry.
        live.setVisibility(View.GONE);
        movies.setVisibility(View.GONE);
        series.setVisibility(View.GONE);
        linearInfo.setVisibility(View.GONE);
        currentScreen = "customize_settings";
        customizeSettingsView.setVisibility(View.VISIBLE);
        tv_help.requestFocus();

        // Syncs the checkbox from the stored value each time the panel opens, so it matches any
        // change made elsewhere.
        if (settings.getAutoReboot() == 1) {
            checkboxReboot.setChecked(true);
        } else {
            checkboxReboot.setChecked(false);
        }

    }

    @SuppressLint("SetTextI18n")
    private void showHelpInfo() {
        // The help view is shown over the settings panel, which stays visible. Back from "help"
        // only hides this view again.
        help_View.setVisibility(View.VISIBLE);
        currentScreen = "help";
        // The version text is a fixed string.
        tv_App_Version.setText("1.1.1");


        tv_userName.setText(username);
        tv_password.setText(password);

        //// get expiryDate from settings
        String expiryDate = settings.getExpiryDate();
        if (expiryDate != null) {
            long timestamp = Long.parseLong(expiryDate);
            String formattedDate = formatDate(timestamp);
            tv_Date.setText(formattedDate);
        }
        // Shows the device model joined to the Android release.
        String osVersion = Build.MODEL + " - " + Build.VERSION.RELEASE;
        tv_OS_Version.setText(osVersion);

        String deviceName = Build.MANUFACTURER;
        tv_device.setText(deviceName);
    }

    private void showSettingsPanel() {
        // Only hides the help view. The settings panel was never hidden, so focus just returns to
        // its help entry.
        help_View.setVisibility(View.GONE);
        currentScreen = "customize_settings";
        customizeSettingsView.requestFocus();
        tv_help.requestFocus();
    }

    /**
     * This method is used to show and set Subtitle Size.
     */
    private void setupSubtitleDialog(View dialogLayout, AlertDialog dialog,
                                     DialogInterface dialogInterface) {
        ImageView font_plus = dialogLayout.findViewById(R.id.font_plus);
        ImageView font_minus = dialogLayout.findViewById(R.id.font_minus);
        TextView font_size = dialogLayout.findViewById(R.id.font_size);
        // The dialog starts from the stored size. Each button then steps from the number shown in
        // the text view, not from settings.
        String subtitleSize = String.valueOf(settings.getSubtitleSize());
        font_size.setText(subtitleSize);
        if (deviceType.equals("mobile")) {
            dialog.getWindow().setLayout(dpToPx(350), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialog.getWindow().setLayout(dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
            font_plus.setFocusable(true);
            font_plus.setFocusableInTouchMode(true);
            font_minus.setFocusable(true);
            font_minus.setFocusableInTouchMode(true);
            font_plus.requestFocus();
        }

        font_plus.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                int size = Integer.parseInt(font_size.getText().toString());
                size += 1;
                // Values up to 62 are stored and shown. For example, 62 becomes 63, which is
                // neither stored nor shown.
                if (size < 63) {
                    settings.setSubtitleSize(size);
                    font_size.setText(String.valueOf(size));
                }
            }
        });

        font_minus.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                int size = Integer.parseInt(font_size.getText().toString());
                size -= 1;
                // Values down to 17 are stored and shown. For example, 17 becomes 16, which is
                // refused.
                if (size > 16) {
                    settings.setSubtitleSize(size);
                    font_size.setText(String.valueOf(size));

                }
            }
        });
    }

    /**
     * This method is used to show and select the server.
     */
    private void setupServerDialog(AlertDialog dialog, View dialogLayout,
                                   ArrayList<String> serverLinks, DialogInterface dialogInterface) {
        // Phone dialogs are 350 dp wide and TV dialogs 450 dp, matching the other settings
        // dialogs.
        if (deviceType.equals("mobile")) {
            dialog.getWindow().setLayout(dpToPx(350), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialog.getWindow().setLayout(dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout server_layout = dialogLayout.findViewById(R.id.choose_server_layout);
        for (String server : serverLinks) {
            // Each server URL is written to the log before the rows are built.
            Log.e("links", server);
        }

        // the index is advanced while setting the item number
        for (int i = 0; i < serverLinks.size(); ) {
            TextView item = new TextView(this);
            item.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            item.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            item.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            item.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            item.setBackground(ContextCompat.getDrawable(this, R.drawable.setting_item_background));
            // The pre-increment in this label is the loop's only step. It makes the labels
            // 1-based, so get(i - 1) below is this row's own URL. For example, the first pass
            // turns i from 0 to 1, shows "1" and reads index 0.
            item.setText(String.valueOf(++i));
            server_layout.addView(item);
            // On TV the rows are made focusable and use larger text so the D-pad can move between
            // them.
            boolean mobile = deviceType.equals("mobile");
            item.setPadding(10, 10, 10, 10);
            if (mobile) {
                item.setTextSize(18f);
            } else {
                item.setTextSize(20f);
                item.setFocusable(true);
                item.setFocusableInTouchMode(true);
            }
            // The row whose URL equals the stored server URL gets a check icon and takes focus.
            if (serverLinks.get(i - 1).equals(settings.getServerUrl())) {
                item.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.ic_done), null);
                item.requestFocus();
            }
            // The row's URL is kept in its tag. A click stores that URL as the server and closes
            // the dialog.
            item.setTag(serverLinks.get(i - 1));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("url", item.getTag().toString());
                    settings.setServerUrl(item.getTag().toString());

                    dialog.dismiss();
                }
            });


        }
    }

    // Private method for get subtitle size dialogue
    private void showSubtitleDialog() {
        View dialogLayout = LayoutInflater.from(this).
                inflate(R.layout.dialog_subtitle_sieze, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add View to Dialog
        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();
        // The setup runs once the dialog is shown, so the window sizing and focus requests apply
        // to a live window. The same pattern is used by the other show*Dialog methods.
        dialog.setOnShowListener((dialogInterface) -> {
            setupSubtitleDialog(dialogLayout, dialog, dialogInterface);
        });
        dialog.show();
    }

    private void showChangePasswordDialog() {
        // The layout choice matches the password check dialog. setupChangePasswordView reveals the
        // extra fields this dialog needs.
        View dialogLayout = LayoutInflater.from(this).
                inflate(this.deviceType.equals("mobile") ?
                        R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add View to Dialog
        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener((dialogInterface) -> {
            setupChangePasswordView(dialogLayout, dialog, dialogInterface);
        });
        dialog.show();
    }

    private void showPlayerDialog() {
        View dialogLayout = LayoutInflater.from(this).
                inflate(R.layout.dialog_change_player, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add View to Dialog
        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener((dialogInterface) -> {
            setupPlayerDialog(dialogLayout, dialog, dialogInterface);
        });
        dialog.show();
    }


    private void showServerDialog() {
        View dialogLayout = LayoutInflater.from(this).
                inflate(R.layout.dialog_change_server, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add View to Dialog
        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();
        // The URL list is copied before the dialog is shown, and the setup step reads this copy.
        ArrayList<String> serverInfo = new ArrayList<>();
        serverInfo.addAll(this.settings.getServerUrls());

        dialog.setOnShowListener((dialogInterface) -> {
            setupServerDialog(dialog, dialogLayout, serverInfo, dialogInterface);
        });
        dialog.show();
    }

    ///method for open check passwor dialogue
    private void showPasswordCheckDialog() {
        // Shares its layout with the change-password dialog. The new and confirm fields keep their
        // layout defaults here.
        View dialogLayout = LayoutInflater.from(this).
                inflate(this.deviceType.equals("mobile") ?
                        R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add View to Dialog
        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener((dialogInterface) -> {
            setupPasswordCheckDialog(dialogLayout, dialog, dialogInterface);
        });
        dialog.show();
    }

    private void hideSystemUi() {
        // Requests fullscreen with hidden navigation in sticky immersive mode. The bars reappear
        // briefly on a swipe and hide again. The layout flags keep content laid out as if the bars
        // were absent, so views do not jump when the bars show.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
