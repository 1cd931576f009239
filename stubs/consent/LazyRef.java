package consent;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's lazy provider: builds its value once, on the first get. A ref to
 * an executor runs tasks on it.
 */
public final class LazyRef implements Supplier<Object>, Executor {
    private final Supplier<?> provider;
    private Object value;

    private LazyRef(Supplier<?> provider) {
        this.provider = provider;
    }

    public static LazyRef of(Supplier<?> provider) {
        return new LazyRef(provider);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }

    @Override
    public void execute(Runnable task) {
        ((Executor) get()).execute(task);
    }
}
