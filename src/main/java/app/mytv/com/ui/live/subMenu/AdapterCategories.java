package app.mytv.com.ui.live.subMenu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mytv.com.data.model.liveCategories.LiveCategoryModel;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnCategoryActionListener {
        void onCategoryChosen(LiveCategoryModel category);

        void onCategoryLockToggled(LiveCategoryModel category, int position);

        void onCategoryTapped(LiveCategoryModel category, int position);
    }

    public AdapterCategories(Context context, ArrayList<LiveCategoryModel> categories, int selected, OnCategoryActionListener listener) {
    }

    public void setSelectedPosition(int position) {
    }

    public void setMenuType(String menuType) {
    }

    public void setLockMode(boolean lockMode) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
