package com.google.android.gms.ads;

import com.google.android.material.datepicker.i_2;

/**
 * Stand-in for the ads SDK's ad request: `a` is the request its builder made.
 */
public final class AdRequest {
    public final Object a;

    public AdRequest(i_2 builder) {
        this.a = builder;
    }
}
