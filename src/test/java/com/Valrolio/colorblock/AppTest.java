/*
 * Checks the application ClrBkCle and its AppOpenAdManager together with the splash screen: ad
 * start-up, lifecycle observation, loading, showing, expiry, and the hand-over from SplashActivity
 * to ColorBlock. Ads load asynchronously, so the tests use Ui.until to wait for the manager's ad
 * field, for the splash's progress and for a showing dialog. An ad is shown as a Dialog, and its
 * Close button ends the show. Some tests set the manager's ad, loading and loadTime fields
 * directly to force a case.
 */
package com.Valrolio.colorblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ObserverRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenAdManager;
import ads.SplashProgressRunnable;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The app's start, the splash and the app-open ad.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ClrBkCle app = (ClrBkCle) RuntimeEnvironment.getApplication();

    private void awaitAd() throws InterruptedException {
        // Waits until a loaded ad has been stored in the manager.
        Ui.until(() -> app.adManager.ad != null);
    }

    // Clicks the ad's Close button.
    private static void closeAd(Dialog dialog) {
        // Looks for the text "Close" in the dialog's content view, clicks the first match, then
        // runs the main looper so the dismissal's callbacks happen.
        View close = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        List<View> found = new ArrayList<>();
        close.findViewsWithText((ArrayList<View>) found, "Close", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Ui.idle();
    }

    @Test
    public void startInitializesAdsObservesTheProcessAndLoadsAnAd() throws InterruptedException {
        // Starting the app has already initialized ads, registered the app as an observer of the
        // process lifecycle and started a load.
        assertTrue(MobileAds.initialized);
        assertTrue(((ObserverRegistry) ProcessLifecycleOwner.get().getLifecycle()).observers.contains(app));
        assertTrue(app.adManager.loading);
        awaitAd();
        assertFalse(app.adManager.loading);
    }

    @Test
    public void splashShowsTheAdAndGoesOnToTheMainScreenWhenItIsClosed() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Below 30, progress shows "Initializing...".
        Ui.until(() -> splash.statusText.getText().toString().equals("Initializing..."));
        Ui.until(() -> Ui.showingDialog() != null);
        // The ad appears only after progress reaches 100, and the splash stays open while the ad
        // shows.
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Almost ready...", splash.statusText.getText().toString());
        assertTrue(app.adManager.showing);
        assertFalse(splash.isFinishing());
        closeAd(Ui.showingDialog());
        // Closing the ad is what lets the splash start ColorBlock and finish.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ColorBlock.class.getName(), next.getComponent().getClassName());
        assertFalse(app.adManager.showing);
    }

    // Runs the splash's worker to its end and the main thread past what it posted at 100.
    private static void awaitSplashDone(SplashActivity splash) throws InterruptedException {
        // Waits for the worker's last increment, sleeps so its final post to the main thread has
        // been queued, then runs the main looper to execute it.
        Ui.until(() -> splash.progress == 100);
        Thread.sleep(100);
        Ui.idle();
    }

    @Test
    public void aLaunchWithAnAdReadyStillGoesOnFromTheSplashOnceTheAdIsClosed() throws InterruptedException {
        awaitAd();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitSplashDone(splash);
        closeAd(Ui.showingDialog());
        Ui.until(splash::isFinishing);
    }

    @Test
    public void leavingTheSplashDoesNotOpenTheMainScreen() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Back finishes the splash, so when the worker reaches 100, proceedAfterSplash returns
        // early and no ColorBlock starts.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        awaitSplashDone(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashStatusFollowsTheProgressThresholds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The thresholds are 30, 60 and 90: 29 gives "Initializing...", 30 and 59 give "Loading
        // sensors...", 60 and 89 give "Preparing app...", and 90 gives "Almost ready...".
        String[] expected = {"Initializing...", "Loading sensors...", "Loading sensors...", "Preparing app...", "Preparing app...", "Almost ready..."};
        int[] progress = {29, 30, 59, 60, 89, 90};
        for (int i = 0; i < progress.length; i++) {
            splash.progress = progress[i];
            // Mode 0 copies the current progress to the bar and picks the status text. Here it
            // runs directly on the main thread.
            new SplashProgressRunnable(new ads.SplashWorker(splash), 0).run();
            assertEquals(expected[i], splash.statusText.getText().toString());
            assertEquals(progress[i], splash.progressBar.getProgress());
        }
    }

    @Test
    public void splashGoesOnWithoutAnAdWhenNoneIsReady() throws InterruptedException {
        awaitAd();
        // With no ad and a load marked as in flight, no new load starts, so the splash goes on
        // without showing anything.
        app.adManager.ad = null;
        app.adManager.loading = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.until(splash::isFinishing);
        assertNull(Ui.showingDialog());
        assertEquals(ColorBlock.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningToTheAppShowsAFreshAdOverTheCurrentActivity() throws InterruptedException {
        ActivityController<Abb> controller = Robolectric.buildActivity(Abb.class).setup();
        awaitAd();
        assertNull(Ui.showingDialog());
        // Stopping and then starting again brings the app back to the foreground. The ad is then
        // shown over the current activity, and the dialog's context wraps that activity.
        controller.pause().stop();
        controller.start();
        Dialog dialog = Ui.showingDialog();
        assertNotNull(dialog);
        assertSame(controller.get(), ((ContextWrapper) dialog.getContext()).getBaseContext());
        Object shown = app.adManager.ad;
        closeAd(dialog);
        assertFalse(app.adManager.showing);
        // After the close, a new ad is loaded that is a different object from the one shown.
        Ui.until(() -> app.adManager.ad != null && app.adManager.ad != shown);
    }

    @Test
    public void showingLoadingAndExpiryStopOverlapsAndStaleAds() throws Exception {
        Abb activity = Robolectric.buildActivity(Abb.class).setup().get();
        awaitAd();
        AppOpenAdManager manager = app.adManager;
        int[] unavailable = {0};
        ads.AdCallback callback = () -> unavailable[0]++;
        // An ad older than four hours is not shown; a new one is asked for.
        manager.loadTime -= 14400000L;
        manager.showAd(activity, callback);
        assertEquals(1, unavailable[0]);
        assertNull(Ui.showingDialog());
        Object stale = manager.ad;
        Ui.until(() -> manager.ad != stale);
        // While a load is in flight, another is dropped.
        manager.ad = null;
        manager.loading = true;
        // Because loading is already true, this load is dropped. Waiting for an empty task on the
        // executor and running the main looper gives any queued work time to finish before the
        // check that no ad arrived.
        manager.loadAd(app);
        ((java.util.concurrent.ExecutorService) r2.c_2.b).submit(() -> { }).get();
        Ui.idle();
        assertNull(manager.ad);
        manager.loading = false;
        // With loading cleared, the same call goes through.
        manager.loadAd(app);
        awaitAd();
        manager.showAd(activity, callback);
        assertTrue(manager.showing);
        Dialog shown = Ui.showingDialog();
        // While showing, a second show is refused and the callback is not told.
        manager.showAd(activity, callback);
        assertSame(shown, Ui.showingDialog());
        assertEquals(1, unavailable[0]);
        closeAd(shown);
        // Dismissing the shown ad also reports to the callback, which brings the count from 1 to
        // 2.
        assertEquals(2, unavailable[0]);
    }
}
