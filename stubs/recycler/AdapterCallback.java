package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's adapter helper callback: it reports each op it is given, in order, in
 * `events`.
 */
public final class AdapterCallback {
    public final RecyclerView recyclerView;
    public final List<String> events = new ArrayList<>();

    public AdapterCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void onOpDispatched(AdapterOp op) {
        events.add("op " + op);
    }

    public final void onItemsInserted(int start, int count) {
        events.add("insert " + start + " " + count);
    }

    public final void onItemsChanged(int start, int count) {
        events.add("change " + start + " " + count);
    }

    public final void onItemsMoved(int from, int to) {
        events.add("move " + from + " " + to);
    }
}
