package g3;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import binder.AdCallback;
import binder.BinderStub;

/**
 * Stand-in for a loaded app-open ad: `a` is the proxy to its service, `b` the binder that carries
 * its content callback. The service, on code 4, shows the ad full screen over the given activity
 * and, when the user closes it, reports the dismissal to the callback.
 */
public final class f_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd";
    public final a_2 a;
    public final AdCallback b = new AdCallback();

    public f_2() {
        this.a = new a_2(new BinderStub(DESCRIPTOR) {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply) {
                if (code != 4) {
                    return false;
                }
                IBinder activityBinder = data.readStrongBinder();
                IBinder callbackBinder = data.readStrongBinder();
                Activity activity = (Activity) ((e3.b_2) activityBinder.queryLocalInterface(e3.b_2.DESCRIPTOR)).a;
                show(activity, ((AdCallback) callbackBinder.queryLocalInterface(AdCallback.DESCRIPTOR)).b);
                reply.writeNoException();
                return true;
            }
        });
    }

    static void show(Activity activity, final FullScreenContentCallback callback) {
        if (activity == null || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can't be shown on this activity."));
            return;
        }
        // Unlike the ads SDK, which renders the ad's own creative, this stub shows only a fixed
        // "Test ad" label and a close button in a full-screen dialog.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView label = new TextView(activity);
        label.setText("Test ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(label);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener((DialogInterface d) -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
