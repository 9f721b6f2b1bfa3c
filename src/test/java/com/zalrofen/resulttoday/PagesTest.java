/*
 * Tests of every content page, each opened from the home screen the way a user would reach it.
 * Each Page record pairs a card or menu id with the page's view ids and URL. open picks the route,
 * while finishLoad and failLoad end or fail a load by calling the page's installed WebViewClient
 * directly. The tests check the URL loaded and which of the progress bar, page and no-internet
 * cover shows. They also cover offline retry, Back through the WebView history, and the
 * old-results page's load errors and refresh button.
 */
package com.zalrofen.resulttoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

/**
 * The content pages, each opened through its card or menu item on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** How a page is reached, its views and its URL. */
    private static final class Page {
        /**
         * card is a home-screen view id, or a menu item id for PRIVACY; the other ids are looked
         * up in the activity once the page shows.
         */
        final int card, webView, cover, retry, progressBar;
        final String url;

        Page(int card, int webView, int cover, int retry, int progressBar, String url) {
            this.card = card;
            this.webView = webView;
            this.cover = cover;
            this.retry = retry;
            this.progressBar = progressBar;
            this.url = url;
        }
    }

    private static final Page TODAY = new Page(R.id.result_view, R.id.result_webview1, R.id.no_Internet1,
            R.id.retrybtn1, R.id.progressBar1, "https://lottery-results.example/ktoday-today/");
    private static final Page CHART = new Page(R.id.chart_full, R.id.result_webview2, R.id.no_Internet2,
            R.id.retrybtn2, R.id.progressBar2, "https://lottery-results.example/ktoday-chart/");
    private static final Page LUCKY = new Page(R.id.guessing, R.id.result_webview3, R.id.no_Internet3,
            R.id.retrybtn3, R.id.progressBar3, "https://guessing-site.example/ktoday-guessing/");
    private static final Page WINNING = new Page(R.id.winning, R.id.result_webview31, R.id.no_Internet31,
            R.id.retrybtn31, R.id.progressBar31, "https://guessing-site.example/ktoday-winning/");
    private static final Page SCHEDULE = new Page(R.id.schedule, R.id.result_webview4, R.id.no_Internet4,
            R.id.retrybtn4, R.id.progressBar4, "https://lottery-results.example/ktoday-schedule/");
    private static final Page PRIVACY = new Page(R.id.privacy_policy, R.id.result_webview41, R.id.no_Internet41,
            R.id.retrybtn41, R.id.progressBar41, "https://lottery-results.example/ktoday-privacy/");
    private static final Page OLD = new Page(R.id.old_result, R.id.result_webview6, R.id.no_Internet6,
            R.id.retrybtn6, R.id.progressBar6, "https://lottery-results.example/ktoday-old-results/");

    /**
     * OLD is left out: its retry and errors are checked in oldResultsRefreshAndLoadError.
     */
    private static final Page[] WITH_BACK = {TODAY, CHART, LUCKY, WINNING, SCHEDULE, PRIVACY};

    private static Home open(Page page) {
        Home home = new Home();
        // Privacy comes from the options menu, guessing and winning through their Yes dialog, and
        // the rest from a plain click; the idle then runs the fragment transaction and first load.
        if (page == PRIVACY) {
            home.choose(page.card);
        } else if (page == LUCKY || page == WINNING) {
            home.clickYes(page.card);
        } else {
            home.click(page.card);
        }
        Home.idle();
        return home;
    }

    private static boolean shown(Home home, int id) {
        return home.activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void finishLoad(Home home, Page page) {
        WebView webView = home.activity.findViewById(page.webView);
        // Ends a load by calling onPageFinished on the client the fragment installed, with the
        // page's URL.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page.url);
    }

    /** A failed load of the page itself or, when mainFrame is false, of one of its resources. */
    private static void failLoad(WebView webView, boolean mainFrame) {
        // The proxy answers getUrl with the old-results URL and any other call, such as
        // isForMainFrame, with mainFrame.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(OLD.url) : mainFrame);
        // A host-lookup failure, the error passed on to onReceivedError.
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, error);
    }

    @Test
    public void eachPageLoadsItsUrlBehindTheProgressBar() {
        for (Page page : new Page[]{TODAY, CHART, LUCKY, WINNING, SCHEDULE, PRIVACY, OLD}) {
            Home home = open(page);
            WebView webView = home.activity.findViewById(page.webView);
            // loadUrl got the page's URL, and the spinner shows until the load is finished.
            assertEquals(page.url, shadowOf(webView).getLastLoadedUrl());
            assertTrue(shown(home, page.progressBar));
            finishLoad(home, page);
            assertTrue(shown(home, page.webView));
            assertTrue(!shown(home, page.progressBar) && !shown(home, page.cover));
        }
    }

    @Test
    public void offlineRetryAndBack() {
        for (Page page : WITH_BACK) {
            Home home = open(page);
            // Offline, retry gives the toast and the cover, with both the page and the spinner
            // hidden.
            home.offline();
            ShadowToast.reset();
            home.click(page.retry);
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
            assertTrue(shown(home, page.cover));
            assertTrue(!shown(home, page.webView) && !shown(home, page.progressBar));

            // Back online, retry shows the spinner and hides the cover until the load finishes.
            home.online();
            home.click(page.retry);
            assertTrue(shown(home, page.progressBar) && !shown(home, page.cover));
            finishLoad(home, page);
            assertTrue(shown(home, page.webView));

            ShadowWebView webView = shadowOf((WebView) home.activity.findViewById(page.webView));
            // Two history entries make canGoBack true, so the first Back is expected to call
            // goBack once and keep the page; the second Back returns home.
            webView.pushEntryToHistory(page.url);
            webView.pushEntryToHistory(page.url + "next");
            home.activity.getOnBackPressedDispatcher().onBackPressed();
            Home.idle();
            assertEquals(1, webView.getGoBackInvocations());
            assertFalse(home.page() instanceof HomeFragment);
            home.activity.getOnBackPressedDispatcher().onBackPressed();
            Home.idle();
            assertTrue(home.page() instanceof HomeFragment);
        }
    }

    @Test
    public void oldResultsRefreshAndLoadError() {
        Home home = open(OLD);
        WebView webView = home.activity.findViewById(OLD.webView);
        // A failed resource, with mainFrame false, leaves the page showing.
        failLoad(webView, false);
        assertTrue(shown(home, OLD.webView) && !shown(home, OLD.cover));
        // A failed main frame swaps the page for the cover with the spinner hidden.
        failLoad(webView, true);
        assertTrue(shown(home, OLD.cover) && !shown(home, OLD.webView) && !shown(home, OLD.progressBar));

        // The refresh button shows the page again and reloads the same URL.
        home.click(R.id.fab_refresh6);
        assertTrue(shown(home, OLD.webView) && !shown(home, OLD.cover));
        assertEquals(OLD.url, shadowOf(webView).getLastLoadedUrl());

        home.offline();
        home.click(OLD.retry);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home, OLD.cover) && !shown(home, OLD.webView));
    }
}
