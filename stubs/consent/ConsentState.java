package consent;

/**
 * Stand-in for the consent SDK's consent information: `requested` is set under `lock` once an
 * update has been asked for.
 */
public final class ConsentState {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentComponent component;

    public ConsentState(ConsentComponent component) {
        this.component = component;
    }
}
