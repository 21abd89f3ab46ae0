package app.mytv.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.mytv.com.ZalApp;
import app.mytv.com.data.model.liveCategories.LiveCategoryModel;

import java.util.List;

/**
 * The live categories for the menu's lock list, and their lock flags (1 locked, 0 open).
 */
public class CategoriesViewModel extends ViewModel {
    public boolean initialized;

    public LiveData<List<LiveCategoryModel>> getCategories() {
        return ZalApp.getIptvDao().observeLiveCategories();
    }

    public void lockCategory(LiveCategoryModel category) {
        // Changes the caller's object, then rewrites its whole row by categoryId; observers of
        // getCategories refresh afterwards.
        category.isLocked = 1;
        ZalApp.getIptvDao().updateLiveCategories(category);
    }

    public void unlockCategory(LiveCategoryModel category) {
        category.isLocked = 0;
        ZalApp.getIptvDao().updateLiveCategories(category);
    }

    /**
     * Drops everything cached for the signed-out account.
     */
    public void clearData() {
        // Empties every ZalDB table; SettingsStore, including the account, is left as it is.
        ZalApp.getDatabase().clearAllTables();
    }
}
