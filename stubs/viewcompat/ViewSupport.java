package viewcompat;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX's view helper and its map of views.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
