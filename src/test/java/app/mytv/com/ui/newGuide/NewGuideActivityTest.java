/*
 * Builds NewGuideActivity once and checks, by reflection, that every declared field of a View type
 * was bound, and that the clock label shows the current time as hours and minutes.
 */
package app.mytv.com.ui.newGuide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NewGuideActivityTest {
    @Test
    public void bindsEveryViewAndShowsCurrentTime() throws Exception {
        // The time is formatted both before and after creation, so a minute rollover during setup
        // still matches one of the two strings.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String before = format.format(new Date());
        NewGuideActivity activity = Robolectric.buildActivity(NewGuideActivity.class).setup().get();
        String after = format.format(new Date());

        // Every declared field whose type is View or a subclass must be non-null, and the field
        // name is the assertion message, so a failure names the unbound view.
        for (Field field : NewGuideActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        String shown = activity.current_time.getText().toString();
        assertTrue(shown, shown.equals(before) || shown.equals(after));
    }
}
