package i3;

/**
 * Stand-in for the consent SDK's form task: kind 0 presents the form's page.
 */
public final class p_2 implements Runnable {
    public final d_2 page;
    public final int kind;

    public p_2(d_2 page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            page.a();
        }
    }
}
