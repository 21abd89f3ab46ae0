package app.mytv.com.cast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fourkott.app.R;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reads the Cast options provider's class name from the application meta-data and instantiates it
 * through its no-argument constructor. It then checks three things: the receiver id equals
 * R.string.app_id, the expanded controller is ExpandedControlsActivity, and the notification
 * target is ExpandedControlsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CastOptionsProviderTest {
    @Test
    public void manifestProviderGivesReceiverIdAndExpandedControls() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without GET_META_DATA the returned metaData is null, so this flag is required for the
        // lookup.
        String providerName = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        // A missing entry or unknown class name makes this line throw, which fails the test before
        // any assertion runs.
        OptionsProvider provider = (OptionsProvider) Class.forName(providerName).getDeclaredConstructor().newInstance();

        CastOptions options = provider.getCastOptions(context);
        CastMediaOptions media = options.getCastMediaOptions();
        assertEquals(context.getString(R.string.app_id), options.getReceiverApplicationId());
        assertEquals(ExpandedControlsActivity.class.getName(), media.getExpandedControllerActivityClassName());
        assertEquals(ExpandedControlsActivity.class.getName(), media.getNotificationOptions().getTargetActivityClassName());
    }
}
