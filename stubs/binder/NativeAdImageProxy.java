package binder;

import android.os.IBinder;

/**
 * Stand-in for the ads SDK's proxy to a native ad image in another process.
 */
public final class NativeAdImageProxy extends RemoteProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }
}
