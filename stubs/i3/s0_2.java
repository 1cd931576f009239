package i3;

import consent.ConsentError;

/**
 * Stand-in for the consent SDK's error as the form names it; a() reports it.
 */
public final class s0_2 extends ConsentError {
    public s0_2(String message, int code) {
        super(message, code);
    }

    public final ConsentError a() {
        return toFormError();
    }
}
