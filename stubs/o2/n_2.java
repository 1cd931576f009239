package o2;

/**
 * Stand-in for the ads SDK's holder of the flag store `c`.
 */
public final class n_2 {
    public static final n_2 d = new n_2();
    public final g3.l_2 c = new g3.l_2();
}
