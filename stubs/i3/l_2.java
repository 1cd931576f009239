package i3;

import android.app.Application;
import android.app.Dialog;

import ads.ConsentGatherer;

import consent.ConsentSettings;

import holders.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's loaded consent form: `g` is its view, `b.a` the activity that
 * shows it in the dialog `f`, `h` makes showing one-shot, `j` holds the gatherer to run once the
 * user has answered, `k` the activity callbacks, `l` whether a privacy options form is loading.
 */
public final class l_2 {
    public final Application a;
    public final ValueHolder b = new ValueHolder(null);
    public Dialog f;
    public final r_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentGatherer> j = new AtomicReference<>();
    public final AtomicReference<i_2> k = new AtomicReference<>();
    public boolean l;

    public l_2(Application app, String title, ConsentSettings settings) {
        this.a = app;
        this.g = new r_2(app, this, title, settings);
    }
}
