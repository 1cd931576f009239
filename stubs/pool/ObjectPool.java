package pool;

/**
 * Stand-in for AndroidX's simple object pool: keeps up to its size of released objects to reuse.
 */
public final class ObjectPool {
    private final Object[] pool;
    private int size;

    public ObjectPool(int maxSize) {
        this.pool = new Object[maxSize];
    }

    // A released object, or null when none is kept.
    public final Object acquire() {
        if (size == 0) {
            return null;
        }
        Object object = pool[--size];
        pool[size] = null;
        return object;
    }

    public final boolean release(Object object) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = object;
        return true;
    }
}
