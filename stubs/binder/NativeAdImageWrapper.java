package binder;

/**
 * Stand-in for the ads SDK's wrapper of a native ad image.
 */
public final class NativeAdImageWrapper {
    public final NativeAdImage image;

    public NativeAdImageWrapper(NativeAdImage image) {
        this.image = image;
    }
}
