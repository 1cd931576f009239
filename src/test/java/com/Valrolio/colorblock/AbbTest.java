/*
 * Drives the about screen Abb through Robolectric and reads each started intent back from its
 * shadow. The tests cover the version label and its toast, the mail, pro and share buttons, the
 * pro button's web fallback, and the back key. Each test gets a freshly set-up activity from the
 * field.
 */
package com.Valrolio.colorblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The about screen.
@RunWith(RobolectricTestRunner.class)
public class AbbTest {
    private final Abb abb = Robolectric.buildActivity(Abb.class).setup().get();

    private Intent nextStarted() {
        return shadowOf(abb).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheVersionAndItsButtonsStartTheirIntents() {
        // The label reads "V 1.0", and clicking it toasts the same text.
        assertEquals("V 1.0", abb.versionText.getText().toString());
        abb.versionText.performClick();
        assertEquals("V 1.0", ShadowToast.getTextOfLatestToast());
        Ui.tap(abb.mailLayout);
        // Mail and share are wrapped in a chooser, so the real intent is read from its
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Ui.tap(abb.adsLayout);
        // With no activity check, the pro button starts the market: URI directly.
        assertEquals(Uri.parse("market://details?id=com.Valrolio.colorblockpro"), nextStarted().getData());
        Ui.tap(abb.shappsLayout);
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.Valrolio.colorblock", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void proButtonFallsBackToTheWebPageWithoutAStoreApp() {
        // Only the https store page gets a handler. With activity checks on, the market: URI
        // cannot be resolved, so the button falls back to the web page.
        shadowOf(abb.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Valrolio.colorblockpro")), new ResolveInfo());
        shadowOf(abb.getApplication()).checkActivities(true);
        Ui.tap(abb.adsLayout);
        assertEquals("https", nextStarted().getData().getScheme());
    }

    @Test
    public void backClosesTheAboutScreen() {
        assertFalse(abb.isFinishing());
        // The back callback only runs on a full down and up pair, and it finishes Abb.
        abb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        abb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(abb.isFinishing());
    }
}
