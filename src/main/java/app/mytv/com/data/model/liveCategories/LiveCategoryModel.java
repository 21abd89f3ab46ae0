package app.mytv.com.data.model.liveCategories;

/**
 * Live TV category: one row of the `category` table, one field per column.
 */
public class LiveCategoryModel {
    public String categoryId;
    public String categoryName;
    public Integer parentId;
    /**
     * 1 locked, 0 open; a NULL column leaves it 0.
     */
    public int isLocked;

    public int getIsLocked() {
        return isLocked;
    }
}
