/*
 * Lists every stored movie by name from one DAO query. A tap starts PlayerExo with the movie's
 * stored playerTime as the start second and its vodUrl as the source.
 */
package app.mytv.com.ui.vod.movies;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.movies.MoviesModel;
import app.mytv.com.ui.exo.PlayerExo;

import com.fourkott.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored movies; a chosen movie plays from its stored position.
 */
public class MoviesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        ListView list = findViewById(R.id.list);
        // The same list backs both the names and the taps, so a tapped position is an index into
        // it.
        List<MoviesModel> movies = ZalApp.getIptvDao().getAllMovies();
        List<String> names = new ArrayList<>();
        for (MoviesModel movie : movies) {
            names.add(movie.name);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            MoviesModel movie = movies.get(position);
            // PlayerExo reads playerTime as seconds and multiplies it by 1000; 0 plays from the
            // start.
            PlayerExo.start(this, movie.name, movie.playerTime, movie.vodUrl);
        });
    }
}
