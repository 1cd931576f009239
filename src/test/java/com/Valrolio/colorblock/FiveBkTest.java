/*
 * Checks FiveBk's screen colour sampler under Robolectric with native graphics, so views are
 * really drawn. Every test gets a fresh activity already taken through setup, drives it with Ui
 * touch events and explicit main-looper time, and reads the activity's fields directly.
 * stripeUnderCrosshair gives the expected colour from view geometry alone. pendingSamples counts
 * the queued updateTask runs. Together they let the tests compare what was sampled, and how many
 * sampling loops exist, against what is on screen.
 */
package com.Valrolio.colorblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

// The screen colour sampler, drawn for real.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiveBkTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts from its own
     * activity that setup() has already created, started, resumed and made visible.
     */
    private final ActivityController<FiveBk> controller = Robolectric.buildActivity(FiveBk.class).setup();
    private final FiveBk picker = controller.get();

    /**
     * Advances the paused main looper's clock by millis and runs whatever falls due, which is how
     * posted, delayed sampling work gets to run in these tests.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The colour of the five-block stripe under the crosshair's centre.
    private int stripeUnderCrosshair() {
        int[] at = new int[2];
        picker.crosshairContainer.getLocationOnScreen(at);
        // Screen y of the crosshair's vertical centre; for example, a container whose top is at
        // 800 with height 100 gives 850.
        int y = at[1] + picker.crosshairContainer.getHeight() / 2;
        // Takes the first child of the content frame as the group of stripes; a stripe whose
        // background is not a ColorDrawable would make the cast below throw.
        ViewGroup blocks = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < blocks.getChildCount(); i++) {
            View block = blocks.getChildAt(i);
            block.getLocationOnScreen(at);
            // The half-open range puts a y that lies exactly on a border between two stripes in
            // the lower stripe only.
            if (y >= at[1] && y < at[1] + block.getHeight()) {
                return ((ColorDrawable) block.getBackground()).getColor();
            }
        }
        throw new AssertionError("no stripe under the crosshair");
    }

    // The sampling runs waiting on the main thread: one for each loop that is going.
    private int pendingSamples() throws ReflectiveOperationException {
        // Both fields are private to the platform classes, so setAccessible is needed before the
        // queue's linked list can be walked from its head through the next links.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        int count = 0;
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            // Compares by identity, so only posts of this exact Runnable instance are counted and
            // any other queued work is ignored.
            count += m.getCallback() == picker.updateTask ? 1 : 0;
        }
        return count;
    }

    /**
     * Both offsets are measured from a fixed press at (100, 100), and no ACTION_UP is sent, so the
     * finger stays down until the caller lifts it.
     */
    private void drag(float dx, float dy) {
        Ui.touch(picker.dragZone, MotionEvent.ACTION_DOWN, 100, 100);
        Ui.touch(picker.dragZone, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
    }

    @Test
    public void samplerIsCentredSamplesFollowsADragAndStopsWhilePaused() {
        // Runs pending main-looper work so that layout has happened before sizes and positions are
        // read.
        Ui.idle();
        DisplayMetrics metrics = picker.getResources().getDisplayMetrics();
        View sampler = picker.floatingView;
        // The 0.5 tolerance absorbs rounding of the half: a 1080-pixel screen with a 300-pixel
        // sampler expects x = 390.
        assertEquals((metrics.widthPixels - sampler.getWidth()) / 2f, sampler.getX(), 0.5f);
        assertEquals((metrics.heightPixels - sampler.getHeight()) / 2f, sampler.getY(), 0.5f);
        wait(100);
        int centre = stripeUnderCrosshair();
        assertEquals(centre, picker.sampledColor);
        // The text is expected to be the RGB part in six upper-case hex digits with alpha masked
        // off, e.g. 0xFF3366CC gives #3366CC.
        assertEquals(String.format("#%06X", centre & 0xFFFFFF), picker.sampledColorText.getText().toString());
        assertEquals(centre, ((ColorDrawable) picker.sampledColorDisplay.getBackground()).getColor());
        // A fifth of the screen height down moves the crosshair onto a different stripe. No looper
        // time passes here, so sampledColor must already be updated during the move itself.
        drag(0, metrics.heightPixels / 5f);
        assertFalse(picker.isActive);
        int below = stripeUnderCrosshair();
        assertTrue(below != centre);
        assertEquals(below, picker.sampledColor);
        Ui.touch(picker.dragZone, MotionEvent.ACTION_UP, 0, 0);
        assertTrue(picker.isActive);
        // After pausing, no updateTask may stay queued, and the 300 ms wait then shows that the
        // value no longer changes.
        controller.pause();
        assertFalse(picker.isActive);
        assertFalse(picker.handler.hasCallbacks(picker.updateTask));
        wait(300);
        assertEquals(below, picker.sampledColor);
    }

    @Test
    public void startResumeAndTapsOnTheDragZoneKeepOneSamplingLoop() throws ReflectiveOperationException {
        // Exactly one sampling run is queued after setup. The three down/up taps below run with no
        // looper time between them, so any extra post they made would still be counted.
        assertEquals(1, pendingSamples());
        for (int i = 0; i < 3; i++) {
            Ui.touch(picker.dragZone, MotionEvent.ACTION_DOWN, 100, 100);
            Ui.touch(picker.dragZone, MotionEvent.ACTION_UP, 100, 100);
        }
        assertEquals(1, pendingSamples());
    }

    @Test
    public void copySharesAndLockActOnTheSampledColour() {
        wait(100);
        String hex = String.format("#%06X", picker.sampledColor & 0xFFFFFF);
        Ui.tap(picker.copyButton);
        ClipboardManager clipboard = (ClipboardManager) picker.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(hex, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Color " + hex + " copied!", ShadowToast.getTextOfLatestToast());
        // Pausing stops the loop, so the colour assigned next is not overwritten by a new sample
        // before Share reads it.
        controller.pause();
        // 0x33, 0x66, 0xCC are 51, 102, 204. The value is 204/255 = 80% and the saturation is
        // (204-51)/204 = 75%. Blue is the largest part, so the hue is 240 + 60*(51-102)/153 =
        // 220°.
        picker.sampledColor = 0xFF3366CC;
        Ui.tap(picker.shareButton);
        // The started intent is a chooser, and the ACTION_SEND intent carrying the text sits in
        // its EXTRA_INTENT.
        Intent chooser = shadowOf(picker).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Picked this color from screen!\nHEX: #3366CC\nRGB: 51, 102, 204\nHSV: 220°, 75%, 80%\n\nSampled with ColorBlockPro",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The lock toast and the text are expected to show hex, the colour sampled before the
        // manual assignment, not 0xFF3366CC.
        Ui.tap(picker.crosshairContainer);
        assertEquals("Color locked: " + hex, ShadowToast.getTextOfLatestToast());
        assertEquals(hex, picker.sampledColorText.getText().toString());
    }

    @Test
    public void dragIsClampedToTheScreenAndSamplingFailsToBlack() {
        Ui.idle();
        DisplayMetrics metrics = picker.getResources().getDisplayMetrics();
        // Drags far past the left and bottom edges, so x should clamp to 0 and y to the screen
        // height minus the sampler's height.
        drag(-10000, 10000);
        assertEquals(0f, picker.floatingView.getX(), 0f);
        assertEquals(metrics.heightPixels - picker.floatingView.getHeight(), picker.floatingView.getY(), 0f);
        // Before layout the root has no size, so nothing can be drawn to sample.
        FiveBk unlaid = Robolectric.buildActivity(FiveBk.class).create().get();
        assertEquals(Color.BLACK, unlaid.sampleColorUnderCrosshair());
    }
}
