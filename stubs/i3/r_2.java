package i3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.ConsentGatherer;

import consent.ConsentSettings;

/**
 * Stand-in for the consent SDK's form view. It asks for consent; either answer stores the status
 * as obtained (3), closes the dialog and runs the stored gatherer.
 */
public final class r_2 extends LinearLayout {
    public final Handler h = new Handler(Looper.getMainLooper());
    public final d_2 i = new d_2(this);
    public final l_2 form;
    public final ConsentSettings settings;

    public r_2(Context context, l_2 form, String title, ConsentSettings settings) {
        super(context);
        this.form = form;
        this.settings = settings;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // Shown once its page has been presented (d_2.a).
        setVisibility(INVISIBLE);
        TextView message = new TextView(context);
        message.setTextColor(Color.BLACK);
        message.setText(title + " asks for your consent to use your personal data for ads.");
        addView(message);
        for (String answer : new String[]{"Consent", "Do not consent"}) {
            Button button = new Button(context);
            button.setText(answer);
            button.setOnClickListener(v -> answer());
            addView(button);
        }
    }

    // An event of the form's page.
    public final void a(String event, String args) {
        Log.d("UserMessagingPlatform", event + " " + args);
    }

    private void answer() {
        settings.prefs.edit().putInt("consent_status", 3).commit();
        form.a.unregisterActivityLifecycleCallbacks(form.k.getAndSet(null));
        form.f.dismiss();
        ConsentGatherer gatherer = form.j.getAndSet(null);
        if (gatherer != null) {
            gatherer.gather();
        }
    }
}
