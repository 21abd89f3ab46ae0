package app.mytv.com.data.model.seriesCategory;

/**
 * Series category: one row of the `seriesCategory` table, one field per column.
 */
public class SeriesCategoriesModel {
    /**
     * Category queries return rows ordered by this id.
     */
    public String categoryId;
    public String categoryName;
    public Integer parentId;
}
