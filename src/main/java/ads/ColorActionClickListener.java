/*
 * Handles taps on the color picker's action buttons; the action code set at construction picks the
 * branch. Action 0 copies the sampled color's hex code to the clipboard. Action 1 opens a share
 * chooser with HEX, RGB and HSV text. Any other value samples the color under the crosshair right
 * away, stores it and refreshes the picker's display. Every branch reads or writes the picker's
 * sampledColor.
 */
package ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.Valrolio.colorblock.FiveBk;

public final class ColorActionClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance. Values other than 0 and 1 fall through to the lock branch.
     */
    public final int action;
    public final FiveBk picker;

    public ColorActionClickListener(FiveBk fiveBk, int action) {
        this.action = action;
        this.picker = fiveBk;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The mask removes the alpha byte so that exactly six digits print. For example,
                // 0xFF3366CC becomes 0x3366CC and prints "#3366CC". Without the mask, %X would
                // print the alpha byte too, as FF3366CC.
                String hex = String.format("#%06X", this.picker.sampledColor & 0xFFFFFF);
                ((ClipboardManager) this.picker.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Sampled Color", hex));
                Toast.makeText(this.picker, "Color " + hex + " copied!", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                String hex2 = String.format("#%06X", this.picker.sampledColor & 0xFFFFFF);
                int r = Color.red(this.picker.sampledColor);
                int g = Color.green(this.picker.sampledColor);
                int b = Color.blue(this.picker.sampledColor);
                float[] hsv = new float[3];
                // colorToHSV gives hue in degrees and saturation and value between 0 and 1, so the
                // last two are multiplied by 100 to get percentages. For example, opaque pure red
                // gives 0°, 100%, 100%.
                Color.colorToHSV(this.picker.sampledColor, hsv);
                String shareText = "Picked this color from screen!\nHEX: " + hex2 + "\nRGB: " + r + ", " + g + ", " + b + "\nHSV: " + Math.round(hsv[0]) + "°, " + Math.round(hsv[1] * 100) + "%, " + Math.round(hsv[2] * 100) + "%\n\nSampled with ColorBlockPro";
                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                // The calling package is stored under both the AndroidX and the support-library
                // key names, so a receiver that reads either one finds it.
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", this.picker.getPackageName());
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", this.picker.getPackageName());
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                Context context = this.picker;
                Activity currentActivity = null;
                // Walk the context wrappers down to the hosting activity, if any.
                while (true) {
                    // The walk stops at the first context that is not a wrapper, which leaves
                    // currentActivity null, or at the first Activity found.
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    if (context instanceof Activity) {
                        currentActivity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The calling-activity extras are added only when the walk found an Activity.
                if (currentActivity != null) {
                    ComponentName callingActivity = currentActivity.getComponentName();
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                }
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) shareText);
                shareIntent.setAction("android.intent.action.SEND");
                // Only text is shared: any stream extra and clip data are removed, and the
                // read-URI grant flag is cleared, so no content URI permission goes along.
                shareIntent.removeExtra("android.intent.extra.STREAM");
                shareIntent.setClipData(null);
                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.picker.startActivity(Intent.createChooser(shareIntent, "Share Picked Color"));
                break;
            default:
                // Samples the color at this moment instead of waiting for the periodic update,
                // then redraws and confirms the value with a toast.
                this.picker.sampledColor = this.picker.sampleColorUnderCrosshair();
                this.picker.refreshColorDisplay();
                Toast.makeText(this.picker, "Color locked: " + String.format("#%06X", this.picker.sampledColor & 0xFFFFFF), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
