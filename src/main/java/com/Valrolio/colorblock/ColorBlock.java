package com.Valrolio.colorblock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.i_2;

import platform.ConsentUpdateTask;
import platform.SystemBars;

import holders.ValueHolder;

import ads.AdsInitListener;
import ads.ColorTouchListener;
import ads.ConsentFormListener;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentFormProvider;
import consent.ConsentFormSource;
import consent.ConsentState;
import consent.FormConfig;
import consent.FormFactory;
import consent.FormLoader;
import consent.LazyRef;

import banner.BannerView;

import callbacks.NoOpListener;

import common.KeyedStore;

import insets.InsetsListener;

import tasks.ActivityTask;

import viewcompat.ViewInsetsSupport;

import requests.ConsentRequest;

/**
 * selectedIndex is static, so it outlives this activity and is read by Menwomlike to pick its data
 * set.
 */
@SuppressLint("NewApi")
/**
 * The ColorBlock class is the main class for the Color ColorBlock app.
 */
public class ColorBlock extends Activity {

    // Variables to store the current selected index, counter, and rotation angles
    public static int selectedIndex;
    public int counter = 0;
    public double angle = 0;
    public float startAngle = 0;
    public float endAngle = 0;

    // Various TextViews
    public TextView shareColorText0;
    public TextView shareColorText1;
    public TextView shareColorText2;
    public TextView shareColorText3;
    public TextView titleText;
    public TextView subtitleText;

    // Various RelativeLayouts
    public RelativeLayout neutralCell0;
    public RelativeLayout neutralCell1;
    public RelativeLayout neutralCell2;
    public RelativeLayout neutralCell3;
    public RelativeLayout neutralCell4;
    public RelativeLayout neutralCell5;
    public RelativeLayout neutralCell6;
    public RelativeLayout neutralCell7;
    public RelativeLayout neutralCell8;
    public RelativeLayout neutralCell9;
    public RelativeLayout neutralCell10;
    public RelativeLayout neutralCell11;
    public RelativeLayout neutralCell12;
    public RelativeLayout neutralCell13;
    public RelativeLayout neutralCell14;
    public RelativeLayout neutralCell15;
    public RelativeLayout neutralCell16;
    public RelativeLayout neutralCell17;
    public RelativeLayout neutralCell18;
    public RelativeLayout neutralCell19;
    public RelativeLayout shareColorLayout0;
    public RelativeLayout shareColorLayout1;
    public RelativeLayout shareColorLayout2;
    public RelativeLayout shareColorLayout3;
    public RelativeLayout copyColorsLayout;
    public RelativeLayout openShareLayout;
    public RelativeLayout womenLikeLayout;
    public RelativeLayout menLikeLayout;
    public RelativeLayout downLayout;
    public RelativeLayout upLayout;
    public RelativeLayout swatchLayout0;
    public RelativeLayout swatchLayout1;
    public RelativeLayout swatchLayout2;
    public RelativeLayout neutralLayout;
    public RelativeLayout swatchLayout3;
    public RelativeLayout aboutLayout;

    // Layouts for sharing, liking, and giving feedback
    public RelativeLayout shareLayout;
    public RelativeLayout likeLayout;
    public RelativeLayout fiveBkLayout;

    // Reference to this activity
    public ColorBlock self;

    // Layout for ads
    public FrameLayout adContainer;

    // ImageView for choosing color
    public ImageView colorSelectorImage;

    // Dialogs for displaying information
    public Dialog neutralDialog;
    public Dialog shareDialog;
    public Dialog likeDialog;


    // String variables to store color codes
    public String colorOne = "#433980";
    public String colorTwo = "#F32A00";
    public String colorThree = "#AFD510";
    public String colorFour = "#000000";
    public String paletteText;

    // bannerView follows the activity's pause, resume and destroy;
    // consentInformation holds the consent state.
    public BannerView bannerView;
    public ConsentState consentInformation;

