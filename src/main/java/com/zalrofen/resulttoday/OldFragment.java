/*
 * Loads a fixed results page into a WebView after checking connectivity, and switches between the
 * WebView and a no-internet layout. onCreateView wires a WebViewClient that drives the progress
 * bar from page start and finish events, then makes the first connectivity check. The retry button
 * and the refresh button both repeat that same check, which reloads the page when a network is up.
 * checkInternetConnection decides which of the two layouts is shown before a load, and
 * onReceivedError can override that choice afterwards.
 */
package com.zalrofen.resulttoday;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows a page in a WebView and swaps to the no-internet layout when offline or when the page
 * itself fails to load.
 */
public class OldFragment extends Fragment {

    private WebView webView;
    private LinearLayout noInternetLayout;
    private ProgressBar progressBar;
    private InterstitialAd mInterstitialAd;
    private int clickCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old, container, false);

        webView = view.findViewById(R.id.result_webview6);
        noInternetLayout = view.findViewById(R.id.no_Internet6);
        Button retryButton = view.findViewById(R.id.retrybtn6);

        progressBar = view.findViewById(R.id.progressBar6);
        FloatingActionButton refresh_floatingActionButton = view.findViewById(R.id.fab_refresh6);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Progress visibility follows the page lifecycle here rather than being set in
        // checkInternetConnection, so the bar also appears for link navigations inside the
        // WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            // This fires for any failed resource; only a failed main page hides the WebView, which
            // then stays hidden until the retry or refresh button calls checkInternetConnection again.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        setHasOptionsMenu(true);


        // Runs after the WebViewClient is set, so the first load's start, finish and error
        // callbacks reach the handlers above.
        checkInternetConnection(); // Check internet connection initially

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInternetConnection();
            }
        });

        refresh_floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                checkInternetConnection();
            }
        });

        return view;
    }

    /**
     * Reads the active network once per call. A connected network makes the WebView visible and
     * reloads the URL from scratch; anything else shows the no-internet layout with a toast. If
     * the ConnectivityManager lookup yields null, neither branch runs and the current layout is
     * left as it is.
     */
    private void checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                // The WebView is made visible before loading, so a retry or refresh that finds a
                // network undoes an earlier main-frame error that hid it.
                webView.setVisibility(View.VISIBLE);
                noInternetLayout.setVisibility(View.GONE);
                String url = "https://lottery-results.example/ktoday-old-results/";
                webView.loadUrl(url);
            } else {
                webView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
