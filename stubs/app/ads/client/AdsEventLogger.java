package app.ads.client;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's analytics logger: no service; it records each event (its name and
 * parameters) and logs it.
 */
public final class AdsEventLogger {
    public static final AdsEventLogger instance = new AdsEventLogger();
    public final Sender sender = new Sender();
    public final Config config = new Config();

    public static final class Sender {
        public final List<Bundle> events = new ArrayList<>();

        public synchronized void sendEvent(Context context, String name, Bundle params) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putBundle("params", params);
            events.add(event);
            Log.d("AdsEventLogger", name + " " + params);
        }
    }

    public static final class Config {
        public final String eventName = "ad_event";
    }
}
