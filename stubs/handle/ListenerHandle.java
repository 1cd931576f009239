package handle;

/**
 * Stand-in for the ads SDK's listener handle type.
 */
public interface ListenerHandle {
}
