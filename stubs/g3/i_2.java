package g3;

/**
 * Stand-in for one of the ads SDK's flags: a name and its value.
 */
public final class i_2 {
    public final String name;
    public final Object value;

    public i_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object f() {
        return o2.n_2.d.c.a(this);
    }
}
