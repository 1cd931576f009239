package androidx.lifecycle;

/**
 * Stand-in for AndroidX's lifecycle observer: `f` is start, `g` destroy; the others are create,
 * resume, pause and stop.
 */
public interface e_2 {
    void a(t_2 owner);

    void b(t_2 owner);

    void c(t_2 owner);

    void e(t_2 owner);

    void f(t_2 owner);

    void g(t_2 owner);
}
