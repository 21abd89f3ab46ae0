package app.mytv.com.data.model.liveChannels;

/**
 * Live channel: one row of the `channel` table, one field per column.
 */
public class ChannelModel {
    /**
     * The key updateChannels, getChannel and the ORDER BY of every channel query use.
     */
    public Integer num;
    public String name;
    /**
     * 1 puts the channel in the favorite lists.
     */
    public int favorite;
    public String streamType;
    public Integer streamId;
    public String streamIcon;
    public String added;
    public String categoryId;
    public String customSid;
    public Integer tvArchive;
    public String directSource;
    public Integer tvArchiveDuration;
}
