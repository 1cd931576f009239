/*
 * Combines unrelated jobs, and the constructor picks which one. Kind 2 queues adapter update ops
 * for a RecyclerView. postponeOp moves ops into the postponed list and notifies the callback at
 * once. preprocessOp maps removes and updates back through the postponed ops and dispatches them
 * in a first pass. applyUpdates flushes both lists into a shared pool. Kind 1 loads images and
 * mute reasons from a native ad binder, and kind 3 holds font request fields for toString.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import binder.Component;
import binder.NativeAdImage;
import binder.NativeAdImageProxy;
import binder.NativeAdImageWrapper;
import binder.NativeAdProxy;
import binder.ParcelHelper;
import logging.AdLog;
import misc.TaggedObject;
import mute.MuteReasonWrapper;
import pool.ObjectPool;
import recycler.AdapterCallback;
import recycler.AdapterOp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Holds one of several unrelated states; kind tells which constructor filled the fields.
public final class NativeAdHolder {
    /**
     * Set to 0 by the five-component constructor, 1 for a native ad, 2 for the adapter op queue
     * and 3 for a font request; toString treats only 3 specially.
     */
    public final int kind;
    /**
     * Kind 2 keeps the AdapterOp pool here, kind 1 the native ad proxy, and kind 3 the provider
     * authority.
     */
    public final Object source;
    /**
     * Kind 2 keeps unprocessed ops here, which hasPendingUpdates reads and applyUpdates flushes;
     * kind 1 keeps wrapped images and kind 3 the provider package.
     */
    public final Object pending;
    /**
     * Kind 2 keeps its postponed ops here in the order they were applied; kind 1 keeps the main
     * image wrapper or null, and kind 3 the query.
     */
    public final Object list;
    /**
     * Kind 2 keeps the AdapterCallback that receives every dispatch here; kind 3 keeps the list of
     * certificate lists.
     */
    public final Object target;
    /**
     * Kind 1 keeps wrapped mute reasons here; kind 3 keeps authority, package and query joined by
     * dashes.
     */
    public final Object helper;

    public NativeAdHolder(Component source, Component pending, Component list, Component target, Component helper) {
        this.kind = 0;
        this.source = source;
        this.pending = pending;
        this.list = list;
        this.target = target;
        this.helper = helper;
    }

    /**
     * Static and independent of any holder: sends an event named by the shared logger's config,
     * with action no_ads_fallback and the given flow in the bundle.
     */
    public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsEventLogger logger = AdsEventLogger.instance;
        logger.sender.sendEvent(context, logger.config.eventName, bundle);
    }

    /**
     * Reports whether position comes from a postponed insert or move by carrying each inserted
     * position, or a move's target held in count, through the later postponed ops. Example: with
     * [insert start 2 count 2, remove start 0 count 1], positions 2 and 3 become 1 and 2, so
     * hasUpdateAt(2) is true and hasUpdateAt(3) is false.
     */
    public boolean hasUpdateAt(int position) {
        List list = (List) this.list;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdapterOp op = (AdapterOp) list.get(i);
            int type = op.type;
            if (type == 8) {
                if (this.trackPosition(op.count, i + 1) == position) {
                    return true;
                }
            } else if (type == 1) {
                int limit = op.start + op.count;
                for (int currentPos = op.start; currentPos < limit; currentPos++) {
                    if (this.trackPosition(currentPos, i + 1) == position) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Postponed ops get only onOpDispatched here, since postponeOp already sent their item
     * notifications, while pending ops get both. Pending ops of any other type are skipped but
     * still recycled, and both lists end empty.
     */
    public void applyUpdates() {
        AdapterCallback callback = (AdapterCallback) this.target;
        List list = (List) this.list;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdapterOp op = (AdapterOp) list.get(i);
            callback.onOpDispatched(op);
        }
        this.recycleOps(list);

        List pending = (List) this.pending;
        int pendingSize = pending.size();
        for (int i = 0; i < pendingSize; i++) {
            AdapterOp op = (AdapterOp) pending.get(i);
            int type = op.type;
            if (type == 1) {
                callback.onOpDispatched(op);
                callback.onItemsInserted(op.start, op.count);
            } else if (type == 2) {
                callback.onOpDispatched(op);
                int start = op.start;
                int count = op.count;
                RecyclerView recyclerView = callback.recyclerView;
                recyclerView.offsetPositionRecordsForRemove(start, count, true);
                recyclerView.mItemsAddedOrRemoved = true;
                recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += count;
            } else if (type == 4) {
                callback.onOpDispatched(op);
                callback.onItemsChanged(op.start, op.count);
            } else if (type == 8) {
                callback.onOpDispatched(op);
                callback.onItemsMoved(op.start, op.count);
            }
        }
        this.recycleOps(pending);
    }

    public boolean hasPendingUpdates() {
        return ((List) this.pending).size() > 0;
    }

    /**
     * Hands op to the postponed list, which owns it until applyUpdates recycles it, and sends the
     * item notification now while deferring onOpDispatched. Any type other than 1, 2, 4 or 8
     * throws.
     */
    public void postponeOp(AdapterOp op) {
        AdapterCallback callback = (AdapterCallback) this.target;
        List postponed = (List) this.list;
        postponed.add(op);
        int type = op.type;
        int start;
        int count;
        switch (type) {
            case 1 -> callback.onItemsInserted(op.start, op.count);
            case 2 -> {
                start = op.start;
                count = op.count;
                RecyclerView recyclerView = callback.recyclerView;
                // Postponed removal passes false and leaves the removed-item count in mState
                // unchanged, unlike pending and first-pass removal.
                recyclerView.offsetPositionRecordsForRemove(start, count, false);
                recyclerView.mItemsAddedOrRemoved = true;
            }
            case 4 -> callback.onItemsChanged(op.start, op.count);
            case 8 -> callback.onItemsMoved(op.start, op.count);
            default -> throw new IllegalArgumentException("Unknown update op type for " + op);
        }
    }

    /**
     * op.start holds the position mapped back through the postponed ops and reaches the callback
     * only via onOpDispatched. The item notification uses position, which is in current
     * coordinates. Only remove (2) and update (4) are accepted.
     */
    public void dispatchFirstPass(AdapterOp op, int position) {
        AdapterCallback callback = (AdapterCallback) this.target;
        callback.onOpDispatched(op);
        int type = op.type;
        if (type == 2) {
            int count = op.count;
            RecyclerView recyclerView = callback.recyclerView;
            recyclerView.offsetPositionRecordsForRemove(position, count, true);
            recyclerView.mItemsAddedOrRemoved = true;
            recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += count;
        } else if (type == 4) {
            callback.onItemsChanged(position, op.count);
        } else {
            throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
        }
    }

    /**
     * Reuses a pooled op when acquire returns one and allocates a new one otherwise. All three
     * fields are overwritten in both cases, so nothing from an earlier use survives, and the
     * caller must release the op when done.
     */
    public AdapterOp obtainOp(int type, int position, int itemCount) {
        ObjectPool pool = (ObjectPool) this.source;
        AdapterOp op = (AdapterOp) pool.acquire();
        if (op == null) {
            AdapterOp newOp = new AdapterOp();
            newOp.type = type;
            newOp.start = position;
            newOp.count = itemCount;
            return newOp;
        }

        op.type = type;
        op.start = position;
        op.count = itemCount;
        return op;
    }

    /**
     * Each op goes back to the pool before the list is cleared. Callers must not touch those ops
     * afterward, because obtainOp may hand them out again.
     */
    public void recycleOps(List ops) {
        int size = ops.size();
        for (int i = 0; i < size; i++) {
            AdapterOp op = (AdapterOp) ops.get(i);
            ObjectPool pool = (ObjectPool) this.source;
            pool.release(op);
        }

        ops.clear();
    }

    /**
     * Carries position forward through the postponed ops from index onward. It returns -1 once a
     * remove covers the position, and updates leave the position unchanged. Example: 5 through
     * [remove start 2 count 2, insert start 1 count 3] gives 5 - 2 = 3, then 3 + 3 = 6.
     */
    public int trackPosition(int position, int index) {
        List list = (List) this.list;
        int size = list.size();
        for (int i = index; i < size; i++) {
            AdapterOp op = (AdapterOp) list.get(i);
            int type = op.type;
            if (type == 8) {
                // for a move, count holds the target position
                if (op.start == position) {
                    position = op.count;
                } else {
                    // A move of another item shifts this one down by one if the source lay before
                    // it, then up by one if the target is at or before the result. Example: a move
                    // from 5 to 1 keeps 3 at the first test and gives 4 at the second.
                    if (op.start < position) {
                        position--;
                    }
                    if (op.count <= position) {
                        position++;
                    }
                }
            } else {
                if (op.start <= position) {
                    if (type == 2) {
                        if (position < op.start + op.count) {
                            return -1;
                        } else {
                            position -= op.count;
                        }
                    } else if (type == 1) {
                        position += op.count;
                    }
                }
            }
        }

        return position;
    }

    /**
     * Walks the postponed ops last to first and undoes inserts and removes at or before position,
     * giving where it stood before them. For opType 1 or 2 it also shifts by one the ops starting
     * after it, while opType 4 changes no entries. Example: [insert start 5 count 1] with
     * updatePositions(2, 2) returns 2 and moves the insert to start 4.
     */
    public int updatePositions(int position, int opType) {
        ObjectPool pool = (ObjectPool) this.source;
        List list = (List) this.list;
        int size = list.size();
        int limit = size - 1;

        for (int i = limit; i >= 0; i--) {
            AdapterOp entry = (AdapterOp) list.get(i);
            int type = entry.type;
            int start;
            if (type == 8) {
                start = entry.start;
                int end = entry.count;
                int min;
                int max;

                if (start < end) {
                    min = start;
                    max = end;
                } else {
                    min = end;
                    max = start;
                }

                // Here position lies within the moved span. Example: for a move from 2 to 5,
                // position 3 and opType 2, start is the lower end, so the target drops to 4 and
                // position becomes 4.
                if (position >= min && position <= max) {
                    if (min == start) {
                        if (opType == 1) {
                            entry.count = end + 1;
                        } else if (opType == 2) {
                            entry.count = end - 1;
                        }

                        position++;
                    } else {
                        if (opType == 1) {
                            entry.start = start + 1;
                        } else if (opType == 2) {
                            entry.start = start - 1;
                        }

                        position--;
                    }
                } else if (position < start) {
                    if (opType == 1) {
                        entry.start = start + 1;
                        entry.count = end + 1;
                    } else if (opType == 2) {
                        entry.start = start - 1;
                        entry.count = end - 1;
                    }
                }
            } else {
                start = entry.start;
                if (start <= position) {
                    if (type == 1) {
                        position -= entry.count;
                    } else if (type == 2) {
                        position += entry.count;
                    }
                } else if (opType == 1) {
                    entry.start = start + 1;
                } else if (opType == 2) {
                    entry.start = start - 1;
                }
            }
        }

        // Drop moves that became no-ops or invalid and ops that lost all items.
        for (int i = size - 1; i >= 0; --i) {
            AdapterOp entry = (AdapterOp) list.get(i);
            int type = entry.type;
            if (type == 8) {
                int target = entry.count;
                int start = entry.start;
                if (target != start) {
                    if (target < 0) {
                        list.remove(i);
                        pool.release(entry);
                    }
                } else {
                    list.remove(i);
                    pool.release(entry);
                }
            } else if (entry.count <= 0) {
                list.remove(i);
                pool.release(entry);
            }
        }

        return position;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + this.source + ", mProviderPackage: " + this.pending + ", mQuery: " + list + ", mCertificates:");
                for (int i = 0; i < ((List) target).size(); ++i) {
                    builder.append(" [");
                    List certificates = (List) ((List) target).get(i);
                    for (int index = 0; index < certificates.size(); ++index) {
                        builder.append(" \"");
                        // Base64.DEFAULT wraps long output and ends each encoded certificate with a
                        // newline inside the quotes.
                        builder.append(Base64.encodeToString((byte[]) certificates.get(index), Base64.DEFAULT));
                        builder.append("\"");
                    }
                    builder.append(" ]");
                }
                builder.append("}");
                builder.append("mCertificatesArray: 0");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2, remove or update only. Splits op into runs that stay contiguous once mapped back
     * through the postponed ops, and dispatches each run in the first pass at dispatchPosition.
     * Example: with no postponed ops, an update at 3 with count 3 maps to 3, 4, 5 and goes out as
     * one run.
     */
    public void preprocessOp(AdapterOp op) {
        ObjectPool pool = (ObjectPool) this.source;
        int type = op.type;
        if (type != 1 && type != 8) {
            // runStart is the first item's position in pre-postponed coordinates; for a remove,
            // updatePositions also shifts the later postponed ops.
            int runStart = updatePositions(op.start, type);
            int dispatchPosition = op.start;
            int step;
            if (op.type == 2) {
                // A remove queries op.start every time, because after each removed item the next
                // one moves into that slot; an update walks forward one position per item.
                step = 0;
            } else {
                if (type != 4) {
                    throw new IllegalArgumentException("op should be remove or update." + op);
                }

                step = 1;
            }

            int runLength = 1;

            // Example: with postponed [insert start 1 count 1], a remove at 3 with count 2 maps
            // both items to 2, giving one run of remove start 2 count 2 dispatched at 3.
            for (int i = 1; i < op.count; i++) {
                int updatedPosition = updatePositions(op.start + step * i, op.type);
                boolean match;

                // Removed items continue the run while they map to the same slot; updated items
                // must map to the next consecutive position.
                if (op.type == 2) {
                    match = updatedPosition == runStart;
                } else if (op.type == 4) {
                    match = updatedPosition == runStart + runLength;
                } else {
                    match = false;
                }

                if (match) {
                    runLength++;
                } else {
                    AdapterOp newOp = obtainOp(op.type, runStart, runLength);
                    dispatchFirstPass(newOp, dispatchPosition);
                    pool.release(newOp);
                    // Only updates advance the dispatch position; after a remove run, the next run
                    // begins at the same current position.
                    if (op.type == 4) {
                        dispatchPosition += runLength;
                    }
                    runStart = updatedPosition;
                    runLength = 1;
                }
            }

            pool.release(op);
            if (runLength > 0) {
                op = obtainOp(op.type, runStart, runLength);
                dispatchFirstPass(op, dispatchPosition);
                pool.release(op);
            }
        } else {
            throw new IllegalArgumentException("should not dispatch add or move for pre layout");
        }
    }

    /**
     * Fills kind 1 from three requests on the native ad. The reply to 3 is read as an image list
     * into pending, 23 as mute reasons into helper, and 5 as one image into list. Each request has
     * its own try, so a RemoteException is logged and the later requests still run.
     */
    public NativeAdHolder(NativeAdProxy nativeAd) {
        this.pending = new ArrayList();
        this.target = new TaggedObject(17);
        this.helper = new ArrayList();
        this.kind = 1;

        source = nativeAd;
        Parcel reply = null;
        NativeAdImageWrapper mainImage = null;

        try {
            reply = nativeAd.sendRequest(nativeAd.obtainRequest(), 3);
            final ArrayList images = reply.readArrayList(ParcelHelper.classLoader);
            reply.recycle();
            if (images != null) {
                for (Object item : images) {
                    final NativeAdImage image;
                    // A binder whose queryLocalInterface returns a matching local object is used
                    // directly, and any other binder is wrapped in a proxy. Items that are not
                    // binders are skipped.
                    if (item instanceof IBinder) {
                        final IBinder imageBinder = (IBinder) item;
                        IInterface local = imageBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (local instanceof NativeAdImage) {
                            image = (NativeAdImage) local;
                        } else {
                            image = new NativeAdImageProxy(imageBinder);
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        ((List) pending).add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }

        try {
            reply = nativeAd.sendRequest(nativeAd.obtainRequest(), 23);
            final ArrayList reasons = reply.readArrayList(ParcelHelper.classLoader);
            reply.recycle();
            if (reasons != null) {
                for (Object item : reasons) {
                    MuteThisAdReason reason = null;
                    if (item instanceof IBinder) {
                        IBinder reasonBinder = (IBinder) item;
                        final IInterface local = reasonBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                        if (local instanceof MuteThisAdReason) {
                            reason = (MuteThisAdReason) local;
                        } else {
                            reason = new MuteThisAdReasonProxy(reasonBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
                        }
                    }
                    if (reason != null) {
                        ((List) helper).add(new MuteReasonWrapper(reason));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }

        try {
            reply = nativeAd.sendRequest(nativeAd.obtainRequest(), 5);
            IBinder imageBinder = reply.readStrongBinder();
            final NativeAdImage image;
            if (imageBinder == null) {
                image = null;
            } else {
                IInterface local = imageBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                if (local instanceof NativeAdImage) {
                    image = (NativeAdImage) local;
                } else {
                    image = new NativeAdImageProxy(imageBinder);
                }
            }
            reply.recycle();
            if (image != null) {
                mainImage = new NativeAdImageWrapper(image);
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
        // Stays null if request 5 failed or returned no binder.
        list = mainImage;

        try {
            if (nativeAd.getContentObject() != null) {
                new com.google.android.material.datepicker.i_2(nativeAd.getContentObject());
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }

    /**
     * Authority, package and certificates must be non-null or construction throws
     * NullPointerException, while query may be null. Example: authority a, package b and query q
     * give helper a-b-q.
     */
    public NativeAdHolder(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 3;
        source = Objects.requireNonNull(providerAuthority);
        pending = Objects.requireNonNull(providerPackage);
        list = query;
        target = Objects.requireNonNull(certificates);
        this.helper = providerAuthority + "-" + providerPackage + "-" + query;
    }

    public NativeAdHolder(AdapterCallback callback) {
        this.kind = 2;
        this.source = new ObjectPool(30);
        this.pending = new ArrayList();
        this.list = new ArrayList();
        this.target = callback;
        this.helper = new com.google.android.material.datepicker.i_2(11, this);
    }
}
