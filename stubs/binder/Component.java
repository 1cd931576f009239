package binder;

/**
 * Stand-in for the ads SDK's component type kept by NativeAdHolder kind 0.
 */
public interface Component {
}
