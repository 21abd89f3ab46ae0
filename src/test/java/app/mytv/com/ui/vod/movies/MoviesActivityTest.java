/*
 * Inserts one movie row with SQL, opens MoviesActivity and checks that its list shows the name and
 * that clicking the row starts PlayerExo with the movie's stored URL and saved position.
 */
package app.mytv.com.ui.vod.movies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.mytv.com.ZalApp;
import app.mytv.com.ui.exo.PlayerExo;

import com.fourkott.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {

    @Test
    public void listsMoviesAndPlaysOneFromItsPosition() {
        // playerTime is 42, and that value is expected to come out as the start-seconds extra.
        ZalApp.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO movies (num, name, vodUrl, favorite, playerTime) VALUES (?, ?, ?, 0, ?)",
                new Object[]{1, "Heat", "http://tv/movie/1.mp4", 42});
        MoviesActivity movies = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        ListView list = movies.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        assertEquals("Heat", list.getItemAtPosition(0));

        // Clicking the only row starts the player; its URI is the stored vodUrl, and its start
        // offset is playerTime, which PlayerExo turns into a playback position, as PlayerExoTest
        // shows with 90 becoming 90,000 ms.
        shadowOf(list).performItemClick(0);
        Intent played = shadowOf(movies).getNextStartedActivity();
        assertEquals("http://tv/movie/1.mp4", played.getStringExtra(PlayerExo.EXTRA_URI));
        assertEquals(42, played.getIntExtra(PlayerExo.EXTRA_START_SECONDS, 0));
    }
}
