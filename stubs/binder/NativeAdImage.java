package binder;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's native ad image interface.
 */
public interface NativeAdImage extends IInterface {
}
