package ads;

import android.util.Log;

/**
 * Told by MobileAds.initialize when the ads SDK has been initialized.
 */
public final class AdsInitListener {
    public final void onInitializationComplete() {
        Log.d("AdsInitListener", "Mobile ads initialized.");
    }
}
