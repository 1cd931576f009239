package j4;

/**
 * Stand-in for the consent SDK's form-loaded listener.
 */
public interface c_2 {
    void onConsentFormLoadSuccess(i3.l_2 form);
}
