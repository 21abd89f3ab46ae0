package app.mytv.com.ui.introActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.mytv.com.ZalApp;
import app.mytv.com.ui.Choose;
import app.mytv.com.ui.login.Login;

import com.fourkott.app.R;

/**
 * The launcher: a short intro whose button goes on to the menu when an account is stored, else to
 * login.
 */
public class IntroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        findViewById(R.id.btn_start).setOnClickListener(view -> {
            // Only a stored username counts as signed in.
            boolean signedIn = ZalApp.getSettings().getUsername() != null;
            startActivity(new Intent(this, signedIn ? Choose.class : Login.class));
            // Finishing the intro means Back from the next screen leaves the app instead of
            // returning here.
            finish();
        });
    }
}
