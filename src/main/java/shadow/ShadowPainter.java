/*
 * Holds the paints, path and gradient stop arrays for drawing a shadow; the static block builds
 * the shared stop arrays once, and each instance sets up its own paints in the constructor.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final float[] centerPositions;
    public static final int[] centerColors;
    public static final float[] edgePositions;
    public static final int[] edgeColors;
    public final Paint blurPaint;
    public final Paint centerPaint;
    public final Paint fillPaint;
    public final Path shadowPath;
    public final int weakAlpha;
    public final Paint outerPaint;
    public final int strongAlpha;
    public final int mediumAlpha;

    static {
        // Each color array has the same length as its position array (three for edge, four for
        // center) and starts zero-filled.
        edgeColors = new int[3];
        edgePositions = new float[]{0.0f, 0.5f, 1.0f};
        centerColors = new int[4];
        centerPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowPainter(
            ) {
        shadowPath = new Path();
        centerPaint = new Paint();
        outerPaint = new Paint();
        strongAlpha = colors.ColorAlpha.withAlpha(Color.BLACK, 68);
        mediumAlpha = colors.ColorAlpha.withAlpha(Color.BLACK, 20);
        weakAlpha = colors.ColorAlpha.withAlpha(Color.BLACK, 0);
        outerPaint.setColor(strongAlpha);
        centerPaint.setColor(0);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copying blurPaint only after its style is set gives fillPaint the dither flag and fill
        // style as well.
        fillPaint = new Paint(blurPaint);
    }
    
   
}
