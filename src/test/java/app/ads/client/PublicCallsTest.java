/*
 * Calls public members of the ad, binder, recycler and drawing classes directly under Robolectric,
 * and asserts the exact results they give. NativeAdHolder is built through several constructors
 * and plays a different part in each test: an adapter update queue that reports to an
 * AdapterCallback, a font request, a reader of a native ad's assets, and a holder of five
 * components. The queue and its callback are instance fields, so JUnit gives each test a fresh
 * pair with no postponed ops and an empty event list. The binder tests talk to in-process stubs
 * through real Parcel transactions, so the token, the reply header and the payload order all
 * matter.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import ads.TouchDispatcher;

import binder.BinderStub;
import binder.Component;
import binder.NativeAdImage;
import binder.NativeAdImageProxy;
import binder.NativeAdImageWrapper;
import binder.NativeAdProxy;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import recycler.AdapterCallback;
import recycler.AdapterOp;
import shadow.ShadowPainter;

// The public calls that nothing in the app calls.
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * The callback records each event it receives as a string in events, and wraps a RecyclerView
     * whose positions and state the first-pass test seeds and then reads.
     */
    private final AdapterCallback callback = new AdapterCallback(new RecyclerView());
    /**
     * In these tests, list holds the postponed ops and pending holds the ops still waiting to be
     * applied.
     */
    private final NativeAdHolder queue = new NativeAdHolder(callback);

    /**
     * Takes an op from the queue's pool and postpones it at once, which puts the queue in a known
     * state before each check.
     */
    private void postpone(int type, int start, int count) {
        queue.postponeOp(queue.obtainOp(type, start, count));
    }

    @Test
    public void adapterQueuePostponesAppliesAndPoolsOps() {
        // Postponing an insert (type 1) of 2 items at position 2 reports "insert 2 2" to the
        // callback straight away, before any apply.
        postpone(1, 2, 2);
        assertEquals(List.of("insert 2 2"), callback.events);
        // The insert covers positions 2 and 3, so 3 has an update and 4, just past the range, has
        // none.
        assertTrue(queue.hasUpdateAt(3));
        assertFalse(queue.hasUpdateAt(4));
        // This update op (type 4) goes straight into pending without postponeOp, so nothing is
        // reported until applyUpdates runs.
        AdapterOp pending = queue.obtainOp(4, 0, 1);
        ((List) queue.pending).add(pending);
        assertTrue(queue.hasPendingUpdates());
        // applyUpdates dispatches the postponed insert before the pending update, then reports the
        // update to the callback as "change 0 1", and afterwards both collections are empty.
        queue.applyUpdates();
        assertEquals(List.of("insert 2 2", "op AdapterOp[1, 2, 2]", "op AdapterOp[4, 0, 1]", "change 0 1"), callback.events);
        assertFalse(queue.hasPendingUpdates());
        assertTrue(((List) queue.list).isEmpty());
        // Applied ops return to a pool: the first obtainOp after applying hands back the same
        // pending object rather than a new one.
        assertSame(pending, queue.obtainOp(2, 5, 1));
        AdapterOp reused = queue.obtainOp(8, 1, 3);
        // A reused op carries the new values, and toString prints type, start and count in that
        // order.
        assertEquals("AdapterOp[8, 1, 3]", reused.toString());
        // postponeOp refuses type 3 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> queue.postponeOp(queue.obtainOp(3, 0, 1)));
        assertEquals(1, ((List) queue.list).size());
    }

    @Test
    public void positionsMapThroughPostponedOpsAsTheirCommentsState() {
        // A remove (type 2) of 3 items at position 2 takes away positions 2 to 4. Position 6
        // therefore tracks back to 6 - 3 = 3, and position 3, which lies inside the removed range,
        // tracks to -1.
        postpone(2, 2, 3);
        assertEquals(3, queue.trackPosition(6, 0));
        assertEquals(-1, queue.trackPosition(3, 0));
        // recycleOps returns the postponed ops to the pool, so the next case starts from an empty
        // list.
        queue.recycleOps((List) queue.list);
        postpone(8, 2, 5);
        // For a move (type 8), the third value is read as the target position. Moving 2 to 5
        // shifts 4 down to 3 and leaves 6, which is past the target, unchanged.
        assertEquals(3, queue.trackPosition(4, 0));
        assertEquals(6, queue.trackPosition(6, 0));
        queue.recycleOps((List) queue.list);
        postpone(1, 2, 3);
        // With an insert of 3 items at position 2 postponed, updatePositions maps 6 back to 6 - 3
        // = 3.
        assertEquals(3, queue.updatePositions(6, 4));
        // An op that loses its items is dropped.
        AdapterOp emptied = queue.obtainOp(1, 9, 0);
        ((List) queue.list).add(emptied);
        queue.updatePositions(0, 4);
        assertFalse(((List) queue.list).contains(emptied));
    }

    @Test
    public void firstPassTakesRemoveAndUpdateRunsOnly() {
        // The seeded positions stand for view holders, and the removal rewrites them in place.
        callback.recyclerView.positions.addAll(Arrays.asList(2, 3, 5, 7));
        // An update of 3 items at position 3 is dispatched as it is and reported as "change 3 3".
        queue.preprocessOp(queue.obtainOp(4, 3, 3));
        assertEquals(List.of("op AdapterOp[4, 3, 3]", "change 3 3"), callback.events);
        // Removing 3 items at position 3 leaves 2 alone, marks 3 and 5 as removed (-1) because
        // they fall in 3..5, and moves 7 down to 4.
        queue.preprocessOp(queue.obtainOp(2, 3, 3));
        assertEquals(Arrays.asList(2, -1, -1, 4), callback.recyclerView.positions);
        // The removal flags that items were added or removed, and counts the 3 removed items as
        // deleted invisible ones since the last layout.
        assertTrue(callback.recyclerView.mItemsAddedOrRemoved);
        assertEquals(3, callback.recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout);
        // The first pass takes only remove and update runs: preprocessOp refuses an insert and
        // dispatchFirstPass refuses a move.
        assertThrows(IllegalArgumentException.class, () -> queue.preprocessOp(queue.obtainOp(1, 0, 1)));
        assertThrows(IllegalArgumentException.class, () -> queue.dispatchFirstPass(queue.obtainOp(8, 0, 1), 0));
    }

    @Test
    public void fontRequestTextListsItsFieldsAndBase64Certificates() {
        // The four-argument constructor takes the authority, the package, the query and a list of
        // certificate lists.
        NativeAdHolder request = new NativeAdHolder("auth", "pkg", null, List.of(List.of(new byte[]{1, 2})));
        // toString lists the three strings, then each certificate Base64-encoded in quotes, then
        // the certificate array count, which is 0 here because only the list form was given.
        assertEquals("FontRequest {mProviderAuthority: auth, mProviderPackage: pkg, mQuery: null, mCertificates: [ \"AQI=\n\" ]}"
                + "mCertificatesArray: 0", request.toString());
        // helper joins authority, package and query with hyphens, and a null query appears as the
        // text "null".
        assertEquals("auth-pkg-null", request.helper);
        // A null authority is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new NativeAdHolder(null, "pkg", "q", List.of()));
    }

    // A native ad's image, in this process.
    static final class LocalImage extends BinderStub implements NativeAdImage {
        LocalImage() {
            super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        }
    }

    @Test
    public void nativeAdAssetsAreReadOverBinderAndAFailingCallOnlyLogs() {
        // local is a stub in this process; remote is a bare Binder with no interface attached, so
        // reading it back has to yield a proxy.
        LocalImage local = new LocalImage();
        Binder remote = new Binder();
        // The stub answers by transaction code: 3 replies with an image list, 5 with one binder,
        // and 23 fails with RemoteException. Every other code writes only the no-exception header.
        BinderStub nativeAd = new BinderStub("com.google.android.gms.ads.internal.formats.client.INativeAd") {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
                if (code == 23) {
                    throw new RemoteException("mute reasons unavailable");
                }
                reply.writeNoException();
                if (code == 3) {
                    // The list mixes a binder with a plain string, and only the binder becomes an
                    // image, which is why the image count is 1.
                    reply.writeList(Arrays.asList(local, "not a binder"));
                } else if (code == 5) {
                    reply.writeStrongBinder(remote);
                }
                // Returns true only for the two codes that wrote a payload.
                return code == 3 || code == 5;
            }
        };
        // Building the holder from the proxy reads the assets at once: pending gets the images,
        // list the main image and helper the mute reasons.
        NativeAdHolder assets = new NativeAdHolder(new NativeAdProxy(nativeAd));
        List images = (List) assets.pending;
        assertEquals(1, images.size());
        // An image that lives in this process comes back as the very stub object, not a proxy.
        assertSame(local, ((NativeAdImageWrapper) images.get(0)).image);
        // The mute-reasons call fails, yet the constructor does not throw: helper stays an empty
        // list and the RemoteException is logged under "Ads" with its throwable.
        assertTrue(((List) assets.helper).isEmpty());
        assertEquals("mute reasons unavailable", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());
        NativeAdImage main = ((NativeAdImageWrapper) assets.list).image;
        // The main image's binder has no local interface, so it is wrapped in a proxy, and
        // asBinder returns the same Binder.
        assertTrue(main instanceof NativeAdImageProxy);
        assertSame(remote, main.asBinder());
    }

    @Test
    public void fiveComponentsAreKeptAndTheNoAdsFallbackIsLogged() {
        // One slot is null, to show that a null component is stored as it was given.
        Component[] parts = {new Component() { }, null, new Component() { }, new Component() { }, new Component() { }};
        NativeAdHolder holder = new NativeAdHolder(parts[0], parts[1], parts[2], parts[3], parts[4]);
        // The five components are kept in order in source, pending, list, target and helper.
        assertEquals(Arrays.asList(parts), Arrays.asList(holder.source, holder.pending, holder.list, holder.target, holder.helper));
        // sendNoAdsFallback sends an "ad_event" whose params bundle carries the action
        // "no_ads_fallback" and the flow name passed in. The test reads it as the last event that
        // AdsEventLogger's sender recorded.
        NativeAdHolder.sendNoAdsFallback(RuntimeEnvironment.getApplication(), "splash");
        List<Bundle> events = AdsEventLogger.instance.sender.events;
        Bundle event = events.get(events.size() - 1);
        assertEquals("ad_event", event.getString("name"));
        assertEquals("no_ads_fallback", event.getBundle("params").getString("action"));
        assertEquals("splash", event.getBundle("params").getString("flow"));
    }

    private static final String PAID = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";

    /**
     * Writes the interface token, then each value in turn. A PaidEventData is preceded by 1 as its
     * present flag and then written by writeToParcel; any other value must be an Integer. With
     * flags 0 the call waits, so the reply is filled when transact returns.
     */
    private static boolean send(IBinder binder, String token, int code, Parcel reply, Object... ints) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Object value : ints) {
            if (value instanceof PaidEventData) {
                data.writeInt(1);
                ((PaidEventData) value).writeToParcel(data, 0);
            } else {
                data.writeInt((Integer) value);
            }
        }
        return binder.transact(code, data, reply, 0);
    }

    @Test
    public void paidEventListenerAnswersItsThreeCodes() throws RemoteException {
        PaidEventListenerStub listener = new PaidEventListenerStub();
        Parcel reply = Parcel.obtain();
        // Code 1 takes a paid event and replies with nothing but the no-exception header.
        assertTrue(send(listener, PAID, 1, reply, new PaidEventData(2, 1500L)));
        // The reply is rewound so that readException starts at its header.
        reply.setDataPosition(0);
        reply.readException();
        Parcel second = Parcel.obtain();
        assertTrue(send(listener, PAID, 2, second));
        second.readException();
        // Code 2 replies with the int 1 after the header.
        assertEquals(1, second.readInt());
        // Code 3 is not handled, so transact returns false.
        assertFalse(send(listener, PAID, 3, Parcel.obtain()));
        // A wrong token and unread data come back as the reply's exception.
        Parcel refused = Parcel.obtain();
        // The token "other" does not match, so the stub writes a SecurityException into the reply
        // instead of throwing it to the caller.
        send(listener, "other", 2, refused);
        assertThrows(SecurityException.class, refused::readException);
        Parcel overlong = Parcel.obtain();
        // The extra int 9 after the event is left unread, and this is reported as
        // BadParcelableException.
        send(listener, PAID, 1, overlong, new PaidEventData(2, 1L), 9);
        assertThrows(BadParcelableException.class, overlong::readException);
    }

    @Test
    public void sizeParcelReadsBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        // Writes width, then height. Reading back through CREATOR gives both values, and dataAvail
        // of 0 shows that the creator consumes exactly what was written.
        new IntPair(320, 50).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntPair read = IntPair.CREATOR.createFromParcel(parcel);
        assertEquals(320, read.width);
        assertEquals(50, read.height);
        assertEquals(0, parcel.dataAvail());
    }

    @Test
    public void binderProxiesAreBoundToTheirDescriptors() throws RemoteException {
        String[] descriptors = {"com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator",
                "com.google.android.gms.ads.internal.client.IMuteThisAdReason"};
        for (String descriptor : descriptors) {
            // Each stub replies with twice the request code, so the value read back shows which
            // code arrived.
            BinderStub service = new BinderStub(descriptor) {
                @Override
                public boolean onTransact(int code, Parcel data, Parcel reply) {
                    reply.writeNoException();
                    reply.writeInt(code * 2);
                    return true;
                }
            };
            // The proxy is chosen by the descriptor's suffix: the creator proxy takes only the
            // binder, while the mute-reason proxy also takes the descriptor and 0.
            binder.RemoteProxy proxy = descriptor.endsWith("Creator")
                    ? new MobileAdsSettingManagerCreatorProxy(service) : new MuteThisAdReasonProxy(service, descriptor, 0);
            // Sending code 7 on the data parcel from obtainRequest returns a reply holding 7 × 2 =
            // 14.
            assertEquals(14, proxy.sendRequest(proxy.obtainRequest(), 7).readInt());
            assertSame(service, proxy.asBinder());
        }
    }

    @Test
    public void shadowPainterSetsUpItsAlphaColoursAndPaints() {
        ShadowPainter painter = new ShadowPainter();
        // The three alphas sit in the top byte over black: 0x44, 0x14 and 0.
        assertEquals(0x44000000, painter.strongAlpha);
        assertEquals(0x14000000, painter.mediumAlpha);
        assertEquals(0, painter.weakAlpha);
        // The outer paint uses the strong alpha and the center paint the weak one.
        assertEquals(0x44000000, painter.outerPaint.getColor());
        assertEquals(0, painter.centerPaint.getColor());
        assertEquals(Paint.DITHER_FLAG, painter.blurPaint.getFlags() & Paint.DITHER_FLAG);
        assertEquals(Paint.Style.FILL, painter.fillPaint.getStyle());
        // Each gradient's colour and position arrays have equal lengths.
        assertEquals(ShadowPainter.centerColors.length, ShadowPainter.centerPositions.length);
        assertEquals(ShadowPainter.edgeColors.length, ShadowPainter.edgePositions.length);
    }

    @Test
    public void pressInAShowingPopupPostsItsResizeAndReleaseRemovesIt() {
        // A set-up activity supplies a real window, so the popup can be shown on its decor view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopupWindow popup = new ListPopupWindow(activity);
        popup.mPopup.setContentView(new View(activity));
        popup.mPopup.setWidth(100);
        popup.mPopup.setHeight(100);
        // The popup is 100 by 100 at 0,0, which decides which touches count as inside it.
        popup.mPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // Kind 3 sends touches to the ListPopupWindow.
        TouchDispatcher dispatcher = new TouchDispatcher(3, popup);
        View list = new View(activity);
        // A press at x = 150 lies outside the 100-wide popup, so nothing is posted and the touch
        // is not consumed.
        assertFalse(dispatcher.onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 10, 0)));
        assertFalse(popup.mHandler.hasCallbacks(popup.mResizePopupRunnable));
        // A press inside, at 10,10, posts the popup's resize runnable.
        dispatcher.onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(popup.mHandler.hasCallbacks(popup.mResizePopupRunnable));
        // Releasing removes the runnable before it can run.
        dispatcher.onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(popup.mHandler.hasCallbacks(popup.mResizePopupRunnable));
        dispatcher.onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Running the main looper 250 ms past a press lets the posted runnable run, which switches
        // the popup's input method mode to not needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, popup.mPopup.getInputMethodMode());
    }
}
