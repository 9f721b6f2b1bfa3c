/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no ad. */
package com.google.android.gms.ads;

public class AdError {
}
