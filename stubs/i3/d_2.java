package i3;

import android.view.View;

/**
 * Stand-in for the consent SDK's form page: presenting it makes the form view show.
 */
public final class d_2 {
    public final r_2 view;

    public d_2(r_2 view) {
        this.view = view;
    }

    public final void a() {
        view.setVisibility(View.VISIBLE);
    }
}
