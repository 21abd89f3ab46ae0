/*
 * Binds LocalMediaActivity's RecyclerView and no-content TextView from the layout in the Butter
 * Knife way. Each lookup throws if its id is missing or has the wrong type. unbind() sets both
 * fields to null, drops the activity reference, and throws when called a second time.
 */
package app.mytv.com.ui.skipLogin.localMedia;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fourkott.app.R;

public class LocalMediaActivity_ViewBinding implements Unbinder {
    private LocalMediaActivity target;

    public LocalMediaActivity_ViewBinding(LocalMediaActivity target, View source) {
        this.target = target;
        target.rv_Media = Utils.findRequiredViewAsType(source, R.id.rv_local_media, "field 'rv_Media'", RecyclerView.class);
        target.no_content = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'no_content'", TextView.class);
    }

    @Override
    public void unbind() {
        LocalMediaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_Media = null;
        target.no_content = null;
    }
}
