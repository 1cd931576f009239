package app.ads.client;

/**
 * Stand-in for the ads SDK's mute reason constants.
 */
public final class MuteReasonConstants {
    public static final int marker = 1;

    private MuteReasonConstants() {
    }
}
