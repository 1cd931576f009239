/*
 * Runs one splash-screen step for SplashWorker. The step either shows SplashActivity's progress in
 * its bar and status text, asks the application's AppOpenAdManager to show its ad, or leaves the
 * splash. Failures are caught and logged. In the ad step a failure also leaves the splash, so the
 * screen does not stay stuck.
 */
package ads;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Valrolio.colorblock.ClrBkCle;
import com.Valrolio.colorblock.SplashActivity;

/**
 * Mode 0 updates the progress UI, 1 tries to show the app-open ad, and any other value proceeds
 * straight on.
 */
public final class SplashProgressRunnable implements Runnable {
    public final int mode;
    public final SplashWorker worker;

    public SplashProgressRunnable(SplashWorker worker, int mode) {
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.worker.splash;
        switch (this.mode) {
            case 0:
                try {
                    ProgressBar progressBar = splashActivity.progressBar;
                    // Either view may be null, and each update is skipped on its own.
                    if (progressBar != null) {
                        progressBar.setProgress(splashActivity.progress);
                    }
                    TextView statusText = splashActivity.statusText;
                    if (statusText != null) {
                        int progress = splashActivity.progress;
                        try {
                            // Ranges: 0–29 Initializing, 30–59 Loading sensors, 60–89 Preparing
                            // app, 90 and above Almost ready. For example, 45 shows "Loading
                            // sensors...".
                            String str = progress < 30 ? "Initializing..." : progress < 60 ? "Loading sensors..." : progress < 90 ? "Preparing app..." : "Almost ready...";
                            statusText.setText(str);
                        } catch (Exception e) {
                            Log.e("SplashActivity", "Error updating progress text: " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Log.e("SplashActivity", "Error updating progress: " + e.getMessage());
                }
                break;
            case 1:
                try {
                    Log.d("SplashActivity", "Progress complete, showing ad via MagCle");
                    ClrBkCle application = (ClrBkCle) splashActivity.getApplication();
                    // showAd calls this object's onAdUnavailable when no fresh ad is ready.
                    // Through AppOpenContentCallback, it also calls it after a shown ad closes or
                    // fails to show.
                    com.google.android.material.datepicker.i_2 adCallback = new com.google.android.material.datepicker.i_2(12, splashActivity);
                    application.adManager.showAd(splashActivity, adCallback);
                } catch (Exception e2) {
                    Log.e("SplashActivity", "Error showing ad: " + e2.getMessage(), e2);
                    splashActivity.proceedAfterSplash();
                }
                break;
            default:
                splashActivity.proceedAfterSplash();
                break;
        }
    }
}
