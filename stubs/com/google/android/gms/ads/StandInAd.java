/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Not in the SDK: what the stand-in InterstitialAd and RewardedAd share.
 */
public abstract class StandInAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Answers a load on the main looper: loaded while a network is connected, else failed. */
    protected static void answer(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError());
            }
        });
    }

    /**
     * Shows nothing. Posted, so that the callback the caller sets after show() is in place, it
     * runs beforeShown, then reports the ad shown and closed at once.
     */
    protected void present(Runnable beforeShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            beforeShown.run();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
