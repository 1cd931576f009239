package com.google.android.material.datepicker;

import android.app.Application;

import java.util.function.Supplier;

import com.Valrolio.colorblock.SplashActivity;

import consent.LazyRef;
import holders.ValueHolder;

/**
 * Stand-in for a minified class that serves several kinds, one per use: 11 the adapter holder's
 * helper, 12 the splash's ad callback (the app's own: it proceeds after the splash), 15 the
 * consent form's provider of the app's label, 16 the one-time holder of the form loader's ref,
 * 17 an ad request builder, and a native ad's content.
 */
public final class i_2 implements ads.AdCallback, Supplier<Object> {
    public final int kind;
    public final Object a;
    // Kind 16: the form loader's ref, set once.
    public Object i;

    public i_2(int kind) {
        this(kind, null);
    }

    public i_2(int kind, boolean flag) {
        this(kind, (Object) flag);
    }

    public i_2(Object content) {
        this(0, content);
    }

    public i_2(int kind, Object obj) {
        this.kind = kind;
        this.a = obj;
    }

    @Override
    public final void onAdUnavailable() {
        if (kind == 12) {
            ((SplashActivity) a).proceedAfterSplash();
        }
    }

    // Kind 15: the app's label, the consent form's title.
    @Override
    public final Object get() {
        Application app = (Application) ((ValueHolder) a).get();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    // Kind 16: what the held ref gives.
    public final Object b() {
        return ((LazyRef) i).get();
    }
}
