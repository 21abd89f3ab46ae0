/*
 * The login button checks that the server, username and password fields are all filled, marking
 * every empty one with an error. Only then does it write the three values to the settings store
 * and replace itself with Choose. Skip login opens local media and leaves this screen underneath.
 */
package app.mytv.com.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.mytv.com.ZalApp;
import app.mytv.com.storage.settings.SettingsStore;
import app.mytv.com.ui.Choose;
import app.mytv.com.ui.skipLogin.localMedia.LocalMediaActivity;

import com.fourkott.app.R;

/**
 * Stores the server URL and account typed in and opens Choose; "Skip login" opens local media.
 */
public class Login extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText serverUrl = findViewById(R.id.server_url);
        EditText username = findViewById(R.id.username);
        EditText password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(v -> {
            // The loop does not stop at the first empty field, so every empty field shows its
            // error at once.
            boolean complete = true;
            for (EditText field : new EditText[]{serverUrl, username, password}) {
                if (field.getText().toString().isEmpty()) {
                    field.setError(getString(R.string.login_field_required));
                    complete = false;
                }
            }
            if (!complete) {
                return;
            }
            SettingsStore settings = ZalApp.getSettings();
            // The values are stored as typed; LiveZalPlayer builds stream addresses from these
            // three values.
            settings.setServerUrl(serverUrl.getText().toString());
            settings.setUsername(username.getText().toString());
            settings.setPassword(password.getText().toString());
            startActivity(new Intent(this, Choose.class));
            // Finishing here means back from Choose does not return to the login form.
            finish();
        });
        // There is no finish here, so back from local media returns to this screen.
        findViewById(R.id.skip_login).setOnClickListener(v ->
                startActivity(new Intent(this, LocalMediaActivity.class)));
    }
}
