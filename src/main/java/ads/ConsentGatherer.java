/*
 * Ends the consent step for the ColorBlock activity it reaches through its ConsentFormListener. It
 * reads the consent state and then always calls onConsentFlowFinished, whether or not consent was
 * requested.
 */
package ads;

import com.Valrolio.colorblock.ColorBlock;

import consent.ConsentState;

public final class ConsentGatherer {
    public final ConsentFormListener listener;

    public ConsentGatherer(ConsentFormListener consentFormListener) {
        this.listener = consentFormListener;
    }

    public final void gather() {
        ColorBlock colorBlock = this.listener.block;
        ConsentState consentInformation = colorBlock.consentInformation;
        boolean ready;
        // Reads ready under the same lock that ConsentFormListener uses.
        synchronized (consentInformation.lock) {
            ready = consentInformation.requested;
        }
        if (ready) {
            consentInformation.component.configRef.prefs.getInt("consent_status", 0);
        }
        colorBlock.onConsentFlowFinished();
    }
}
