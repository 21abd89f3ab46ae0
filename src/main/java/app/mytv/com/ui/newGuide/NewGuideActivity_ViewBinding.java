package app.mytv.com.ui.newGuide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.fourkott.app.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;

/**
 * Copies each view out of the inflated layout into the matching activity field, one per layout id,
 * so a renamed id or changed view type breaks binding at construction.
 */
public class NewGuideActivity_ViewBinding implements Unbinder {
    public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
        target.epgTitleLayout = c_2.c(source, R.id.epgTitleLayout, "field 'epgTitleLayout'", ConstraintLayout.class);
        target.epg_title = c_2.c(source, R.id.epg_title, "field 'epg_title'", TextView.class);
        target.epg_disc = c_2.c(source, R.id.epg_disc, "field 'epg_disc'", TextView.class);
        target.channelName = c_2.c(source, R.id.channelName, "field 'channelName'", TextView.class);
        target.epgLoading = c_2.c(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
        target.guideView = c_2.c(source, R.id.guideView, "field 'guideView'", GuideView.class);
        target.current_time = c_2.c(source, R.id.current_time, "field 'current_time'", TextView.class);
        // The field name and the layout id differ here: playerView is bound from player_view.
        target.playerView = c_2.c(source, R.id.player_view, "field 'playerView'", PlayerView.class);
        target.contentLayout = c_2.c(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        target.main_media_frame = c_2.c(source, R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
        target.full_screen = c_2.c(source, R.id.full_screen, "field 'full_screen'", FrameLayout.class);
        target.player_progress = c_2.c(source, R.id.player_progress, "field 'player_progress'", ProgressBar.class);
    }
}
