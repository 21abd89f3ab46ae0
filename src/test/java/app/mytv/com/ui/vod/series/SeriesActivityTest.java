/*
 * Checks the series screen end to end: it seeds two series in the app database, each with one
 * episode, and opens the activity. It then checks that the list shows both series, that tapping
 * the first series opens a dialog listing only that series' episodes, and that tapping the episode
 * launches the player with the episode's link.
 */
package app.mytv.com.ui.vod.series;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import app.mytv.com.ZalApp;
import app.mytv.com.ui.exo.PlayerExo;

import com.fourkott.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    @Test
    public void listsSeriesOffersTheChosenOnesEpisodesAndPlaysOne() {
        // The rows get seriesId 5 and 6 so each episode below can be tied to exactly one series.
        ZalApp.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO series (num, name, seriesId, favorite, selectedEpisod) VALUES (?, ?, ?, 0, 0), (?, ?, ?, 0, 0)",
                new Object[]{1, "Dark", 5, 2, "Lost", 6});
        // Each series gets a single episode, so the dialog should show one entry, not two.
        ZalApp.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO episode (id, seriesId, title, link, playerTime) VALUES (?, ?, ?, ?, 0), (?, ?, ?, ?, 0)",
                new Object[]{1, 5, "Dark E1", "http://tv/series/1.mkv", 2, 6, "Lost E1", "http://tv/series/2.mkv"});
        // setup() runs the activity through create, start and resume, so the list is filled before
        // the assertions run.
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        assertEquals("Dark", list.getItemAtPosition(0));

        shadowOf(list).performItemClick(0);
        // Runs any work posted to the main thread, so the episode dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(1, episodes.getCount());
        assertEquals("Dark E1", episodes.getItemAtPosition(0));
        // The activity started by this tap should carry the episode link, not the title.
        shadowOf(episodes).performItemClick(0);
        assertEquals("http://tv/series/1.mkv",
                shadowOf(activity).getNextStartedActivity().getStringExtra(PlayerExo.EXTRA_URI));
    }
}
