/* Stand-in for Firebase Remote Config, its server and its client, which no registry here serves. */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Properties;

/**
 * The server's values are the Java system properties named after the keys, as in
 * -Dad_EnableInt1=true, read when a fetch runs.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** Completes on the main looper. Nothing is cached, so the expiration is not used. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            fetched = (Properties) System.getProperties().clone();
            info.fetchTimeMillis = System.currentTimeMillis();
            source.setResult(null);
        });
        return source.getTask();
    }

    /** Makes the fetched values the ones that getBoolean reads; true when they changed. */
    public Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** A key that is not set reads false. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key));
    }
}
