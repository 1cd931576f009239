package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView, as far as its adapter queue uses it: the adapter positions
 * of its item views, offset and removed by offsetPositionRecordsForRemove; mItemsAddedOrRemoved
 * tells that items were added or removed, and mState counts the items removed since the last
 * layout.
 */
public final class RecyclerView {
    public final List<Integer> positions = new ArrayList<>();
    public boolean mItemsAddedOrRemoved;
    public final State mState = new State();

    public static final class State {
        public int mDeletedInvisibleItemCountSincePreviousLayout;
    }

    // Items in start..start+count-1 are removed (-1); those after move back by count.
    public final void offsetPositionRecordsForRemove(int start, int count, boolean applyToPreLayout) {
        for (int i = 0; i < positions.size(); i++) {
            int position = positions.get(i);
            if (position >= start + count) {
                positions.set(i, position - count);
            } else if (position >= start) {
                positions.set(i, -1);
            }
        }
    }
}
