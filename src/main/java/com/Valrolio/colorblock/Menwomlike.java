package com.Valrolio.colorblock;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import platform.SystemBars;

import insets.InsetsListener;


import viewcompat.ViewInsetsSupport;

/**
 * This activity shows color preference percentages.
 * It sets up the window, reads the selected index from ColorBlock,
 * sets the background layout based on that index,
 * and updates the percentage texts and swatch layout colors.
 * */
public class Menwomlike extends Activity {

    public static final int defaultLevel = 0;
    /**
     * The selected index (0 or 1) that chooses the data set.
     */
    public int level = 0;
    /**
     * The layout containing the background image.
     */
    public RelativeLayout backgroundLayout;
    /**
     * Text views for displaying the percentage for each swatch.
     */
    public TextView likePercentText0, likePercentText1, likePercentText2, likePercentText3, likePercentText4,
            likePercentText5, likePercentText6, likePercentText7, likePercentText8;
    /**
     * Text view for displaying the percentage of the MP swatch.
     * */
    public TextView likePercentTextMp;
    /**
     * RelativeLayouts for setting the swatch colors.
     * */
    public RelativeLayout likeSwatchLayout0, likeSwatchLayout1, likeSwatchLayout2, likeSwatchLayout3, likeSwatchLayout4,
            likeSwatchLayout5, likeSwatchLayout6, likeSwatchLayout7, likeSwatchLayout8;
     /**
     * RelativeLayout for setting the swatch color of the MP swatch.
     * */
    public RelativeLayout mpSwatchLayout;


    /**
     * This method sets up the window for the activity,
     * reads the selected index,
     * sets the background image based on it,
     * and updates the percentage text views and swatches accordingly.
     *
     * @param savedInstanceState the previous state captured by onSaveInstanceState
     */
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
        setContentView(R.layout.likestat);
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
            ViewInsetsSupport.setInsetsListener(rootView, new InsetsListener(3));
        }
        // Read the index selected in ColorBlock
        level = ColorBlock.selectedIndex;
        // Initialize UI elements
        likePercentText0 = (TextView) findViewById(R.id.txtvlike0);
        likePercentText1 = (TextView) findViewById(R.id.txtvlike1);
        likePercentText2 = (TextView) findViewById(R.id.txtvlike2);
        likePercentText3 = (TextView) findViewById(R.id.txtvlike3);
        likePercentText4 = (TextView) findViewById(R.id.txtvlike4);
        likePercentText5 = (TextView) findViewById(R.id.txtvlike5);
        likePercentText6 = (TextView) findViewById(R.id.txtvlike6);
        likePercentText7 = (TextView) findViewById(R.id.txtvlike7);
        likePercentText8 = (TextView) findViewById(R.id.txtvlike8);
        likeSwatchLayout0 = (RelativeLayout) findViewById(R.id.layclr0);
        likeSwatchLayout1 = (RelativeLayout) findViewById(R.id.layclr1);
        likeSwatchLayout2 = (RelativeLayout) findViewById(R.id.layclr2);
        likeSwatchLayout3 = (RelativeLayout) findViewById(R.id.layclr3);
        likeSwatchLayout4 = (RelativeLayout) findViewById(R.id.layclr4);
        likeSwatchLayout5 = (RelativeLayout) findViewById(R.id.layclr5);
        likeSwatchLayout6 = (RelativeLayout) findViewById(R.id.layclr6);
        likeSwatchLayout7 = (RelativeLayout) findViewById(R.id.layclr7);
        likeSwatchLayout8 = (RelativeLayout) findViewById(R.id.layclr8);
        backgroundLayout = (RelativeLayout) findViewById(R.id.laybkmenwom);
        mpSwatchLayout = (RelativeLayout) findViewById(R.id.layclrmp);
        likePercentTextMp = (TextView) findViewById(R.id.txtvlikemp);
        // Set background image and swatch colors based on the selected index
        switch (level) {
            case 0:

                // These nine percentages sum to 100: 57+14+9+7+5+3+2+2+1. Slot 8 has no
                // percentage, but its swatch is still set, to white.
                backgroundLayout.setBackgroundResource(R.drawable.mensok0);
                likePercentText0.setText("57%");
                likePercentText1.setText("14%");
                likePercentText2.setText("9%");
                likePercentText3.setText("7%");
                likePercentText4.setText("5%");
                likePercentText5.setText("3%");
                likePercentText6.setText("2%");
                likePercentTextMp.setText("2%");
                likePercentText7.setText("1%");
                likePercentText8.setText("");
                likeSwatchLayout0.setBackgroundColor(Color.parseColor("#2294D2"));
                likeSwatchLayout1.setBackgroundColor(Color.parseColor("#3BB54A"));
                likeSwatchLayout2.setBackgroundColor(Color.parseColor("#272821"));
                likeSwatchLayout3.setBackgroundColor(Color.parseColor("#EC2229"));
                likeSwatchLayout4.setBackgroundColor(Color.parseColor("#F7755F"));
                likeSwatchLayout5.setBackgroundColor(Color.parseColor("#B8B8B4"));
                likeSwatchLayout6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mpSwatchLayout.setBackgroundColor(Color.parseColor("#8A5F3C"));
                likeSwatchLayout7.setBackgroundColor(Color.parseColor("#FFFF00"));
                likeSwatchLayout8.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;

            case 1:
                // These ten percentages sum to 100: 35+23+14+9+6+5+3+1+1+3, with the MP value
                // last.
                backgroundLayout.setBackgroundResource(R.drawable.wensok0);
                likePercentText0.setText("35%");
                likePercentText1.setText("23%");
                likePercentText2.setText("14%");
                likePercentText3.setText("9%");
                likePercentText4.setText("6%");
                likePercentText5.setText("5%");
                likePercentText6.setText("3%");
                likePercentText7.setText("1%");
                likePercentText8.setText("1%");
                likePercentTextMp.setText("3%");
                likeSwatchLayout0.setBackgroundColor(Color.parseColor("#2194D2"));
                likeSwatchLayout1.setBackgroundColor(Color.parseColor("#AD85FB"));
                likeSwatchLayout2.setBackgroundColor(Color.parseColor("#A7DF40"));
                likeSwatchLayout3.setBackgroundColor(Color.parseColor("#ED2028"));
                likeSwatchLayout4.setBackgroundColor(Color.parseColor("#272821"));
                likeSwatchLayout5.setBackgroundColor(Color.parseColor("#F7755F"));
                likeSwatchLayout6.setBackgroundColor(Color.parseColor("#776E1C"));
                likeSwatchLayout7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                likeSwatchLayout8.setBackgroundColor(Color.parseColor("#B8B8B4"));
                mpSwatchLayout.setBackgroundColor(Color.parseColor("#FADE11"));
                break;
        }
    }
}
