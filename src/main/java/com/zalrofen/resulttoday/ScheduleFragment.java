/*
 * Displays a schedule page in a WebView, revealing it only after a page finishes loading and
 * falling back to a no-internet layout when no network is active. The initial call and the retry
 * button both go through loadWebView. The WebViewClient hides the progress bar and unhides the
 * content, and the back callback from onActivityCreated steps back through WebView history before
 * passing the press on.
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

public class ScheduleFragment extends Fragment {
    private WebView webView;
    private Button retryButton;
    private ProgressBar progressBar;
    private LinearLayout noInternetLayout;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);

        webView = view.findViewById(R.id.result_webview4);
        noInternetLayout = view.findViewById(R.id.no_Internet4);
        retryButton = view.findViewById(R.id.retrybtn4);
        progressBar = view.findViewById(R.id.progressBar4);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Guarded so that only a finish following a hidden load changes visibility;
                // in-page navigations after that already have the WebView visible.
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
        if (isNetworkConnected()) {
            // A retry with a network hides both the old content and the offline layout, leaving
            // just the progress bar until onPageFinished runs.
            webView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            String url = "https://lottery-results.example/ktoday-schedule/";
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
        super.onActivityCreated(savedInstanceState);

        // Registered against the view lifecycle owner, so it is dropped together with this
        // fragment's view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Turned off before calling onBackPressed, because the dispatcher would
                    // otherwise deliver the same press to this callback again. After that, back no
                    // longer goes through WebView history while this view lives.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = ContextCompat.getSystemService(requireContext(), ConnectivityManager.class);
        // Returns false when there is no active network, and otherwise reflects whether that
        // network is currently connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
