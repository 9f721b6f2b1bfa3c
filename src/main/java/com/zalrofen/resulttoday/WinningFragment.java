/*
 * Loads one fixed URL into a WebView and moves the layout among three states: a progress bar while
 * loading, the page once finished, and a no-internet cover when the connectivity check fails.
 * onCreateView finds the views, installs the client and starts the first load, which retry runs
 * again. A Back callback, added once the activity exists, passes presses to the page until its
 * history runs out.
 */
package com.zalrofen.resulttoday;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Shows the winning numbers page in a WebView, hidden behind the progress bar until the page has
 * finished.
 */
public class WinningFragment extends Fragment {
    /**
     * Set in onCreateView and read later by the client, the retry listener and the Back callback.
     */
    private WebView webView;
    private Button retryButton;
    private ProgressBar progressBar;
    private LinearLayout noInternetLayout;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_winning, container, false);

        webView = view.findViewById(R.id.result_webview31);
        noInternetLayout = view.findViewById(R.id.no_Internet31);
        retryButton = view.findViewById(R.id.retrybtn31);
        progressBar = view.findViewById(R.id.progressBar31);

        // JavaScript is on for the page; the method's SuppressLint annotation silences the lint
        // warning this raises.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // With a client set, links followed in the page load inside this WebView, and the fragment
        // hears when each page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Each load hides the WebView, so a finished page shows it again.
                if (webView.getVisibility() != View.VISIBLE) {
                    webView.setVisibility(View.VISIBLE);
                    noInternetLayout.setVisibility(View.GONE);
                }
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWebView();
            }
        });

        loadWebView();
        return view;
    }

    private void loadWebView() {
        // Both branches set all three views, so the result does not depend on the state before;
        // e.g. a retry after being offline hides the cover and shows the spinner.
        if (isNetworkConnected()) {
            // The WebView stays hidden until onPageFinished, so a half-drawn page does not show
            // through.
            webView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            String url = "https://guessing-site.example/ktoday-winning/";
            webView.loadUrl(url);
        } else {
            webView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed;
        // that owner exists here because onCreateView has already run.
        super.onActivityCreated(savedInstanceState);

        // Back walks the WebView history before leaving.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Disabled first, so the forwarded press does not come back here.
                    setEnabled(false);
                    // Once disabled, the dispatcher passes the press to the next handler, such as
                    // the fragment back stack; the callback stays off for the rest of this view's
                    // life.
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = ContextCompat.getSystemService(requireContext(), ConnectivityManager.class);
        // A null active network counts as offline.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
