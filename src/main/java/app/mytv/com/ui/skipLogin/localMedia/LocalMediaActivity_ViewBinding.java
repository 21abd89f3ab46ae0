package app.mytv.com.ui.skipLogin.localMedia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.fourkott.app.R;

/**
 * Binds the list and the empty-state text; rv_Media comes from the rv_local_media id.
 */
public class LocalMediaActivity_ViewBinding implements Unbinder {
    public LocalMediaActivity_ViewBinding(LocalMediaActivity target, View source) {
        target.rv_Media = c_2.c(source, R.id.rv_local_media, "field 'rv_Media'", RecyclerView.class);
        target.no_content = c_2.c(source, R.id.no_content, "field 'no_content'", TextView.class);
    }
}
