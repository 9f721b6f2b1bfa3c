/*
 * Tests of the home cards that can put an ad before their page. Each switch is set as a system
 * property before a new Home is built and is cleared after every test. The shared helpers walk
 * each card through three cases. With the switch off the page opens at once; with it on, a
 * progress dialog shows until the ad is done; and after a failed ad load the page still opens. A
 * further test checks that no card leaves home while offline.
 */
package com.zalrofen.resulttoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ad-gated cards, with the Remote Config switches set as the server's values.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    @After
    public void switchesOff() {
        // System properties last for the whole JVM, so each key is cleared to keep one test's
        // switch out of the next.
        for (String key : new String[]{"ad_EnableInt1", "ad_EnableInt2", "ad_EnableInt3", "ad_EnableRew1", "ad_EnableRew2"}) {
            System.clearProperty(key);
        }
    }

    /**
     * The most recent dialog, which an ad-enabled card is expected to show as its loading spinner.
     */
    private static Dialog spinner() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * With its switch off the card opens its page at once; on, the page opens after the ad, or
     * when the ad fails to load.
     */
    private static void interstitialCard(String key, int card, Class<?> page) {
        Home home = new Home();
        home.click(card);
        Home.idle();
        assertTrue(page.isInstance(home.page()));

        // Set before a new Home is built, since the first one was made with the switch off.
        System.setProperty(key, "true");
        home = new Home();
        home.click(card);
        // Before the looper runs, the spinner is up and home still shows: the page waits for the
        // ad.
        assertTrue(spinner() instanceof ProgressDialog && spinner().isShowing());
        assertTrue(home.page() instanceof HomeFragment);
        Home.idle();
        assertFalse(spinner().isShowing());
        assertTrue(page.isInstance(home.page()));

        home = new Home();
        home.click(card);
        // The network is cut after the click and before the looper runs, so the ad is expected to
        // fail to load; the page must open anyway with the spinner gone.
        home.offline();
        Home.idle();
        assertFalse(spinner().isShowing());
        assertTrue(page.isInstance(home.page()));
    }

    @Test
    public void todayCardShowsInterstitialOneWhenSwitchedOn() {
        interstitialCard("ad_EnableInt1", R.id.result_view, TodayFragment.class);
    }

    @Test
    public void oldResultsCardShowsInterstitialTwoWhenSwitchedOn() {
        interstitialCard("ad_EnableInt2", R.id.old_result, OldFragment.class);
    }

    @Test
    public void chartCardShowsInterstitialThreeWhenSwitchedOn() {
        interstitialCard("ad_EnableInt3", R.id.chart_full, ChartFragment.class);
    }

    /** No stays home; Yes opens the page at once when the switch is off, after the ad when on. */
    private static void rewardedCard(String key, int card, Class<?> page) {
        Home home = new Home();
        home.click(card);
        home.answer(DialogInterface.BUTTON_NEGATIVE);
        Home.idle();
        assertTrue(home.page() instanceof HomeFragment);
        home.clickYes(card);
        // With the switch off no spinner shows: the latest dialog, the answered question, is
        // closed.
        assertFalse(spinner().isShowing());
        Home.idle();
        assertTrue(page.isInstance(home.page()));

        System.setProperty(key, "true");
        home = new Home();
        home.clickYes(card);
        assertTrue(spinner() instanceof ProgressDialog && spinner().isShowing());
        Home.idle();
        assertFalse(spinner().isShowing());
        assertTrue(page.isInstance(home.page()));
    }

    @Test
    public void guessingCardAsksThenShowsRewardedOneWhenSwitchedOn() {
        rewardedCard("ad_EnableRew1", R.id.guessing, LuckyFragment.class);
    }

    @Test
    public void winningCardAsksThenShowsRewardedTwoWhenSwitchedOn() {
        rewardedCard("ad_EnableRew2", R.id.winning, WinningFragment.class);
    }

    @Test
    public void failedRewardedLoadOpensThePage() {
        // The network is cut between the click and Yes, so the rewarded load is expected to fail
        // and the page to open anyway.
        System.setProperty("ad_EnableRew1", "true");
        Home home = new Home();
        home.click(R.id.guessing);
        home.offline();
        home.answer(DialogInterface.BUTTON_POSITIVE);
        Home.idle();
        assertTrue(home.page() instanceof LuckyFragment);
    }

    @Test
    public void offlineCardsToastAndStayHome() {
        Home home = new Home();
        home.offline();
        for (int card : new int[]{R.id.result_view, R.id.old_result, R.id.chart_full, R.id.schedule,
                R.id.guessing, R.id.winning}) {
            // Reset for each card, so each check reads only that card's toast.
            ShadowToast.reset();
            home.click(card);
            Home.idle();
            assertEquals("Please open internet and try again.", ShadowToast.getTextOfLatestToast());
            assertTrue(home.page() instanceof HomeFragment);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
