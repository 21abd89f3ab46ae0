package app.mytv.com.storage;

import android.os.Environment;

import java.io.File;

/**
 * Builds the app's folder under the public Downloads directory and picks where an update APK may
 * be written.
 */
public class OttStorage {


    /**
     * Returns null when the folder is missing and cannot be created, so callers must check for
     * null before using it.
     */
    public static File getAppDownloadDir() {
        File dir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "OttPlatinum");
        if (!dir.exists())
            if (!dir.mkdirs())
                return null;
        return dir;
    }


    /**
     * Returns the folder only when usable space strictly exceeds the request plus 2,000,000 bytes;
     * for a 50,000,000 byte file it needs more than 52,000,000 free.
     */
    public static File getDirWithSpace(long bytesToSave) {
        File dir = getAppDownloadDir();
        // keeps a reserve of about 2 MB on top of the requested size
        if (dir != null && (bytesToSave + 2000000l) < dir.getUsableSpace())
            return dir;
        return null;

    }

    public static File getUpdateApkFile(long neededSpace) {
        // The folder and space are checked once, and that folder is the one used.
        File dir = getDirWithSpace(neededSpace);
        if (dir == null)
            return null;
        File f = new File(dir, "OttPlatinumUpdate.apk");
        // Removes any older update file so the caller starts writing to an empty path.
        if (f.exists())
            f.delete();
        return f;
    }
}
