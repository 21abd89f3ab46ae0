/*
 * Binds one LocalMediaAdapter row holder to its views and routes clicks on the row container to
 * openPlayerActivity(). The container is looked up once and used both as the itemVideo field and
 * as the click target. Butter Knife's DebouncingOnClickListener drops a click that arrives while
 * an earlier one is still being handled. unbind() removes that click listener, nulls the three
 * fields and the holder reference, and throws when called a second time.
 */
package app.mytv.com.ui.skipLogin.localMedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fourkott.app.R;

public class LocalMediaAdapter$MoviesViewHolder_ViewBinding implements Unbinder {
    private LocalMediaAdapter.MoviesViewHolder target;

    public LocalMediaAdapter$MoviesViewHolder_ViewBinding(LocalMediaAdapter.MoviesViewHolder target, View source) {
        this.target = target;
        View view;
        // The error message names both the field and the method because this one view serves both
        // bindings.
        target.itemVideo = Utils.castView(view = Utils.findRequiredView(source, R.id.itemVideo, "field 'itemVideo' and method 'openPlayerActivity'"), R.id.itemVideo, "field 'itemVideo'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openPlayerActivity();
            }
        });
        target.videoName = Utils.findRequiredViewAsType(source, R.id.videoName, "field 'videoName'", TextView.class);
        target.videoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'videoImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        LocalMediaAdapter.MoviesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.itemVideo.setOnClickListener(null);
        target.itemVideo = null;
        target.videoName = null;
        target.videoImg = null;
    }
}
