/*
 * Plays a single uri full screen. Callers go through start, which packs the title, start second
 * and uri into the intent. onCreate applies the stored aspect-ratio and subtitle-size settings to
 * the view once. Each onStart builds one ExoPlayer and the matching onStop releases it, so the
 * player field is non-null only between those two calls.
 */
package app.mytv.com.ui.exo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import app.mytv.com.ZalApp;

import com.fourkott.app.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Plays one uri full screen with ExoPlayer, from the given second.
 */
public class PlayerExo extends AppCompatActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_START_SECONDS = "startSeconds";
    public static final String EXTRA_URI = "uri";

    private PlayerView playerView;
    private ExoPlayer player;

    /**
     * Opens the player on the uri, from startSeconds in.
     */
    public static void start(Context context, String title, int startSeconds, String uri) {
        context.startActivity(new Intent(context, PlayerExo.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_START_SECONDS, startSeconds)
                .putExtra(EXTRA_URI, uri));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_exo);
        playerView = findViewById(R.id.player_view);
        // Only the setting "original" keeps the video's own proportions with FIT. Any other value,
        // null included, gets FILL, which stretches the picture over the whole view.
        playerView.setResizeMode("original".equals(ZalApp.getSettings().getAspectRatio())
                ? AspectRatioFrameLayout.RESIZE_MODE_FIT
                : AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // The size is applied in scaled pixels, so it also follows the device's font scale.
        playerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, ZalApp.getSettings().getSubtitleSize());
    }

    /**
     * Builds the player on every start, so coming back to the screen plays again from the given second.
     */
    @Override
    protected void onStart() {
        super.onStart();
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra(EXTRA_URI)));
        // The extra is in seconds and ExoPlayer seeks in milliseconds. The long literal keeps the
        // product from overflowing int: 90 s becomes 90000 ms. A missing extra gives 0, the start
        // of the media.
        player.seekTo(getIntent().getIntExtra(EXTRA_START_SECONDS, 0) * 1000L);
        // The seek is set before prepare, so loading begins at the requested position rather than
        // at zero.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view is detached before release so it never holds a released player. The field is
        // cleared so the next onStart builds a fresh one.
        playerView.setPlayer(null);
        player.release();
        player = null;
    }
}
