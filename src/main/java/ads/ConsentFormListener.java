/*
 * Drives the consent form for the ColorBlock activity. After a successful consent-info update it
 * asks the activity to build and submit the form. When the form loads, it shows the form in a
 * full-screen, non-cancelable dialog, but only if consent was requested and the stored status is
 * 2. If the form cannot be shown, a ConsentGatherer runs at once so the activity's consent flow
 * still finishes. When the form is shown, the gatherer is handed to the form instead.
 */
package ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.Valrolio.colorblock.ColorBlock;

import consent.ConsentState;
import i3.p_2;
import i3.r_2;
import i3.s0_2;

import java.util.Objects;

public final class ConsentFormListener implements j4.c_2 {
    public final ColorBlock block;

    public ConsentFormListener(ColorBlock colorBlock) {
        this.block = colorBlock;
    }

    // The consent information update's success listener, called on the main thread.
    public void onConsentInfoUpdateSuccess() {
        block.buildAndSubmitForm();
    }

    @Override
    public void onConsentFormLoadSuccess(i3.l_2 form) {
        ColorBlock colorBlock = this.block;
        ConsentState consentInformation = colorBlock.consentInformation;
        boolean ready;
        // requested is read under the same lock that ConsentGatherer uses.
        synchronized (consentInformation.lock) {
            ready = consentInformation.requested;
        }
        // The form is only shown while the stored consent status is 2.
        boolean formRequired = ready && consentInformation.component.configRef.prefs.getInt("consent_status", 0) == 2;
        // When the form is not required, the method returns without running a gatherer.
        if (formRequired) {
            ConsentGatherer consentGatherer = new ConsentGatherer(this);
            // Must run on the main thread. Any other thread gets an IllegalStateException before
            // anything on the form changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet lets the show path run at most once per form. A later call reports one
            // of two messages, chosen by form.l, and then runs the gatherer.
            if (form.h.compareAndSet(false, true)) {
                r_2 formView = form.g;
                i3.d_2 formDelegate = formView.i;
                Objects.requireNonNull(formDelegate);
                p_2 task = new p_2(formDelegate, 0);
                formView.h.post(task);
                i3.i_2 lifecycleCallbacks = new i3.i_2(form, colorBlock);
                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.k.set(lifecycleCallbacks);
                form.b.a = colorBlock;
                // The dialog is not cancelable, so a back press cannot dismiss the form.
                Dialog dialog = new Dialog(colorBlock, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.g);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // Without a window the form cannot appear, so an error is reported and the
                // gatherer runs to keep the flow moving.
                if (window == null) {
                    new s0_2("Activity with null windows is passed in.", 3).a();
                    consentGatherer.gather();
                    return;
                }
                // A match-parent layout, a transparent background and edge-to-edge drawing let the
                // form view cover the whole screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                WindowCompat.setDecorFitsSystemWindows(window, false);
                // The gatherer is stored on the form before the dialog is shown.
                form.j.set(consentGatherer);
                dialog.show();
                form.f = dialog;
                form.g.a("UMP_messagePresented", "");
                return;
            }
            new s0_2(!form.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).a();
            consentGatherer.gather();
        }
    }
}
