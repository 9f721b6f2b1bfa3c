package com.zalrofen.resulttoday;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    private ProgressBar progressBar;
    // Create a Handler with the main looper
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // Adds 1 every 15 ms. 100 steps take about 1.5 s before MainActivity opens.
        mainHandler.postDelayed(new Runnable() {
            int currentProgress = 0;

            @Override
            public void run() {
                // The counter lives in this single runnable, which reposts itself, so it is never
                // reset.
                currentProgress++;
                progressBar.setProgress(currentProgress);
                if (currentProgress < 100) {
                    // Continue updating the progress
                    mainHandler.postDelayed(this, 15);
                } else {
                    // Progress is complete; start the main activity
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // The splash leaves the back stack, so back does not return here.
                    finish(); // Close the splash activity
                }
            }
        }, 15);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress callback, so a splash that is closed early opens no main screen.
        mainHandler.removeCallbacksAndMessages(null);
    }

}
