package binder;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ads SDK's full-screen callback binder: carries the content callback `b` to the
 * ad's service.
 */
public final class AdCallback extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IFullScreenContentCallback";
    public FullScreenContentCallback b;

    public AdCallback() {
        super(DESCRIPTOR);
    }
}
