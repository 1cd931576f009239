package com.Valrolio.colorblock;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import platform.SystemBars;

import insets.InsetsListener;

import ads.ColorActionClickListener;
import ads.DragTouchListener;
import ads.PickerUpdateRunnable;


import viewcompat.ViewInsetsSupport;

/**
 * Activity with a floating color sampler over the five-block layout.
 */
public class FiveBk extends Activity {

    /**
     * The currently sampled color.
     */
    public int sampledColor = Color.RED;
    /**
     * Set while the sampler is being dragged.
     */
    public boolean isDragging = false;
    /**
     * The layout that contains the drag zone for the sampled color.
     */
    public RelativeLayout dragZone;
    /**
     * The layout that contains the copy sampled color button.
     */
    public RelativeLayout copyButton;
    /**
     * The layout that contains the share sampled color button.
     */
    public RelativeLayout shareButton;
    /**
     * The layout that contains the floating color sampler.
     */
    public RelativeLayout floatingView;
    /**
     * The view that shows the sampled color.
     * */
    public View sampledColorDisplay;
    /**
     * The container for the pick center view, which also shows the sampled color.
     * */
    public View pickCenterContainer;
    /**
     * The container for the crosshair view in the floating view.
     * */
    public View crosshairContainer;
    /**
     * The text view that displays the sampled color.
     */
    public TextView sampledColorText;
    /**
     * Flag to indicate if the activity is currently active.
     */
    public boolean isActive = true;
    /**
     * Sampling is driven by posting updateTask to handler. isActive gates rescheduling.
     */
    public static final int defaultFlags =
                    0;
    // Handler and runnable used to sample the color
    public Handler handler;
    public PickerUpdateRunnable updateTask;

    /**
     * Samples the color of the pixel under the cross hair, using a screenshot of the app's layout.
     *
     * @return the color of the pixel under the cross hair, or black if it could not be sampled
     */
    public final int sampleColorUnderCrosshair() {
        try {
            // Get the location of the cross hair on screen
            int[] crosshairLocation = new int[2];
            crosshairContainer.getLocationOnScreen(crosshairLocation);

            // Calculate the center point of the cross hair in screen coordinates
            int screenX = crosshairLocation[0] + crosshairContainer.getWidth() / 2;
            int screenY = crosshairLocation[1] + crosshairContainer.getHeight() / 2;

            // Capture a screenshot of the app's layout
            View rootView = findViewById(android.R.id.content);
            // createBitmap throws if the root has zero width or height, as before layout. The
            // catch then returns black.
            Bitmap screenshot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            // The sampler is hidden while drawing, so its own pixels are not captured in the
            // screenshot.
            floatingView.setVisibility(View.INVISIBLE);
            rootView.draw(canvas);
            floatingView.setVisibility(View.VISIBLE);

            // Get the location of the root view on screen
            int[] rootLocation = new int[2];
            rootView.getLocationOnScreen(rootLocation);

            // Calculate the point on the screenshot bitmap corresponding to the center point of the cross hair in screen coordinates
            int pointX = screenX - rootLocation[0];
            int pointY = screenY - rootLocation[1];

            // Check if the screenshot bitmap was created successfully and the point is within the bounds of the bitmap
            if (screenshot != null && pointX >= 0 && pointY >= 0 && pointX < screenshot.getWidth() && pointY < screenshot.getHeight()) {
                int sampledColor = screenshot.getPixel(pointX, pointY);
                // The pixel has already been read, so recycling here only frees the bitmap memory.
                if (!screenshot.isRecycled()) screenshot.recycle();
                return sampledColor;
            }

            if (screenshot != null && !screenshot.isRecycled()) screenshot.recycle();
        } catch (Exception e) {}

        // Black is returned both on failure and for a crosshair outside the root, so callers
        // cannot tell these apart from real black.
        return Color.BLACK;
    }
    /**
     * Schedules an update of the sampled color.
     *
     * <p>This method checks if the activity is active and if the handler and update task are not null,
     * and then posts the update task to the handler.</p>
     */
    public final void scheduleUpdate() {
        // After onPause clears isActive, no new post is made, so the update loop stops until
        // onResume. A pending run is dropped first, so only one loop runs.
        if (isActive && handler != null && updateTask != null) {
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }
    /**
     * Refreshes the color display on the floating view.
     */
    public final void refreshColorDisplay() {
        if (sampledColorDisplay != null) {
            sampledColorDisplay.setBackgroundColor(sampledColor);
        }
        if (pickCenterContainer != null) {
            pickCenterContainer.setBackgroundColor(sampledColor);
        }

        // Alpha is masked off and %06X zero-pads. 0xFFFF0000 gives "#FF0000", and 0xFF0000FF gives
        // "#0000FF".
        int colorWithoutAlpha = sampledColor & 0x00FFFFFF;
        String colorStr = String.format("#%06X", colorWithoutAlpha);
        if (sampledColorText != null) {
            sampledColorText.setText(colorStr);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
// Use the API that requires you to specify the window
            SystemBars.enterFullscreen(getWindow());
        } else {

// Legacy approach
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.fiveblock);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Configure the system bars through the insets controller on API 31+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // API 31+
            try {
                android.view.WindowInsetsController w =
                        getWindow().getInsetsController();
                if (w != null) {
                    // configure system bar behaviour
                    SystemBars.configureBars(w);
                }
            } catch (Exception e) {
                // Window insets controller unavailable; ignore
            }
        }
        // Attach the window insets listener to the content root view
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            ViewInsetsSupport.setInsetsListener(rootView, new InsetsListener(2));
        }
        // Load the layout from the XML file
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null parent drops the XML root's layout params, so explicit params are
        // supplied when adding the view.
        floatingView = (RelativeLayout) inflater.inflate(R.layout.floating_color_sampler, null);

