package g3;

/**
 * Stand-in for the ads SDK's flag that sends app-open loads to the background executor.
 */
public final class n_2 {
    public static final i_2 d = new i_2("app_open_background_load", Boolean.TRUE);

    private n_2() {
    }
}
