package colors;

/**
 * Stand-in for AndroidX's colour helper: a colour with its alpha replaced.
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
