package com.Valrolio.colorblock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.SplashWorker;

/**
 * Launcher screen. Its progress worker raises progress to 100, then asks the app for the app-open
 * ad and goes on to ColorBlock once no ad is left to wait for.
 */
public class SplashActivity extends Activity {
    public ProgressBar progressBar;
    public TextView statusText;
    public volatile int progress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        progressBar = (ProgressBar) findViewById(R.id.splash_progress);
        statusText = (TextView) findViewById(R.id.splash_status);
        new Thread(new SplashWorker(this)).start();
    }

    // Starts the main screen and closes the splash, unless the user has already left it.
    public final void proceedAfterSplash() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, ColorBlock.class));
        finish();
    }
}
