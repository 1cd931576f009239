package compat;

import android.os.Bundle;

import com.Valrolio.colorblock.Abb;

import java.util.function.Supplier;

/**
 * Stand-in for AppCompat's saved-state provider: AppCompat saves its delegate's state; the
 * stand-in has none, so it gives an empty bundle.
 */
public final class CompatStateProvider implements Supplier<Bundle> {
    public final Abb activity;

    public CompatStateProvider(Abb activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle get() {
        return new Bundle();
    }
}
