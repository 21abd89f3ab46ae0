package app.mytv.com.ui.skipLogin.localMedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.fourkott.app.R;

/**
 * Binds itemVideo and attaches a click that calls openPlayerActivity, then binds the name and
 * image views.
 */
public class LocalMediaAdapter$MoviesViewHolder_ViewBinding implements Unbinder {
    public LocalMediaAdapter$MoviesViewHolder_ViewBinding(LocalMediaAdapter.MoviesViewHolder target, View source) {
        View view;
        target.itemVideo = c_2.a(view = c_2.b(source, R.id.itemVideo, "field 'itemVideo' and method 'openPlayerActivity'"), R.id.itemVideo, "field 'itemVideo'", ConstraintLayout.class);
        // This listener lasts only until the adapter's bind sets its own click listener on the
        // same view.
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.openPlayerActivity();
            }
        });
        target.videoName = c_2.c(source, R.id.videoName, "field 'videoName'", TextView.class);
        target.videoImg = c_2.c(source, R.id.videoImg, "field 'videoImg'", ImageView.class);
    }
}
