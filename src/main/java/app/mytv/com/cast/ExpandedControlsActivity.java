package app.mytv.com.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen Cast controller, opened from the media notification and the mini controller.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
