/*
 * Shows LocalMedia items in a RecyclerView and passes focus changes and clicks to a
 * MediaActionListener, which LocalMediaActivity implements. onCreateViewHolder inflates a phone or
 * TV row layout, chosen by the device type, and the holder's constructor binds its views with
 * Butter Knife. onBindViewHolder fills in the name and then sets its own focus and click listeners
 * on the row container. Focus swaps the row background between the focused and normal drawables
 * and reports the item with its position. Clicks report the item captured at bind time. The
 * adapter keeps the caller's list as it was passed in, so any change to that list must be followed
 * by a notify call.
 */
package app.mytv.com.ui.skipLogin.localMedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.LocalMedia;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourkott.app.R;

import java.util.List;

public class LocalMediaAdapter extends RecyclerView.Adapter<LocalMediaAdapter.MoviesViewHolder> {
    private List<LocalMedia> media;
    private Context context;
    private MediaActionListener listener;

    // ---------- Interface ----------
    public interface MediaActionListener {
        void onMediaClick(LocalMedia media);
        void onFocusChanged(LocalMedia media, Boolean hasFocus,int position);
    }

    // ---------- Constructor ----------
    public LocalMediaAdapter(List<LocalMedia> media, Context context, MediaActionListener listener) {
        this.media = media;
        this.context = context;
        this.listener = listener;
    }

    // ---------- RecyclerView Overrides ----------
    @Override
    public void onBindViewHolder(MoviesViewHolder holder, int position) {
        // The focus handler and the click handler both capture this item and this position. They
        // are replaced on the next bind, so a recycled view never reports a stale item.
        LocalMedia video = media.get(position);
        holder.videoName.setText(video.getName());
        holder.videoName.setSelected(true);
        holder.itemVideo.setOnFocusChangeListener((v, hasFocus) ->
                applyFocusStyle(holder, video,position, v, hasFocus));

        // This replaces the debouncing click listener that ButterKnife.bind set in the holder's
        // constructor. After a bind, a click goes through onItemClicked with the captured item,
        // not through openPlayerActivity().
        holder.itemVideo.setOnClickListener(v -> onItemClicked(video,v));
    }

    @Override
    public MoviesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the phone row. Types 1 and 2, and any other value, fall through to the TV
        // row.
        switch (ZalApp.getDeviceType(context)) {
            case 0:
                return new MoviesViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_local_media_phone, parent, false)
                );
            case 1:
            case 2:
            default:
                return new MoviesViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_local_media_tv, parent, false)
                );
        }
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    // ---------- ViewHolder ----------
    class MoviesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoName)
        TextView videoName;
        @BindView(R.id.videoImg)
        ImageView videoImg;
        @BindView(R.id.itemVideo)
        ConstraintLayout itemVideo;

        MoviesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Looks up the item by getAdapterPosition() at click time. While the item is being removed
         * or the layout is pending, that call can return RecyclerView.NO_POSITION (-1).
         */
        @OnClick(R.id.itemVideo)
        void openPlayerActivity() {
            listener.onMediaClick(media.get(getAdapterPosition()));
        }
    }

    // ---------- Focus / Click Logic ----------
    private void applyFocusStyle(MoviesViewHolder holder,LocalMedia item, int position, View v, boolean hasFocus) {
        // The background is picked on each focus change. Gaining focus shows the focused drawable
        // and losing it puts the normal one back, before the listener is told.
        holder.itemVideo.setBackground(
                hasFocus
                        ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.item_record_focus)
                        : androidx.core.content.ContextCompat.getDrawable(context, R.drawable.item_record_normal)
        );
        listener.onFocusChanged(item,hasFocus,position);


    }

    /**
     * The media parameter hides the field of the same name, so this reports the item bound to the
     * clicked row.
     */
    private void onItemClicked(LocalMedia media, View v) {
        listener.onMediaClick(media);
    }
}
