/*
 * Runs one of two tasks for the color picker, chosen by mode. Mode 0 centers the floating view on
 * the screen once. Any other mode samples the color under the crosshair and reposts itself every
 * 100 ms while the picker's isActive flag is set.
 */
package ads;

import com.Valrolio.colorblock.FiveBk;

public final class PickerUpdateRunnable implements Runnable {
    public final int mode;
    public final FiveBk picker;

    public PickerUpdateRunnable(FiveBk fiveBk, int mode) {
        this.mode = mode;
        this.picker = fiveBk;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                android.util.DisplayMetrics displayMetrics = this.picker.getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                int viewWidth = this.picker.floatingView.getWidth();
                int viewHeight = this.picker.floatingView.getHeight();
                // For example, a 1080x1920 screen and a 200x300 view give a position of (440,
                // 810).
                this.picker.floatingView.setX((screenWidth - viewWidth) / 2.0f);
                this.picker.floatingView.setY((screenHeight - viewHeight) / 2.0f);
                break;
            default:
                // Once isActive is false the runnable does not repost, so sampling stops until it
                // is posted again.
                if (this.picker.isActive) {
                    int newColor = this.picker.sampleColorUnderCrosshair();
                    if (newColor != this.picker.sampledColor) {
                        this.picker.sampledColor = newColor;
                        this.picker.refreshColorDisplay();
                    }
                    this.picker.handler.postDelayed(this, 100L);
                    break;
                }
                break;
        }
    }
}
