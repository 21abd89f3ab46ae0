/*
 * Starts PlayerExo the way a caller would and checks how it sets up the ExoPlayer view.
 * PlayerExo.start is called from a plain activity, and the intent that activity recorded is used
 * to build PlayerExo, so the extras pass through exactly as the app sends them. The tests read the
 * attached player's media item, position and play-when-ready flag, plus the resize mode and
 * subtitle size taken from settings.
 */
package app.mytv.com.ui.exo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.util.TypedValue;


import app.mytv.com.ZalApp;

import com.fourkott.app.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerExoTest {
    private PlayerView launch() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A start of 90 seconds should put the player at 90,000 ms; the file does not exist, since
        // only the setup is checked, not playback.
        PlayerExo.start(caller, "Film", 90, "file:///sdcard/missing.mp4");
        // The started intent from the caller is used to build PlayerExo, and the looper is idled
        // so setup posted during creation has been applied.
        PlayerExo activity = Robolectric.buildActivity(PlayerExo.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(R.id.player_view);
    }

    @Test
    public void playsUriFromStartSecondWithSettings() {
        ZalApp.getSettings().setAspectRatio("stretch");
        ZalApp.getSettings().setSubtitleSize(30);
        PlayerView view = launch();

        Player player = view.getPlayer();
        assertEquals(Uri.parse("file:///sdcard/missing.mp4"), player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(90_000, player.getCurrentPosition());
        assertTrue(player.getPlayWhenReady());
        // The stored "stretch" ratio maps to RESIZE_MODE_FILL, while "original" in the next test
        // maps to RESIZE_MODE_FIT.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.getResizeMode());
        // A subtitle size of 30 is treated as sp, converted to pixels with the view's display
        // metrics and compared with the subtitle view's defaultTextSize field, read by reflection.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, view.getResources().getDisplayMetrics());
        assertEquals(px, (float) ReflectionHelpers.getField(view.getSubtitleView(), "defaultTextSize"), 0.01f);
    }

    @Test
    public void originalAspectRatioFits() {
        ZalApp.getSettings().setAspectRatio("original");
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, launch().getResizeMode());
    }
}
