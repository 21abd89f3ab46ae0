/*
 * Guide screen that binds its views with ButterKnife. Within onCreate it fills only the clock
 * label; the title, description, player, loading indicators and guide grid keep whatever the
 * layout gives them. There is no player here and no state beyond the bound views.
 */
package app.mytv.com.ui.newGuide;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fourkott.app.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The guide screen: the selected programme's title and description, a small player, the current
 * time and the programme grid.
 */
public class NewGuideActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind fills each annotated field from the view with that id. The fields must not
     * be private, and each id must exist in activity_new_guide or binding fails.
     */
    @BindView(R.id.epgTitleLayout)
    ConstraintLayout epgTitleLayout;
    @BindView(R.id.epg_title)
    TextView epg_title;
    @BindView(R.id.epg_disc)
    TextView epg_disc;
    @BindView(R.id.channelName)
    TextView channelName;
    @BindView(R.id.epgLoading)
    ProgressBar epgLoading;
    @BindView(R.id.guideView)
    GuideView guideView;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.main_media_frame)
    FrameLayout main_media_frame;
    @BindView(R.id.full_screen)
    FrameLayout full_screen;
    @BindView(R.id.player_progress)
    ProgressBar player_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);
        // Binding must come after setContentView, because the views do not exist before it, and
        // before any field is used.
        ButterKnife.bind(this);
        // The time is read once, when the screen is created, as 24-hour HH:mm (for example 21:30).
        // Nothing here updates it afterwards.
        current_time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }
}
