/*
 * Checks how OttStorage picks download locations: the app folder is created directly under the
 * public Downloads directory, a space query returns that folder only if the requested bytes still
 * leave a 2,000,000-byte reserve, and asking for the update APK path deletes any file already
 * there.
 */
package app.mytv.com.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OttStorageTest {
    @Test
    public void downloadFolderIsMadeUnderDownloads() {
        File dir = OttStorage.getAppDownloadDir();
        assertTrue(dir.isDirectory());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), dir.getParentFile());
    }

    @Test
    public void spaceCheckKeepsItsReserve() {
        long free = OttStorage.getAppDownloadDir().getUsableSpace();
        // leaves 1,000,000 bytes, under the 2,000,000-byte reserve
        assertNull(OttStorage.getDirWithSpace(free - 1000000L));
        // Requesting 3,000,000 bytes less than is free leaves 3,000,000 bytes, above the reserve,
        // so the app download folder itself comes back.
        assertEquals(OttStorage.getAppDownloadDir(), OttStorage.getDirWithSpace(free - 3000000L));
    }

    @Test
    public void updateFileReplacesAnOlderOne() throws Exception {
        // A file with the update name is created first, so the assertions show the returned path
        // matches it and that the call removed it.
        File old = new File(OttStorage.getAppDownloadDir(), "OttPlatinumUpdate.apk");
        assertTrue(old.createNewFile());
        File update = OttStorage.getUpdateApkFile(1000);
        assertEquals(old, update);
        assertFalse(update.exists());
    }
}
