package app.mytv.com.ui.vod.series;

import androidx.appcompat.app.AppCompatActivity;

public class SeriesActivity extends AppCompatActivity {
}
