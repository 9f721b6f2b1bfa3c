package com.zalrofen.resulttoday.ads;

/**
 * Ad unit ids of the interstitial and rewarded ads. These are Google's published sample ids.
 */
public class AdsUnit {
    public static final String Interstitial1 = "ca-app-pub-3940256099942544/1033173712";
    public static final String Interstitial2 = "ca-app-pub-3940256099942544/1033173712";
    public static final String Interstitial3 = "ca-app-pub-3940256099942544/1033173712";
    public static final String Rewarded1 = "ca-app-pub-3940256099942544/5224354917";
    public static final String Rewarded2 = "ca-app-pub-3940256099942544/5224354917";
}
