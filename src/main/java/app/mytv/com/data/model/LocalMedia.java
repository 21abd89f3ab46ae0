package app.mytv.com.data.model;

/**
 * A video found on the device: its file name and path. The scan passes no duration or thumbnail.
 */
public class LocalMedia {
    private final String name;
    private final String uri;

    /**
     * The last two arguments are accepted but not kept.
     */
    public LocalMedia(String name, String uri, String duration, String thumbnail) {
        this.name = name;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }
}
