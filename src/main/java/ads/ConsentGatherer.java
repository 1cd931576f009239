package ads;

import com.Valrolio.colorblock.ColorBlock;

import i3.t0_2;

public final class ConsentGatherer {
    public final ConsentFormListener manager;

    public ConsentGatherer(ConsentFormListener consentFormListener) {
        this.manager = consentFormListener;
    }

    /**
     * Stored on the form and also run on its failure paths. It always ends with
     * onConsentFlowFinished, whether or not the information is ready.
     */
    public final void gather() {
        ColorBlock colorBlock = this.manager.block;
        t0_2 consentInformation = colorBlock.formHandler;
        boolean ready;
        // Reads ready under the same lock on d that ConsentFormListener uses.
        synchronized (consentInformation.d) {
            ready = consentInformation.e;
        }
        if (ready) {
            consentInformation.a.b.getInt("consent_status", 0);
        }
        colorBlock.onConsentFlowFinished();
    }
}
