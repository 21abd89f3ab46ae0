/*
 * Pairs a long timestamp with a text label. Both are set in the constructor and read back through
 * getters.
 */
package app.mytv.com.ui.newGuide;

public class ChannelSlot {
    long timestamp;
    String label;

    public ChannelSlot(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }


    public long getTimestamp() {
        return timestamp;
    }


    public String getLabel() {
        return label;
    }


}
