/*
 * Fills the category and channel tables directly with SQL, stores the server URL and account, and
 * walks LiveZalPlayer's single list from categories down to channels and back. Clicking a channel
 * starts PlayerExo, and the test reads the stream URI sent in that intent, which comes either from
 * the channel's own direct source or from the stored server, username, password and stream ID.
 */
package app.mytv.com.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import app.mytv.com.ZalApp;
import app.mytv.com.ui.exo.PlayerExo;

import com.fourkott.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveZalPlayerTest {

    @Test
    public void listsUnlockedCategoriesThenChannelsAndPlaysTheirStreams() {
        // Category 2 is marked locked and should not be listed.
        ZalApp.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO category (categoryId, categoryName, isLocked) VALUES (?, ?, ?), (?, ?, ?)",
                new Object[]{"1", "News", 0, "2", "Locked", 1});
        // BBC has an empty directSource and CNN has a full URL, both in category 1; Other belongs
        // to the locked category 2.
        ZalApp.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO channel (num, name, favorite, streamId, categoryId, directSource)"
                        + " VALUES (?, ?, 0, ?, ?, ?), (?, ?, 0, ?, ?, ?), (?, ?, 0, ?, ?, ?)",
                new Object[]{1, "BBC", 7, "1", "", 2, "CNN", 8, "1", "http://cnn/live.m3u8",
                        3, "Other", 9, "2", ""});
        ZalApp.getSettings().setServerUrl("http://tv");
        ZalApp.getSettings().setUsername("ann");
        ZalApp.getSettings().setPassword("pw");
        LiveZalPlayer live = Robolectric.buildActivity(LiveZalPlayer.class).setup().get();
        ListView list = live.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        assertEquals("News", list.getItemAtPosition(0));

        // Clicking a category replaces the list's contents with that category's channels, here BBC
        // and CNN.
        shadowOf(list).performItemClick(0);
        assertEquals(2, list.getCount());
        assertEquals("BBC", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(0);
        assertEquals("http://tv/live/ann/pw/7.ts",
                shadowOf(live).getNextStartedActivity().getStringExtra(PlayerExo.EXTRA_URI));
        // A non-empty directSource is passed on unchanged.
        shadowOf(list).performItemClick(1);
        assertEquals("http://cnn/live.m3u8",
                shadowOf(live).getNextStartedActivity().getStringExtra(PlayerExo.EXTRA_URI));

        // Back from the channel view refills the same list with categories.
        live.onBackPressed();
        assertEquals("News", list.getItemAtPosition(0));
    }
}
