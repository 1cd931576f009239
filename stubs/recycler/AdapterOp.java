package recycler;

/**
 * Stand-in for AndroidX's adapter update op: type 1 add, 2 remove, 4 update, 8 move (count holds
 * the target of a move).
 */
public final class AdapterOp {
    public int type;
    public int start;
    public int count;

    @Override
    public String toString() {
        return "AdapterOp[" + type + ", " + start + ", " + count + "]";
    }
}