    // Method to rotate and set the image in the colorSelectorImage ImageView
    public static void rotateImage(ColorBlock block, double angle) {
        // Start and end angles are equal and the duration is 0. With fillAfter, the image snaps to
        // the angle and stays there, pivoting on its own center.
        Animation rotationAnimation = new RotateAnimation((float) angle, (float) angle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setDuration(0);
        rotationAnimation.setFillEnabled(true);
        rotationAnimation.setFillAfter(true);
        block.colorSelectorImage.startAnimation(rotationAnimation);
    }


    /**
     * Returns "R.G.B" with dots, dropping alpha. For example, "#433980" gives "67.57.128", and
     * "#80FF0000" gives "255.0.0". Color.parseColor throws IllegalArgumentException for malformed
     * input.
     */
    public static String colorToRgbString(String colorHex) {
        int color = Color.parseColor(colorHex);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return String.valueOf(red) + "." + String.valueOf(green)  + "." + String.valueOf(blue) ;
    }

    // Builds the consent form and loads it; must run on the main thread.
    public final void buildAndSubmitForm() {
        final ConsentFormListener onLoadListener = new ConsentFormListener(this);
        final ConsentRequest onLoadFailureListener = new ConsentRequest();

        ConsentFormProvider formProvider =
                (ConsentFormProvider) ConsentComponent.get(this).formProviderRef.get();
        // This throws on any other thread, after the provider has already been fetched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else {
            FormConfig formConfig =
                    (FormConfig) formProvider.formRef.get();
            // With no form, nothing is loaded and onLoadListener is never called.
            if (formConfig == null) {
                new ConsentError("No available form can be built.", 3).toFormError();
                return;
            } else {

                ConsentFormSource formSource =
                        ((ConsentFormSource) formProvider.sourceRef.get());
                ConsentComponent component = formSource.component;

                // One appLabelRef instance is shared by formFactory, formStore
                // and the factory in loaderFactory.
                LazyRef appLabelRef = LazyRef.of(
                        new i_2(
                                15,
                                component.appRef));
                ValueHolder formConfigHolder =
                        new ValueHolder(
                                formConfig);
                i_2 loaderHolder =
                        new i_2(16, false);
                FormFactory formFactory =
                        new FormFactory(
                                component.appRef,
                                appLabelRef,
                                component.stateRef,
                                component.configRef,
                                loaderHolder,
                                component.executorRef);
                KeyedStore formStore =
                        new KeyedStore(
                                appLabelRef, formFactory, 14, false);
                // The factory is wrapped in a LazyRef, so it is built only when first requested.
                LazyRef loaderFactory =
                        LazyRef.of(
                                new FormFactory(
                                        component.appRef,
                                        component.infoRef,
                                        appLabelRef,
                                        component.executorRef,
                                        formConfigHolder,
                                        formStore));

                // Provide the form factory to the builder; it may only be set once.
                if (loaderHolder.i != null) {
                    throw new IllegalStateException();
                }
                loaderHolder.i = loaderFactory;
                // The builder's result is cast to FormLoader. load hands it both listeners.
                FormLoader formLoader = (FormLoader) loaderHolder.b();
                formLoader.load(onLoadListener, onLoadFailureListener);

            }

        }
    }

    // Called by ConsentGatherer once the consent flow has ended, answered or not.
    public final void onConsentFlowFinished() {
        Log.d("ColorBlock", "Consent flow finished");
    }

    // onCreate is where the initial UI gets inflated
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For the layout to fill the full screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use the API that requires you to specify the window
            SystemBars.enterFullscreen(getWindow());
        } else {
            // Legacy approach
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.form1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.self = this;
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
            ViewInsetsSupport.setInsetsListener(rootView, new InsetsListener(1));
        }
        colorSelectorImage = (ImageView) findViewById(R.id.imgclrsel);
        // Assign the other elements to objects
        downLayout = (RelativeLayout) findViewById(R.id.laydwn);
        upLayout = (RelativeLayout) findViewById(R.id.layup);
        swatchLayout0 = (RelativeLayout) findViewById(R.id.layclr0);
        swatchLayout1 = (RelativeLayout) findViewById(R.id.layclr1);
        swatchLayout2 = (RelativeLayout) findViewById(R.id.layclr2);
        neutralLayout = (RelativeLayout) findViewById(R.id.layneutral);
        swatchLayout3 = (RelativeLayout) findViewById(R.id.layclr3);
        aboutLayout = (RelativeLayout) findViewById(R.id.laycpy);
        // Share layout
        openShareLayout = (RelativeLayout) findViewById(R.id.layopshre);
        fiveBkLayout = (RelativeLayout) findViewById(R.id.layfk);
        likeLayout = (RelativeLayout) findViewById(R.id.laylike);

        // Request a consent information update on the consent executor
        final ConsentRequest consentRequest = new ConsentRequest();
        ConsentState consentInformation = (ConsentState) ConsentComponent.get(this).consentInfoRef
                .get();
        this.consentInformation = consentInformation;
        final ConsentFormListener onUpdateSuccessListener = new ConsentFormListener(this);
        final NoOpListener onUpdateFailureListener = new NoOpListener();
        // requested is set under the state's lock before the update task is submitted, so code
        // holding that lock sees it as true.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        ConsentComponent component = consentInformation.component;
        ConsentUpdateTask updateTask =
                new ConsentUpdateTask(
                        component, this, consentRequest, onUpdateSuccessListener, onUpdateFailureListener);
        component.executorRef
                .execute(updateTask);
        MobileAds.initialize(
                this,
                new AdsInitListener());
        (adContainer = (FrameLayout) findViewById(R.id.ad_view_container)).post(new ActivityTask(8, this));




        // The second argument selects the action. Codes 0–2 and 7–11 are used in this activity.
        openShareLayout.setOnTouchListener(new ColorTouchListener(this,7));
        likeLayout.setOnTouchListener(new ColorTouchListener(this,8));
        fiveBkLayout.setOnTouchListener(new ColorTouchListener(this,9));

        // Only three swatches get colors here. swatchLayout3 and neutralLayout keep their layout
        // backgrounds.
        swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
        swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
        swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));


        aboutLayout.setOnTouchListener(new ColorTouchListener(this,10));

        neutralLayout.setOnTouchListener(new ColorTouchListener(this,11));

        downLayout.setOnTouchListener(new ColorTouchListener(this,0));

        upLayout.setOnTouchListener(new ColorTouchListener(this,1));
        colorSelectorImage.setOnTouchListener(new ColorTouchListener(this,2));
    }



     /**
      * bannerView is paused before super.onPause and resumed after super.onResume, so it is
      * inactive whenever the activity is. It stays null unless assigned, hence the checks.
      */
     @Override
    public final void onPause() {
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    // Resume bannerView if present
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    // Release bannerView if present
    @Override
    public final void onDestroy() {
        // bannerView is destroyed before super.onDestroy, while the activity is still valid.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
}
