package app.mytv.com.data.model.guide;

import java.util.Objects;

/**
 * One programme of a channel's guide; two listings with the same values are equal.
 */
public class EpgListing {
    public String title;
    public String description;
    public long start;
    public long end;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EpgListing that = (EpgListing) o;
        return start == that.start && end == that.end
                && Objects.equals(title, that.title) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal listings hash alike; changing a
        // listing held in a hash set or map loses it there.
        return Objects.hash(title, description, start, end);
    }
}
