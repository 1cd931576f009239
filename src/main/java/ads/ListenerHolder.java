package ads;

import a.z_2;

import com.Valrolio.colorblock.Abb;

import java.util.concurrent.CopyOnWriteArrayList;

import y0.e0_2;

/**
 * Holder whose kind records which constructor built it: 0 with an Abb source and enabled, 1 with
 * an e0_2 source and disabled.
 */
public final class ListenerHolder {
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object source;
    public z_2 adListener;

    public ListenerHolder(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(Abb aboutActivity) {
        this(true);
        this.kind = 0;
        this.source = aboutActivity;
    }

    public ListenerHolder(e0_2 owner) {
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
