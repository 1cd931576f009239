package mute;

import app.ads.client.MuteThisAdReason;

/**
 * Stand-in for the ads SDK's wrapper of a mute-this-ad reason.
 */
public final class MuteReasonWrapper {
    public final MuteThisAdReason reason;

    public MuteReasonWrapper(MuteThisAdReason reason) {
        this.reason = reason;
    }
}
