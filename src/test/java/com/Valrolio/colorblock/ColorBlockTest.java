/*
 * Drives the main screen ColorBlock: the colour dial and its angle bands, the arrow buttons that
 * step through preset palettes, the neutral dialog that sets the fourth colour, the share dialog's
 * text with copy and share, the like dialog that opens Menwomlike, the consent form flow and the
 * banner's lifecycle. A controller field builds and sets up a fresh activity for each test, and
 * small helpers turn drags, taps and background colours into single calls. Palette colours are
 * checked both as hex strings in colorOne to colorFour and as the ColorDrawable colours of the
 * swatch views.
 */
package com.Valrolio.colorblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import ads.ConsentFormListener;

import banner.BannerView;

import consent.ConsentComponent;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// The main screen.
@RunWith(RobolectricTestRunner.class)
public class ColorBlockTest {
    private final ActivityController<ColorBlock> controller = Robolectric.buildActivity(ColorBlock.class).setup();
    private final ColorBlock block = controller.get();

    /**
     * Only works for views whose background is a ColorDrawable, as the swatches' are.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    // A drag on the dial from its top to the given angle, clockwise from up.
    private void dragDialTo(double degrees) {
        View dial = block.colorSelectorImage;
        float cx = dial.getWidth() / 2f;
        float cy = dial.getHeight() / 2f;
        double radians = Math.toRadians(degrees);
        // The end point is 80% of the way from the centre toward the edge. At 90°, sin is 1 and
        // cos is 0, so x = 1.8 × cx and y = cy, a point to the right of the centre. The drag
        // starts at the top middle of the dial.
        float x = (float) (cx + cx * 0.8 * Math.sin(radians));
        float y = (float) (cy - cy * 0.8 * Math.cos(radians));
        Ui.touch(dial, MotionEvent.ACTION_DOWN, cx, 0);
        Ui.touch(dial, MotionEvent.ACTION_MOVE, x, y);
        Ui.touch(dial, MotionEvent.ACTION_UP, x, y);
    }

    private String copiedText() {
        // Returns the text of the primary clip's first item, as copied by the share dialog.
        ClipboardManager clipboard = (ClipboardManager) block.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void draggingTheDialTurnsItAndSetsThePaletteOfItsBand() {
        // Layout has run, so the dial has a size for the drag arithmetic.
        assertTrue(block.colorSelectorImage.getWidth() > 0);
        dragDialTo(90);
        // endAngle takes the angle where the drag ended.
        assertEquals(90f, block.endAngle, 0f);
        assertTrue(block.colorSelectorImage.getAnimation() instanceof RotateAnimation);
        assertEquals(0xFF00529B, color(block.swatchLayout0));
        assertEquals(0xFFEC0000, color(block.swatchLayout1));
        assertEquals(0xFFFFF428, color(block.swatchLayout2));
        // A dial palette sets the first three colours and leaves the fourth at black.
        assertEquals("#00529B #EC0000 #FFF428 #000000", block.colorOne + " " + block.colorTwo + " " + block.colorThree + " " + block.colorFour);
    }

    @Test
    public void dialBandsLeaveTheirGapsAndAPressAloneUnchanged() {
        // Each angle and the first colour after it; a gap keeps the palette before it.
        Object[][] steps = {{12, "#433980"}, {13, "#433980"}, {20, "#4D136A"}, {133, "#4D136A"}, {60, "#B00067"},
                {0, "#B00067"}, {-90, "#4D136A"}, {180, "#015754"}, {330, "#00529B"}, {350, "#00529B"}, {110, "#433980"}};
        for (Object[] step : steps) {
            dragDialTo((Integer) step[0]);
            assertEquals("angle " + step[0], step[1], block.colorOne);
        }
        // A press with no move keeps the palette from the last drag, which went to 110.
        Ui.touch(block.colorSelectorImage, MotionEvent.ACTION_DOWN, 0, 0);
        assertEquals("#433980", block.colorOne);
    }

    @Test
    public void arrowsStepThroughThePresetPalettesAndTurnTheDial() {
        // Up goes to palette 1 and turns the dial to 28°.
        Ui.tap(block.upLayout);
        assertEquals(1, block.counter);
        assertEquals(28f, block.startAngle, 0f);
        assertEquals("#4D136A", block.colorOne);
        assertEquals(0xFF4D136A, color(block.swatchLayout0));
        Ui.tap(block.downLayout);
        assertEquals(0, block.counter);
        // Coming back to palette 0 sets startAngle to 360, not 0.
        assertEquals(360f, block.startAngle, 0f);
        assertEquals("#433980", block.colorOne);
    }

    @Test
    public void arrowsStopAtTheFirstAndTheLastPalette() {
        Ui.tap(block.downLayout);
        assertEquals(0, block.counter);
        assertEquals("#433980", block.colorOne);
        // Twelve taps from palette 0 stop at 11, the last palette, with the dial at 329°.
        for (int i = 0; i < 12; i++) {
            Ui.tap(block.upLayout);
        }
        assertEquals(11, block.counter);
        assertEquals(329f, block.startAngle, 0f);
        assertEquals("#00529B", block.colorOne);
    }

    @Test
    public void eachNeutralCellSetsTheFourthColourItShowsAndClosesTheDialog() {
        // These are the twenty cells of the neutral dialog.
        int[] cells = {R.id.lay0, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay00, R.id.lay01, R.id.lay02, R.id.lay03,
                R.id.lay20, R.id.lay21, R.id.lay22, R.id.lay23, R.id.lay30, R.id.lay31, R.id.lay32, R.id.lay33,
                R.id.lay40, R.id.lay41, R.id.lay42, R.id.lay43};
        for (int id : cells) {
            Ui.tap(block.neutralLayout);
            assertTrue(block.neutralDialog.isShowing());
            View cell = block.neutralDialog.findViewById(id);
            // A cell reacts to a touch down, not a click.
            Ui.touch(cell, MotionEvent.ACTION_DOWN, 1, 1);
            assertFalse(block.neutralDialog.isShowing());
            assertEquals(color(cell), color(block.swatchLayout3));
            // colorFour is the cell's colour as #RRGGBB with the alpha masked off; for example,
            // 0xFF000000 becomes "#000000".
            assertEquals(String.format("#%06X", color(cell) & 0xFFFFFF), block.colorFour);
        }
        // A new palette, from the dial or an arrow, sets the fourth colour back to black on screen too.
        Runnable[] changes = {() -> dragDialTo(90), () -> Ui.tap(block.upLayout), () -> Ui.tap(block.downLayout)};
        for (Runnable change : changes) {
            Ui.tap(block.neutralLayout);
            Ui.touch(block.neutralDialog.findViewById(R.id.lay21), MotionEvent.ACTION_DOWN, 1, 1);
            change.run();
            assertEquals("#000000", block.colorFour);
            assertEquals(0xFF000000, color(block.swatchLayout3));
        }
    }

    @Test
    public void shareDialogShowsTheColoursAndCopiesOrSharesThem() {
        // Right after the start, the dialog gives the palette on screen.
        Ui.tap(block.openShareLayout);
        View[] swatches = {block.swatchLayout0, block.swatchLayout1, block.swatchLayout2, block.swatchLayout3};
        int[] shown = {R.id.layc0, R.id.layc1, R.id.layc2, R.id.layc3};
        for (int i = 0; i < 4; i++) {
            assertEquals(color(swatches[i]), color(block.shareDialog.findViewById(shown[i])));
        }
        // Each line gives the hex, then " /  RGB: ", then the channels joined by dots: #433980
        // gives 0x43 = 67, 0x39 = 57 and 0x80 = 128.
        assertEquals("#433980 /  RGB: 67.57.128", text(block.shareDialog, R.id.txtvshr0));
        Ui.tap(block.upLayout);
        Ui.tap(block.openShareLayout);
        Dialog dialog = block.shareDialog;
        assertTrue(dialog.isShowing());
        assertEquals("#4D136A /  RGB: 77.19.106", text(dialog, R.id.txtvshr0));
        assertEquals("#000000 /  RGB: 0.0.0", text(dialog, R.id.txtvshr3));
        // This is the second colour of palette 1, which the arrow picked.
        assertEquals(0xFFFC7300, color(dialog.findViewById(R.id.layc1)));
        Ui.tap(dialog.findViewById(R.id.laycopy));
        // The copied text has one "Clr n:" line per colour, joined by newlines, with no newline at
        // the end. Sharing sends the same text.
        String expected = "Clr 1: #4D136A /  RGB: 77.19.106\nClr 2: #FC7300 /  RGB: 252.115.0\n"
                + "Clr 3: #007B2B /  RGB: 0.123.43\nClr 4: #000000 /  RGB: 0.0.0";
        assertEquals(expected, copiedText());
        // Copying also closes the dialog.
        assertFalse(dialog.isShowing());
        Ui.tap(block.openShareLayout);
        Ui.tap(block.shareDialog.findViewById(R.id.layshrclrs));
        Intent chooser = shadowOf(block).getNextStartedActivity();
        // Sharing goes through a chooser, and the text is in the wrapped intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharedHexDropsAlphaAndRgbReadsEachChannel() {
        // An eight-digit #AARRGGBB value loses its alpha when shared: #80FC7300 becomes #FC7300,
        // with 0xFC = 252, 0x73 = 115 and 0x00 = 0.
        block.colorOne = "#80FC7300";
        Ui.tap(block.openShareLayout);
        Ui.tap(block.shareDialog.findViewById(R.id.laycopy));
        assertTrue(copiedText().startsWith("Clr 1: #FC7300 /  RGB: 252.115.0\nClr 2: #F32A00 /  RGB: 243.42.0\n"));
        assertEquals("67.57.128", ColorBlock.colorToRgbString("#433980"));
    }

    @Test
    public void likeDialogOpensTheMenAndWomenDataSets() {
        // Each row holds the button id, the expected selectedIndex, the two percentage texts, the
        // first swatch colour and the background drawable.
        Object[][] choices = {{R.id.likemens, 0, "57%", "2%", 0xFF2294D2, R.drawable.mensok0},
                {R.id.likewomens, 1, "35%", "3%", 0xFF2194D2, R.drawable.wensok0}};
        for (Object[] choice : choices) {
            Ui.tap(block.likeLayout);
            assertTrue(block.likeDialog.isShowing());
            Ui.tap(block.likeDialog.findViewById((Integer) choice[0]));
            assertFalse(block.likeDialog.isShowing());
            // The static selectedIndex records the choice: 0 for men and 1 for women.
            assertEquals(choice[1], ColorBlock.selectedIndex);
            Intent intent = shadowOf(block).getNextStartedActivity();
            // Menwomlike is built from the intent that ColorBlock started.
            Menwomlike likes = Robolectric.buildActivity(Menwomlike.class, intent).setup().get();
            assertEquals(choice[2], ((TextView) likes.findViewById(R.id.txtvlike0)).getText().toString());
            assertEquals(choice[3], likes.likePercentTextMp.getText().toString());
            assertEquals(choice[4], color(likes.likeSwatchLayout0));
            assertEquals(choice[5], shadowOf(likes.backgroundLayout.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void consentFormIsShownOnceAndAnsweringItEndsTheFlow() throws InterruptedException {
        // The consent form appears on its own after start-up.
        Ui.until(() -> Ui.showingDialog() != null);
        Dialog dialog = Ui.showingDialog();
        i3.r_2 formView = (i3.r_2) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, formView.getVisibility());
        // While the form shows, the stored consent_status is 2; answering it changes this to 3.
        assertEquals(2, block.consentInformation.component.configRef.prefs.getInt("consent_status", 0));
        // A second show of the same form is refused, and the flow still ends.
        new ConsentFormListener(block).onConsentFormLoadSuccess(formView.form);
        // The refused second show logs one line under "ColorBlock", and the first dialog stays up.
        assertEquals(1, ShadowLog.getLogsForTag("ColorBlock").size());
        assertTrue(dialog.isShowing());
        // Clicking the form's second child answers it, which closes the dialog and logs the end of
        // the flow.
        formView.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, block.consentInformation.component.configRef.prefs.getInt("consent_status", 0));
        assertEquals("Consent flow finished", ShadowLog.getLogsForTag("ColorBlock").get(1).msg);
        // The next launch does not ask again.
        ColorBlock next = Robolectric.buildActivity(ColorBlock.class).setup().get();
        CountDownLatch updated = new CountDownLatch(1);
        ((Executor) ConsentComponent.get(next).executorRef).execute(updated::countDown);
        updated.await();
        Ui.idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoFormTheErrorIsReportedAndNothingShows() throws InterruptedException {
        Ui.until(() -> Ui.showingDialog() != null);
        Dialog consent = Ui.showingDialog();
        // Clearing the stored preferences leaves no form that can be built. The error is logged
        // under "UserMessagingPlatform", and no new dialog appears.
        block.consentInformation.component.configRef.prefs.edit().clear().commit();
        block.buildAndSubmitForm();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UserMessagingPlatform");
        assertEquals("No available form can be built.", logs.get(logs.size() - 1).msg);
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerIsLoadedAndFollowsPauseResumeAndDestroy() {
        // Running the main looper executes the posted task that adds the banner to adContainer.
        Ui.idle();
        BannerView banner = (BannerView) block.adContainer.getChildAt(0);
        assertSame(banner, block.bannerView);
        assertEquals("Test banner", banner.getText().toString());
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // Destroying the activity destroys the banner and removes it from its container.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertEquals(0, block.adContainer.getChildCount());
    }
}
