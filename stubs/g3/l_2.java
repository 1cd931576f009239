package g3;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag store. The real SDK gets flag values from its service; this
 * one has no service, so every flag keeps its own value.
 */
public final class l_2 {
    public static final i_2 q = new i_2("app_open_executor", Boolean.TRUE);

    public static void a(Context context) {
        a3.b_2.c(context, "Context cannot be null.");
    }

    public Object a(i_2 flag) {
        return flag.value;
    }
}
