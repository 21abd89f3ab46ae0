package app.mytv.com.data.model.moviesCategories;

/**
 * Movie category: one row of the `moviesCategory` table, one field per column.
 */
public class MoviesCategoriesModel {
    /**
     * Category queries return rows ordered by this id.
     */
    public String categoryId;
    public String categoryName;
    public Integer parentId;
}
