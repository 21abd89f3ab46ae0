package app.mytv.com.ui.exo;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class PlayerExo extends AppCompatActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_START_SECONDS = "startSeconds";
    public static final String EXTRA_URI = "uri";

    /**
     * Opens the player on the uri, from startSeconds in.
     */
    public static void start(Context context, String title, int startSeconds, String uri) {
        context.startActivity(new Intent(context, PlayerExo.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_START_SECONDS, startSeconds)
                .putExtra(EXTRA_URI, uri));
    }
}
