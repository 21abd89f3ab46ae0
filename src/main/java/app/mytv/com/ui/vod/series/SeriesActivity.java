/*
 * Works in two steps. It lists the stored series by name. A tap loads that series' episodes by
 * seriesId and offers their titles in a ChannelPickerDialog. The picker's position maps back into
 * the episode list, and the chosen episode plays through PlayerExo from its playerTime using its
 * link.
 */
package app.mytv.com.ui.vod.series;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.series.Episodes.EpisodeModel;
import app.mytv.com.data.model.series.SeriesModel;
import app.mytv.com.ui.exo.PlayerExo;
import app.mytv.com.ui.newGuide.ChannelPickerDialog;

import com.fourkott.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored series; a chosen series offers its episodes in a picker, and a chosen episode plays.
 */
public class SeriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        ListView list = findViewById(R.id.list);
        List<SeriesModel> series = ZalApp.getIptvDao().getAllSeries();
        List<String> names = new ArrayList<>();
        for (SeriesModel one : series) {
            names.add(one.name);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> showEpisodes(series.get(position)));
    }

    private void showEpisodes(SeriesModel series) {
        // The episodes are queried on every tap, so the picker reflects the latest stored
        // playerTime values.
        List<EpisodeModel> episodes = ZalApp.getIptvDao().getEpisodesBySeries(series.seriesId);
        ArrayList<String> titles = new ArrayList<>();
        for (EpisodeModel episode : episodes) {
            titles.add(episode.title);
        }
        // The picker receives the titles, the series name as its heading, an animation style and
        // the close label.
        ChannelPickerDialog picker = new ChannelPickerDialog(this, titles, series.name,
                R.style.DialogAnimations_SmileWindow, getString(R.string.series_close));
        picker.setListener((text, position) -> {
            // OnPickerItemClick reports the index in the full title list, which was built in
            // episode order, so it indexes episodes directly.
            EpisodeModel episode = episodes.get(position);
            PlayerExo.start(this, episode.title, episode.playerTime, episode.link);
        });
        picker.show();
    }
}
