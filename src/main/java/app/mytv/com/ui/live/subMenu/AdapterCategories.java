/*
 * RecyclerView adapter over a category list passed in by the caller. Each row is a bare TextView
 * from item_category. A row is marked selected when its position equals the stored index, and it
 * gets one of two backgrounds according to the lock flag. The lockMode flag decides what a tap
 * does: in lock mode the model's flag is flipped in place and reported; otherwise two callbacks
 * fire, tapped and then chosen. The adapter calls no notify method itself, so after
 * setSelectedPosition or a toggle the caller must refresh rows for the change to show.
 */
package app.mytv.com.ui.live.subMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.data.model.liveCategories.LiveCategoryModel;

import com.fourkott.app.R;

import java.util.ArrayList;

/**
 * One row per live category. In lock mode a tap flips the category's lock flag; otherwise it
 * chooses the category. Locked rows have the orange background.
 */
public class AdapterCategories extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnCategoryActionListener {
        void onCategoryChosen(LiveCategoryModel category);

        void onCategoryLockToggled(LiveCategoryModel category, int position);

        void onCategoryTapped(LiveCategoryModel category, int position);
    }

    private final Context context;
    /**
     * The list is kept as passed, so the caller sees lock flags flipped by taps in its own
     * objects.
     */
    private final ArrayList<LiveCategoryModel> categories;
    /**
     * This is the highlighted row's position; a value outside 0..size-1 highlights no row.
     */
    private int selected;
    private final OnCategoryActionListener listener;
    private boolean lockMode;

    public AdapterCategories(Context context, ArrayList<LiveCategoryModel> categories, int selected, OnCategoryActionListener listener) {
        this.context = context;
        this.categories = categories;
        this.selected = selected;
        this.listener = listener;
    }

    /**
     * Only the index is stored; rows show the new highlight when they are next bound.
     */
    public void setSelectedPosition(int position) {
        selected = position;
    }

    /**
     * The rows look the same in every menu; only lock mode changes what a tap does.
     */
    public void setMenuType(String menuType) {
    }

    /**
     * The flag is read when a row is tapped, not when it is bound, so a change applies to the next
     * tap without any rebind.
     */
    public void setLockMode(boolean lockMode) {
        this.lockMode = lockMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row view, which is then
        // used directly.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveCategoryModel category = categories.get(position);
        // This cast requires the root of item_category to be a TextView.
        TextView name = (TextView) holder.itemView;
        name.setText(category.categoryName);
        name.setSelected(position == selected);
        name.setBackgroundResource(category.isLocked == 1 ? R.drawable.item_record_focus : R.drawable.item_record_normal);
        name.setOnClickListener(view -> {
            // The position is read at tap time, so a row that was reused or moved after binding
            // reports its current index.
            int pos = holder.getAdapterPosition();
            LiveCategoryModel tapped = categories.get(pos);
            if (lockMode) {
                // The flag flips 1 to 0, and any other value to 1: 0 becomes 1, 1 becomes 0, 2
                // becomes 1. Only the model changes here; the background updates once the caller
                // rebinds the row.
                tapped.isLocked = tapped.isLocked == 1 ? 0 : 1;
                listener.onCategoryLockToggled(tapped, pos);
            } else {
                // Order matters: the position-bearing callback runs before the chosen callback.
                listener.onCategoryTapped(tapped, pos);
                listener.onCategoryChosen(tapped);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
