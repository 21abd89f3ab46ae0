/*
 * Checks where the intro screen's start button leads: to Login when no username is stored, and to
 * the Choose menu once one is.
 */
package app.mytv.com.ui.introActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.mytv.com.ZalApp;
import app.mytv.com.ui.Choose;
import app.mytv.com.ui.login.Login;

import com.fourkott.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * Builds a new IntroActivity on each call and clicks start, so each result reflects the
     * settings stored at that moment.
     */
    private String nextScreen() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        intro.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void startGoesToLoginWithoutAccountAndToMenuWithOne() {
        assertEquals(Login.class.getName(), nextScreen());
        // Storing only a username is enough to switch the destination to Choose.
        ZalApp.getSettings().setUsername("viewer");
        assertEquals(Choose.class.getName(), nextScreen());
    }
}
