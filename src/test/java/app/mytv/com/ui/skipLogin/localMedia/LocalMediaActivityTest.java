/*
 * Feeds LocalMediaActivity video rows through a test content provider registered under the media
 * authority, then checks the list, the empty state and the permission request. launchWithVideos
 * fills the provider's shared cursor, registers the provider, grants read access and builds the
 * activity; a tapped row should start PlayerExo with that row's file path. Without the grant, the
 * activity is expected to request the permission instead.
 */
package app.mytv.com.ui.skipLogin.localMedia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.ui.exo.PlayerExo;

import com.fourkott.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaActivityTest {
    /** The media store, holding the rows a test gives it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; tests set this cursor before
         * registration, and every query returns it.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Each path becomes one row with its full path as DATA and the text after the last slash as
     * DISPLAY_NAME: "/sdcard/Movies/trip.mp4" gives "trip.mp4".
     */
    private LocalMediaActivity launchWithVideos(String... paths) {
        MediaStoreProvider.rows = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME});
        for (String path : paths) {
            MediaStoreProvider.rows.addRow(new Object[]{path, path.substring(path.lastIndexOf('/') + 1)});
        }
        // "media" is the MediaStore authority, so the activity's MediaStore queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The grant comes before the activity is built, so it reads the store rather than
        // requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LocalMediaActivity activity = Robolectric.buildActivity(LocalMediaActivity.class).setup().get();
        // Idling lets loading posted to the main looper reach the RecyclerView before the tests
        // read its children.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsVideosAndClickOpensPlayerOnPath() {
        LocalMediaActivity activity = launchWithVideos("/sdcard/Movies/trip.mp4");
        RecyclerView list = activity.findViewById(R.id.rv_local_media);
        View row = list.getChildAt(0);

        assertEquals(View.GONE, activity.findViewById(R.id.no_content).getVisibility());
        assertEquals(1, list.getChildCount());
        assertEquals("trip.mp4", ((TextView) row.findViewById(R.id.videoName)).getText().toString());
        // Tapping the row starts PlayerExo with the file path, not a display name, as its URI
        // extra.
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerExo.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/Movies/trip.mp4", started.getStringExtra(PlayerExo.EXTRA_URI));
    }

    @Test
    public void showsNoContentWhenStoreHasNoVideos() {
        // With no rows, the no-content view is shown.
        LocalMediaActivity activity = launchWithVideos();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_content).getVisibility());
    }

    @Test
    public void asksForReadPermissionWithoutIt() {
        // No permission is granted in this test, so the activity requests READ_EXTERNAL_STORAGE
        // alone with request code 101.
        LocalMediaActivity activity = Robolectric.buildActivity(LocalMediaActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
    }
}
