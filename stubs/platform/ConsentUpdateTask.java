package platform;

import android.app.Activity;
import android.content.SharedPreferences;

import ads.ConsentFormListener;

import callbacks.NoOpListener;

import consent.ConsentComponent;
import consent.ConsentThreads;

import requests.ConsentRequest;

/**
 * Stand-in for the consent SDK's consent information update, run on the consent executor. It
 * decides locally: consent is required (2) until the user has answered the form (3). Then it
 * calls the success listener on the main thread.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentComponent component;
    public final ConsentFormListener onSuccess;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequest request,
            ConsentFormListener onSuccess, NoOpListener onFailure) {
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = component.configRef.prefs;
        if (prefs.getInt("consent_status", 0) != 3) {
            prefs.edit().putInt("consent_status", 2).commit();
        }
        ConsentThreads.mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
