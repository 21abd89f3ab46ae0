/*
 * Shows two levels on one ListView. onCreate keeps the categories whose lock flag is not 1, and
 * the channels field records which level is showing. A tap on a category swaps in that category's
 * channels. A tap on a channel builds its stream address and hands it to PlayerExo from second 0.
 * Back steps from channels to categories before it leaves the screen.
 */
package app.mytv.com.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.liveCategories.LiveCategoryModel;
import app.mytv.com.data.model.liveChannels.ChannelModel;
import app.mytv.com.storage.settings.SettingsStore;
import app.mytv.com.ui.exo.PlayerExo;

import com.fourkott.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the unlocked live categories, then a chosen category's channels; a chosen channel plays.
 */
public class LiveZalPlayer extends AppCompatActivity {
    private ListView list;
    /**
     * The list is filled once in onCreate, in the same order as the names adapter, so a tapped
     * position indexes straight into it.
     */
    private final List<LiveCategoryModel> categories = new ArrayList<>();
    /** The shown category's channels, or null while the categories are shown. */
    private List<ChannelModel> channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        list = findViewById(R.id.list);
        for (LiveCategoryModel category : ZalApp.getIptvDao().getLiveCategories()) {
            // Any flag other than 1 counts as unlocked, so only categories flagged 1 are hidden.
            if (category.isLocked != 1) {
                categories.add(category);
            }
        }
        showCategories();
        list.setOnItemClickListener((parent, view, position, id) -> {
            // One listener serves both levels, and this field alone decides which kind of tap it
            // was.
            if (channels == null) {
                showChannels(categories.get(position).categoryId);
            } else {
                play(channels.get(position));
            }
        });
    }

    private void showCategories() {
        // The field is cleared first, so the next tap is read as a category tap.
        channels = null;
        List<String> names = new ArrayList<>();
        for (LiveCategoryModel category : categories) {
            names.add(category.categoryName);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void showChannels(String categoryId) {
        // The field is assigned before the adapter is swapped, so taps index into the list just
        // shown.
        channels = ZalApp.getIptvDao().getChannelsByCategory(categoryId);
        List<String> names = new ArrayList<>();
        for (ChannelModel channel : channels) {
            names.add(channel.name);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void play(ChannelModel channel) {
        String url = channel.directSource;
        // A non-empty direct source is used as it is. Otherwise the address is built from the
        // stored server and account. For example, server "srv", user "u", password "p" and stream
        // 12 give "srv/live/u/p/12.ts".
        if (TextUtils.isEmpty(url)) {
            SettingsStore settings = ZalApp.getSettings();
            url = settings.getServerUrl() + "/live/" + settings.getUsername() + "/"
                    + settings.getPassword() + "/" + channel.streamId + ".ts";
        }
        PlayerExo.start(this, channel.name, 0, url);
    }

    @Override
    public void onBackPressed() {
        // The first back press only returns to the categories; a second one closes the activity.
        if (channels != null) {
            showCategories();
        } else {
            super.onBackPressed();
        }
    }
}
