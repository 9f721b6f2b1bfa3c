/* Stand-in for Firebase Remote Config, its server and its client, which no registry here serves. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    long fetchTimeMillis;

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
