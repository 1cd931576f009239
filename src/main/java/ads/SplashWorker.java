package ads;

import android.os.Handler;
import android.os.Looper;

import com.Valrolio.colorblock.SplashActivity;

/**
 * The splash's progress worker: raises progress to 100 in steps, posting mode 0 to the main
 * thread at each step and mode 1 at the end. A worker cut short posts mode 2, which proceeds at
 * once.
 */
public final class SplashWorker implements Runnable {
    public final SplashActivity splash;

    public SplashWorker(SplashActivity splashActivity) {
        this.splash = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.splash;
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            while (splashActivity.progress < 100) {
                Thread.sleep(20L);
                splashActivity.progress++;
                handler.post(new SplashProgressRunnable(this, 0));
            }
            handler.post(new SplashProgressRunnable(this, 1));
        } catch (InterruptedException e) {
            handler.post(new SplashProgressRunnable(this, 2));
        }
    }
}
