package app.mytv.com.ui.newGuide;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;

public class NewGuideActivity extends AppCompatActivity {
    ConstraintLayout epgTitleLayout;
    TextView epg_title;
    TextView epg_disc;
    TextView channelName;
    ProgressBar epgLoading;
    GuideView guideView;
    TextView current_time;
    PlayerView playerView;
    LinearLayout contentLayout;
    FrameLayout main_media_frame;
    FrameLayout full_screen;
    ProgressBar player_progress;
}
