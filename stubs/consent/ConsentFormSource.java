package consent;

/**
 * Stand-in for the consent SDK's form source: the component the form is built from.
 */
public final class ConsentFormSource {
    public final ConsentComponent component;

    public ConsentFormSource(ConsentComponent component) {
        this.component = component;
    }
}
