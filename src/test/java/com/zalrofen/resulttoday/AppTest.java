/*
 * Robolectric tests of the app's start and of two home-screen actions. The splash bar must step up
 * to 100 before MainActivity opens with its home cards. The privacy menu item must open its page,
 * with Back returning home, and the rate card must view the store listing. The main looper stays
 * paused, so timed work runs only when a test advances it.
 */
package com.zalrofen.resulttoday;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashFillsItsBarThenOpensHome() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ProgressBar bar = splash.findViewById(R.id.progress_bar);
        int progress = bar.getProgress();
        // One 15 ms step is expected to raise the bar by exactly one.
        step();
        assertEquals(progress + 1, bar.getProgress());
        while (bar.getProgress() < 99) {
            step();
        }
        // At 99 nothing has started; only the step to 100 must finish the splash and start
        // MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());

        step();
        assertEquals(100, bar.getProgress());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
        for (int card : new int[]{R.id.result_view, R.id.old_result, R.id.chart_full, R.id.guessing,
                R.id.winning, R.id.schedule, R.id.rate_update}) {
            assertNotNull(main.findViewById(card));
        }
    }

    private static void step() {
        // Advances the paused main looper by 15 ms, running every task due within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(15));
    }

    @Test
    public void privacyMenuItemOpensPrivacyPageAndBackReturnsHome() {
        Home home = new Home();
        home.choose(R.id.privacy_policy);
        Home.idle();
        assertTrue(home.page() instanceof PrivacyFragment);

        // The dispatcher's Back pops the back stack entry added with the privacy page.
        home.activity.getOnBackPressedDispatcher().onBackPressed();
        Home.idle();
        assertTrue(home.page() instanceof HomeFragment);
    }

    @Test
    public void rateCardViewsTheStoreListing() {
        Home home = new Home();
        home.click(R.id.rate_update);
        Intent intent = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalrofen.resulttoday", intent.getDataString());
    }
}
