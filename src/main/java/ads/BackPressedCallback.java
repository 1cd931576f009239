package ads;

import androidx.activity.Cancellable;
import androidx.fragment.app.FragmentManager;

import com.Valrolio.colorblock.Abb;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Back-press callback whose kind records which constructor built it: 0 with an Abb source and enabled, 1 with
 * a FragmentManager source and disabled.
 */
public final class BackPressedCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables;
    public int kind;
    public Object source;
    public Cancellable cancellable;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public BackPressedCallback(Abb aboutActivity) {
        this(true);
        this.kind = 0;
        this.source = aboutActivity;
    }

    public BackPressedCallback(FragmentManager owner) {
        this(false);
        this.kind = 1;
        this.source = owner;
    }

    /**
     * Called by the back dispatcher while enabled. Kind 0 closes the about screen.
     */
    public final void handleOnBackPressed() {
        if (kind == 0) {
            ((Abb) source).finish();
        }
    }
}
