/*
 * Lets the user drag the picker's floating view with a finger, keeps it on screen, and resamples
 * the color under the crosshair as it moves. On touch down it records the offset between the view
 * and the finger and pauses periodic sampling by clearing isActive. Move events apply that offset.
 * Up or cancel turns isActive back on and calls scheduleUpdate.
 */
package ads;

import android.view.MotionEvent;
import android.view.View;

import com.Valrolio.colorblock.FiveBk;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * The offset from the raw touch point to the view's top-left corner, so the view keeps its
     * position relative to the finger instead of jumping to it.
     */
    public float startX;
    public float startY;
    public final FiveBk picker;

    public DragTouchListener(FiveBk fiveBk) {
        this.picker = fiveBk;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FiveBk fiveBk = this.picker;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // For example, with the view at x 300 and the finger at raw x 350, startX is -50;
                // when the finger moves to 500, the view goes to 450.
                startX = fiveBk.floatingView.getX() - motionEvent.getRawX();
                startY = fiveBk.floatingView.getY() - motionEvent.getRawY();
                fiveBk.isDragging = true;
                fiveBk.isActive = false;
                fiveBk.dragZone.setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fiveBk.isDragging = false;
                fiveBk.isActive = true;
                fiveBk.scheduleUpdate();
                fiveBk.dragZone.setPressed(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Move events count only after a down event has started a drag.
                if (fiveBk.isDragging) {
                    float measuredX = motionEvent.getRawX() + startX;
                    float measuredY = motionEvent.getRawY() + startY;
                    android.util.DisplayMetrics displayMetrics = fiveBk.getResources().getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;
                    int viewWidth = fiveBk.floatingView.getWidth();
                    int viewHeight = fiveBk.floatingView.getHeight();
                    // Keep the view inside the screen bounds.
                    float clampedX = Math.max(0.0f, Math.min(measuredX, screenWidth - viewWidth));
                    float clampedY = Math.max(0.0f, Math.min(measuredY, screenHeight - viewHeight));
                    fiveBk.floatingView.setX(clampedX);
                    fiveBk.floatingView.setY(clampedY);
                    int newColor = fiveBk.sampleColorUnderCrosshair();
                    // The display is redrawn only when the sampled color actually changes.
                    if (newColor != fiveBk.sampledColor) {
                        fiveBk.sampledColor = newColor;
                        fiveBk.refreshColorDisplay();
                    }
                }
                return true;
            default:
                // Every other action is consumed as well.
                return true;
        }
    }
}
