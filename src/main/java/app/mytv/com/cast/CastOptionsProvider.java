/*
 * Supplies the Cast framework with its settings: the receiver application ID comes from a string
 * resource, and both the media notification and the expanded controller open
 * ExpandedControlsActivity. The notification options are built first because the media options
 * wrap them, and the media options then go into the final CastOptions.
 */
package app.mytv.com.cast;

import android.content.Context;

import com.fourkott.app.R;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder builder = new NotificationOptions.Builder();
        builder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
        NotificationOptions notificationOptions = builder.build();
        CastMediaOptions.Builder mediaBuilder = new CastMediaOptions.Builder();
        mediaBuilder.setNotificationOptions(notificationOptions);
        mediaBuilder.setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName());
        CastMediaOptions mediaOptions = mediaBuilder.build();
        CastOptions.Builder castBuilder = new CastOptions.Builder();
        // The receiver ID is looked up through the passed context on every call rather than held
        // in a constant.
        castBuilder.setReceiverApplicationId(context.getString(R.string.app_id));
        castBuilder.setCastMediaOptions(mediaOptions);
        return castBuilder.build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
