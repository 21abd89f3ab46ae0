package app.mytv.com.data.model.guide;

/**
 * A channel row of the guide.
 */
public class ChannelGuide {
    public String name;
    public String streamIcon;
    /**
     * Boxed, so a guide row can lack a stream id.
     */
    public Integer streamId;
}
