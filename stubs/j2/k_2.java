package j2;

/**
 * Stand-in for the ads SDK's ad error: a code and the message `b`.
 */
public final class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
