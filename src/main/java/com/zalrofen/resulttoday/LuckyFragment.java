/*
 * Shows a remote page in a WebView with JavaScript on, switching among three states: a progress
 * bar while loading, the page once loaded, and an offline cover with a retry button. loadWebView
 * picks the state from a connectivity check before each load, and onPageFinished reveals the page.
 * A back handler tied to the view's lifecycle steps back through the WebView history before
 * letting the activity handle Back.
 */
package com.zalrofen.resulttoday;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class LuckyFragment extends Fragment {

    private WebView mWebView;
    private LinearLayout no_Internet_Cover;
    private Button retrybtn;
    private ProgressBar mprogressBar;
    public LuckyFragment() {
        // Required empty public constructor
    }

    /**
     * Looks up the state views before the first loadWebView call at the end, since that call sets
     * their visibility at once.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lucky, container, false);
        mWebView = view.findViewById(R.id.result_webview3);
        no_Internet_Cover = view.findViewById(R.id.no_Internet3);
        retrybtn = view.findViewById(R.id.retrybtn3);
        mprogressBar = view.findViewById(R.id.progressBar3);

        //WEBVIEW
        mWebView.getSettings().setJavaScriptEnabled(true);

        //WEBVIEW LISTENER
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar and reveals the WebView, completing the loading state that
                // loadWebView set up. The cover is hidden in the same step.
                mprogressBar.setVisibility(View.GONE);
                if (mWebView.getVisibility() != View.VISIBLE) {
                    mWebView.setVisibility(View.VISIBLE);
                    no_Internet_Cover.setVisibility(View.GONE);
                }

            }
        });

        //END WEBVIEW LISTENER

        //RETRY BUTTON
        retrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the connectivity check again, so it may show the offline cover once
                // more.
                loadWebView();
            }
        });

        loadWebView();
        return view;
    }


    //WEBVIEW LOAD
    private void loadWebView(){

        // The WebView stays hidden until onPageFinished shows it, so the page appears only once
        // loading has finished.
        if (isNetworkConnected()){
            mWebView.setVisibility(View.GONE);
            no_Internet_Cover.setVisibility(View.GONE);
            mprogressBar.setVisibility(View.VISIBLE);
            mWebView.loadUrl("https://guessing-site.example/ktoday-guessing/");
        }else{
            mWebView.setVisibility(View.GONE);
            no_Internet_Cover.setVisibility(View.VISIBLE);
            mprogressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created enabled and registered against the view lifecycle owner, so it is removed when
        // the view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first steps through the page history. At its start the callback disables
                // itself and dispatches Back again, so the activity's next handler, such as
                // popping the fragment back stack, runs.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }else {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }

    private boolean isNetworkConnected() {
        // Same test as in HomeFragment: true only when an active network exists and reports itself
        // connected.
        ConnectivityManager cm =  ContextCompat.getSystemService(requireContext(), ConnectivityManager.class);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();
    }


}
