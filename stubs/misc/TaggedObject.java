package misc;

/**
 * Stand-in for the ads SDK's tagged placeholder object.
 */
public final class TaggedObject {
    public final int tag;

    public TaggedObject(int tag) {
        this.tag = tag;
    }
}
