/*
 * Connects NewGuideActivity's view fields to the views in its inflated layout, in the form Butter
 * Knife uses. The constructor looks up each id under source and assigns the result to the matching
 * field on the activity. Butter Knife's findRequiredViewAsType throws when a view is missing or
 * has a different type, and the quoted field name is used in that error message. unbind() reverses
 * the work by clearing the reference to the activity and setting every bound field back to null. A
 * second call to unbind() throws.
 */
package app.mytv.com.ui.newGuide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fourkott.app.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;

public class NewGuideActivity_ViewBinding implements Unbinder {
    private NewGuideActivity target;

    /**
     * All twelve lookups run at once. The first required view that is missing stops construction,
     * and the fields after it are left unassigned.
     */
    public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
        this.target = target;
        target.epgTitleLayout = Utils.findRequiredViewAsType(source, R.id.epgTitleLayout, "field 'epgTitleLayout'", ConstraintLayout.class);
        target.epg_title = Utils.findRequiredViewAsType(source, R.id.epg_title, "field 'epg_title'", TextView.class);
        target.epg_disc = Utils.findRequiredViewAsType(source, R.id.epg_disc, "field 'epg_disc'", TextView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'channelName'", TextView.class);
        target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
        target.guideView = Utils.findRequiredViewAsType(source, R.id.guideView, "field 'guideView'", GuideView.class);
        target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        target.main_media_frame = Utils.findRequiredViewAsType(source, R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
        target.full_screen = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'full_screen'", FrameLayout.class);
        target.player_progress = Utils.findRequiredViewAsType(source, R.id.player_progress, "field 'player_progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewGuideActivity target = this.target;
        // A null target means unbind() has already run, so a second call is rejected instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.epgTitleLayout = null;
        target.epg_title = null;
        target.epg_disc = null;
        target.channelName = null;
        target.epgLoading = null;
        target.guideView = null;
        target.current_time = null;
        target.playerView = null;
        target.contentLayout = null;
        target.main_media_frame = null;
        target.full_screen = null;
        target.player_progress = null;
    }
}
