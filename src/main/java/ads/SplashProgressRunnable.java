package ads;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Valrolio.colorblock.ClrBkCle;
import com.Valrolio.colorblock.SplashActivity;

/**
 * Mode 0 updates the progress UI, 1 tries to show the app-open ad, and any other value proceeds
 * straight on. In every mode holder.i must be a SplashActivity.
 */
public final class SplashProgressRunnable implements Runnable {
    public final int mode;
    public final a.j_2 activity;

    public SplashProgressRunnable(a.j_2 holder, int i) {
        this.mode = i;
        this.activity = holder;
    }

    @Override
    public final void run() {
        int i = this.mode;
        a.j_2 holder = this.activity;
        switch (i) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) holder.i;
                try {
                    // Null views are skipped and exceptions are only logged, so a progress update
                    // cannot crash the splash.
                    ProgressBar progressBar = splashActivity.progressBar;
                    if (progressBar != null) {
                        progressBar.setProgress(splashActivity.progress);
                    }
                    TextView statusText = splashActivity.statusText;
                    if (statusText != null) {
                        int progress = splashActivity.progress;
                        try {
                            // Thresholds are below 30, 30 to 59, 60 to 89, and 90 and up; for
                            // example, progress 45 shows "Loading sensors...".
                            String str = progress < 30 ? "Initializing..." : progress < 60 ? "Loading sensors..." : progress < 90 ? "Preparing app..." : "Almost ready...";
                            if (statusText != null) {
                                statusText.setText(str);
                            }
                        } catch (Exception e) {
                            Log.e("SplashActivity", "Error updating progress text: " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Log.e("SplashActivity", "Error updating progress: " + e.getMessage());
                }
                break;
            case 1:
                SplashActivity splashActivity2 = (SplashActivity) holder.i;
                try {
                    Log.d("SplashActivity", "Progress complete, showing ad via MagCle");
                    ClrBkCle application = (ClrBkCle) splashActivity2.getApplication();
                    com.google.android.material.datepicker.i_2 adCallback = new com.google.android.material.datepicker.i_2(12, splashActivity2);
                    // If no fresh ad exists, showAd calls the callback's onAdUnavailable and
                    // starts a new load. What follows then depends on adCallback.
                    application.adManager.showAd(splashActivity2, adCallback);
                } catch (Exception e2) {
                    Log.e("SplashActivity", "Error showing ad: " + e2.getMessage(), e2);
                    // An exception while showing still moves on, so the splash is not left waiting
                    // on the ad.
                    splashActivity2.proceedAfterSplash();
                }
                break;
            default:
                SplashActivity splashActivity3 = (SplashActivity) holder.i;
                splashActivity3.proceedAfterSplash();
                break;
        }
    }
}
