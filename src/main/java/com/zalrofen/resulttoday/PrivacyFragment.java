/*
 * Shows a privacy page in a WebView, keeping the WebView hidden until its page has finished and
 * showing a no-internet layout when no network is active. loadWebView chooses between loading and
 * the offline layout, and onPageFinished reveals the content. A back callback registered in
 * onActivityCreated walks the WebView history before handing the press to the activity.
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

public class PrivacyFragment extends Fragment {

    private WebView webView;
    private LinearLayout noInternetLayout;
    private Button retryButton;
    private ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);

        webView = view.findViewById(R.id.result_webview41);
        noInternetLayout = view.findViewById(R.id.no_Internet41);
        retryButton = view.findViewById(R.id.retrybtn41);
        progressBar = view.findViewById(R.id.progressBar41);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Runs for every finished page, so the reveal is guarded: the first load after
                // loadWebView hid the WebView shows it, and later navigations leave visibility
                // untouched.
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
            // Hiding the WebView here means a retry never shows the previous page while the new
            // one loads.
            webView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            String url = "https://lottery-results.example/ktoday-privacy/";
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

        // Bound to the view lifecycle owner, so the callback is removed when this fragment's view
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // Disabling first is required, because onBackPressed dispatches to enabled
                    // callbacks again and would bring the press straight back here if this one
                    // stayed enabled. It stays disabled for the rest of this view's life.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = ContextCompat.getSystemService(requireContext(), ConnectivityManager.class);
        // No active network gives null and so false; an active one counts only while it reports
        // connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
