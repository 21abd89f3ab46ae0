/*
 * Tests the login form: a complete form stores the account and opens Choose, an empty field blocks
 * everything, and skip opens local media. Each test reads the login activity, the settings store
 * and the activity recorded as started.
 */
package app.mytv.com.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.mytv.com.ZalApp;
import app.mytv.com.storage.settings.SettingsStore;
import app.mytv.com.ui.Choose;
import app.mytv.com.ui.skipLogin.localMedia.LocalMediaActivity;

import com.fourkott.app.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Built in a field initializer, so JUnit's new instance per test method gives each test its
     * own Login.
     */
    private final Login login = Robolectric.buildActivity(Login.class).setup().get();

    /**
     * Fills a field and returns it, so a test can later read that field's error.
     */
    private EditText field(int id, String text) {
        EditText field = login.findViewById(id);
        field.setText(text);
        return field;
    }

    /**
     * Class name of the activity Login started; this throws if nothing was started.
     */
    private String next() {
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fullFormStoresAccountAndOpensChoose() {
        field(R.id.server_url, "http://tv.example");
        field(R.id.username, "ann");
        field(R.id.password, "pw");
        login.findViewById(R.id.login).performClick();
        SettingsStore settings = ZalApp.getSettings();
        assertEquals("http://tv.example", settings.getServerUrl());
        // After one login the stored server list holds just that URL.
        assertEquals(List.of("http://tv.example"), settings.getServerUrls());
        assertEquals("ann", settings.getUsername());
        assertEquals("pw", settings.getPassword());
        assertEquals(Choose.class.getName(), next());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldGetsErrorAndNothingIsStored() {
        EditText username = field(R.id.username, "ann");
        EditText password = field(R.id.password, "");
        field(R.id.server_url, "http://tv.example");
        login.findViewById(R.id.login).performClick();
        // Only the empty password gets the required-field error; the filled username has none.
        assertEquals(login.getString(R.string.login_field_required), password.getError().toString());
        assertNull(username.getError());
        // Null settings and no started activity show that validation stops the login before
        // anything is stored or opened.
        assertNull(ZalApp.getSettings().getServerUrl());
        assertNull(ZalApp.getSettings().getUsername());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void skipLoginOpensLocalMedia() {
        // Skip needs no form input at all.
        login.findViewById(R.id.skip_login).performClick();
        assertEquals(LocalMediaActivity.class.getName(), next());
    }
}
