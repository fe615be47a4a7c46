/*
 * Runs the first launch end to end. The boot activity starts the splash screen after a delay.
 * Clicking the splash button records that first use is over and opens the login screen. Each
 * Robolectric test gets fresh preferences, so the app sees a first start.
 */
package com.miveto.winsky.operationalanaly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.ui.activity.LoginActivity;
import com.miveto.winsky.operationalanaly.ui.activity.SplashActicity;
import com.miveto.winsky.operationalanaly.ui.activity.StartbootActivity;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsSplashThenLogin() {
        StartbootActivity boot = Robolectric.buildActivity(StartbootActivity.class).setup().get();
        // Moves the main looper clock forward 3000 ms so that tasks posted with delays up to that
        // time run before the next activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(boot).getNextStartedActivity();
        assertEquals(SplashActicity.class.getName(), next.getComponent().getClassName());

        // The splash activity is built from the captured intent, so it receives whatever extras
        // the boot activity sent.
        SplashActicity splash = Robolectric.buildActivity(SplashActicity.class, next).setup().get();
        splash.findViewById(R.id.splash_go_btn).performClick();
        // The read defaults to true, so getting false proves the click wrote the flag.
        assertEquals(false, SharedPreferencesUtils.getParam(splash, StaticInfomation.isFirstUse, true));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
