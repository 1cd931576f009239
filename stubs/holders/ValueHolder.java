package holders;

import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's holder of a given value.
 */
public final class ValueHolder implements Supplier<Object> {
    public Object a;

    public ValueHolder(Object value) {
        this.a = value;
    }

    @Override
    public Object get() {
        return a;
    }
}
