package j2;

import com.google.android.material.datepicker.i_2;

/**
 * Stand-in for the ads SDK's ad request: `a` is the request its builder made.
 */
public final class f_2 {
    public final Object a;

    public f_2(i_2 builder) {
        this.a = builder;
    }
}
