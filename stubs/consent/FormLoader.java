package consent;

import ads.ConsentFormListener;

import common.KeyedStore;

import requests.ConsentRequest;

/**
 * Stand-in for the consent SDK's form loader: builds a form from its store and gives it to the
 * listener, or reports why it could not.
 */
public final class FormLoader {
    public final KeyedStore forms;

    public FormLoader(KeyedStore forms) {
        this.forms = forms;
    }

    public final void load(ConsentFormListener onLoaded, ConsentRequest onFailed) {
        i3.l_2 form;
        try {
            form = (i3.l_2) forms.get();
        } catch (RuntimeException e) {
            onFailed.onConsentFormLoadFailure(new ConsentError("The form could not be built: " + e.getMessage(), 1));
            return;
        }
        onLoaded.onConsentFormLoadSuccess(form);
    }
}
