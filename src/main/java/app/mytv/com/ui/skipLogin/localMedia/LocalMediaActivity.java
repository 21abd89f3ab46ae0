/*
 * Lists the video files on the device's external storage and plays the one the user taps. onCreate
 * sets the layout, binds the views, switches to immersive full screen and then checks for storage
 * read permission. If the permission is already held, showMediaList() runs at once. Otherwise the
 * result of the system prompt comes back through onRequestPermissionsResult into EasyPermissions,
 * which calls onPermissionsGranted and then showMediaList(). showMediaList() scans MediaStore for
 * video paths, hands the items to LocalMediaAdapter, and shows the no-content text when none are
 * found. The adapter reports clicks back through onMediaClick, which starts PlayerExo with the
 * item's URI. A denied permission leaves the list unfilled.
 */
package app.mytv.com.ui.skipLogin.localMedia;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.LocalMedia;
import app.mytv.com.ui.exo.PlayerExo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fourkott.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

public class LocalMediaActivity extends AppCompatActivity implements
        LocalMediaAdapter.MediaActionListener,
        EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    @BindView(R.id.no_content)
    TextView no_content;
    @BindView(R.id.rv_local_media)
    RecyclerView rv_Media;

    private LocalMediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Device types 0, 1 and 2 all load the same layout here. The per-device choice happens in
        // the adapter's row layouts.
        int tvMode = ZalApp.getDeviceType(this);
        switch (tvMode) {
            case 0:
                setContentView(R.layout.activity_local_media);
                break;
            case 1:
            case 2:
                setContentView(R.layout.activity_local_media);
                break;
        }
        ButterKnife.bind(this);

        // Full screen with hidden navigation. onWindowFocusChanged applies the same flags again
        // each time focus returns, for example after the permission prompt closes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        requestStoragePermission();
    }

    private void requestStoragePermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showMediaList();
        } else {
            // Request code 101 is the code that EasyPermissions matches when the result comes back
            // through onRequestPermissionsResult. The app name is shown as the rationale text.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.app_name),
                    101,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Builds a new adapter on each call, so a second grant callback replaces the list instead of
     * appending to it.
     */
    private void showMediaList() {
        ArrayList<LocalMedia> mediaList = new ArrayList<>();
        mediaList.addAll(scanLocalVideos());


        if (mediaList.size() > 0) {
            adapter = new LocalMediaAdapter(mediaList, this, this);
            rv_Media.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            no_content.setVisibility(View.GONE);
        } else {
            no_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMediaClick(LocalMedia media) {
        // Only the media's URI is passed on. The other two arguments are null and 0.
        PlayerExo.start(
                this,
                null, 0,
                media.getUri()
        );
    }

    @Override
    public void onFocusChanged(LocalMedia media, Boolean hasFocus,int position) {
    }

    /**
     * Reached only through EasyPermissions after onRequestPermissionsResult forwards the prompt
     * result to it.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showMediaList();
    }

    @Override
    public void onRationaleAccepted(int i) {

    }

    @Override
    public void onRationaleDenied(int i) {

    }

    /**
     * Only the DATA column is read, although DISPLAY_NAME is also in the projection. Paths are
     * collected in a HashSet, which drops duplicate rows and does not keep the query's order. If
     * the query returns null, moveToFirst throws, the catch logs it, and the result is an empty
     * list. Each path becomes a LocalMedia with the file's name and absolute path, for example
     * "/sdcard/Movies/a.mp4" gives the name "a.mp4", and null for the last two fields.
     */
    public ArrayList<LocalMedia> scanLocalVideos() {
        // Get all the video
        Set<String> paths = new HashSet<>();
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME
        };
        Cursor c = this.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null);


        try {
            if (c.moveToFirst()) {
                do {
                    paths.add(c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> arrayList = new ArrayList<>(paths);
        ArrayList<LocalMedia> videosList = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                String uriPath = arrayList.get(i);
                File videoFile = new File(uriPath);
                videosList.add(new LocalMedia(videoFile.getName(), videoFile.getAbsolutePath(), null, null));
            }

        }
        return videosList;

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also finishes the activities below this one in the task that share its affinity, so Back
        // leaves that whole stack, not just this screen.
        finishAffinity();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
