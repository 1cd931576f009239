package common;

import consent.FormFactory;
import consent.LazyRef;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for a minified store with two uses: a saved-state registry of providers by key, and
 * (kind 14) a provider that asks its factory for a new form each time.
 */
public final class KeyedStore implements Supplier<Object> {
    public final Map<String, Supplier<?>> providers = new LinkedHashMap<>();
    public final FormFactory factory;
    public final int kind;

    public KeyedStore(LazyRef ref, FormFactory factory, int kind, boolean flag) {
        this.factory = factory;
        this.kind = kind;
    }

    public final void register(String key, Supplier<?> provider) {
        providers.put(key, provider);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
