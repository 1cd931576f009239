package consent;

import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's form provider: `formRef` gives the form's configuration, or null
 * while the consent information has not been updated; `sourceRef` gives the form's source.
 */
public final class ConsentFormProvider {
    public final Supplier<Object> formRef;
    public final Supplier<Object> sourceRef;

    public ConsentFormProvider(ConsentComponent component) {
        formRef = () -> component.configRef.prefs.getInt("consent_status", 0) == 0 ? null : new FormConfig();
        sourceRef = () -> new ConsentFormSource(component);
    }
}
