/*
 * Wraps one ChannelSlot, ChannelGuide or EpgListing, plus a position that starts at 1. Equality
 * and hashing cover those three references and ignore position.
 */
package app.mytv.com.ui.newGuide;

import app.mytv.com.data.model.guide.ChannelGuide;
import app.mytv.com.data.model.guide.EpgListing;

import java.util.Objects;

public class GuideEntry {
    ChannelSlot channelSlot;
    ChannelGuide channelGuide;
    EpgListing epgListing;
    int position = 1;

    public GuideEntry() {
    }

    public GuideEntry(ChannelSlot channelSlot) {
        this.channelSlot = channelSlot;
    }

    public GuideEntry(ChannelGuide channelGuide) {
        this.channelGuide = channelGuide;
    }

    public ChannelGuide getChannelGuide() {
        return channelGuide;
    }


    public int getPosition() {
        return position;
    }

    public EpgListing getEpgListing() {
        return epgListing;
    }

    public ChannelSlot getChannelSlot() {
        return channelSlot;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Slot and guide are compared by reference and the listing with equals(). Two entries that
     * wrap the same slot object but have different positions are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (obj.getClass() != GuideEntry.class)) return false;
        GuideEntry testObject = (GuideEntry) obj;

        // The branch only avoids calling equals() on a null listing. A null listing matches only
        // another null listing.
        if (this.epgListing != null) {
            return this.epgListing.equals(testObject.epgListing) &&
                    this.channelSlot == testObject.channelSlot &&
                    this.channelGuide == testObject.channelGuide;
        } else return this.epgListing == testObject.epgListing &&
                this.channelSlot == testObject.channelSlot &&
                this.channelGuide == testObject.channelGuide;
    }


    @Override
    public int hashCode() {
        return Objects.hash(channelSlot, channelGuide, epgListing);
    }

    public void setEpgListing(EpgListing epgListing) {
        this.epgListing = epgListing;
    }
}
