package compat;

import android.app.Activity;
import android.os.Bundle;

import ads.BackPressedCallback;

import common.KeyedStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's component activity: a saved-state registry, listeners told when the
 * activity's context is available (before onCreate's work), and a back dispatcher that gives back
 * to the last enabled callback, or to the activity when none is enabled.
 */
public class CompatActivity extends Activity {
    public final StateController stateController = new StateController();
    private final List<CompatContextListener> contextListeners = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public static final class StateController {
        public final Object registry = new KeyedStore(null, null, 0, false);
    }

    public static final class OnBackPressedDispatcher {
        private final List<BackPressedCallback> callbacks = new ArrayList<>();

        public final void addCallback(Activity owner, BackPressedCallback callback) {
            callbacks.add(callback);
        }
    }

    public final void addOnContextAvailableListener(CompatContextListener listener) {
        contextListeners.add(listener);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (CompatContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        List<BackPressedCallback> callbacks = backDispatcher.callbacks;
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
