package app.mytv.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.mytv.com.data.model.liveCategories.LiveCategoryModel;

import java.util.List;

public class CategoriesViewModel extends ViewModel {
    public boolean initialized;

    public LiveData<List<LiveCategoryModel>> getCategories() {
        return null;
    }

    public void lockCategory(LiveCategoryModel category) {
    }

    public void unlockCategory(LiveCategoryModel category) {
    }

    public void clearData() {
    }
}
