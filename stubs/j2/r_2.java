package j2;

/**
 * Stand-in for the ads SDK's full-screen content callback: the events of an ad being shown.
 */
public class r_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(k_2 adError) {
    }
}