        // Add the layout to the root view
        ViewGroup rootLayout = findViewById(android.R.id.content);

        // Set the width of the layout to 80 dp
        float dpWidth = 80f;
        // 80 dp converted to pixels and truncated. At density 2.75 this gives 220 px.
        float pixelWidth = dpWidth * getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams overlayParams =
                new ViewGroup.LayoutParams(
                        (int) pixelWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        // android.R.id.content is a FrameLayout, so the sampler is drawn on top of the five-block
        // layout.
        rootLayout.addView(floatingView, overlayParams);

        // Run the initial task once the view is laid out
        floatingView.post(new PickerUpdateRunnable(this,0));

        // Find the drag zone view in the floating view
        dragZone = floatingView.findViewById(R.id.drag_zone);
        // Find the sampled color display view in the floating view
        sampledColorDisplay = floatingView.findViewById(R.id.sampled_color_display);
        sampledColorText = floatingView.findViewById(R.id.sampled_color_text);
        crosshairContainer = floatingView.findViewById(R.id.crosshair_container);
        pickCenterContainer = floatingView.findViewById(R.id.pick_center_container);
        // Find the copy and share button views in the floating view
        copyButton = floatingView.findViewById(R.id.copy_sampled_color_button);
        shareButton = floatingView.findViewById(R.id.share_sampled_color_button);

        // Initialize the handler and update task used to sample the color
        handler = new Handler();
        updateTask = new PickerUpdateRunnable(this,1);

        // Click listener on the crosshair
        crosshairContainer.setOnClickListener(new ColorActionClickListener(this,2));
        // Add the drag touch listener to the drag zone view
        dragZone.setOnTouchListener(new DragTouchListener(this));

        copyButton.setOnClickListener(new ColorActionClickListener(this,0));

        shareButton.setOnClickListener(new ColorActionClickListener(this,1));

        // Initialize the color display
        refreshColorDisplay();
        scheduleUpdate();
    }
    @Override
    public final void onDestroy() {
        // Pending updates are removed so none run after the activity is destroyed.
        if (handler != null && updateTask != null)
        handler.removeCallbacks(updateTask);
        super.onDestroy();
    }
    @Override
    public final void onPause() {
        // isActive is cleared before callbacks are removed, so an update already running cannot
        // re-post.
        isActive = false;
        if (handler != null && updateTask != null) handler.removeCallbacks(updateTask);
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        isActive = true;
        // The floatingView check skips scheduling if onCreate did not get as far as building the
        // sampler.
        if(floatingView != null) scheduleUpdate();
    }
}
