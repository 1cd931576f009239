package com.Valrolio.colorblock;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.KeyedStore;

import compat.CompatActivity;
import compat.CompatContextListener;
import compat.CompatStateProvider;

import ads.ClickDispatcher;
import ads.BackPressedCallback;
import ads.TouchDispatcher;

// About screen showing the app version and links
public class Abb extends CompatActivity {

    // Instance of the activity
    public Abb instance;
    // Layouts for the activity
    public RelativeLayout shappsLayout;
    public RelativeLayout adsLayout;
    public RelativeLayout mailLayout;
    // Text view for app version
    public TextView versionText;
    // String for app version
    public String versionName;
    // Pro package name
    public final String proPackageName;

    /**
     * The state provider and context listener are registered in the constructor so they exist
     * before onCreate runs.
     */
    public Abb() {
        // Register the saved-state provider
        ((KeyedStore) stateController.registry).register("androidx:appcompat", new CompatStateProvider(this));
        // Register a context listener
        addOnContextAvailableListener(new CompatContextListener(this));
        proPackageName = "com.Valrolio.colorblockpro"; // Pro version package name
    }

    // When the activity is being created
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Call the parent class's onCreate() method
        super.onCreate(savedInstanceState);
        // Set the content view to the specified layout
        setContentView(R.layout.abb);
        // Set the requested orientation to Portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Set the instance of the activity
        instance = this;
        // Register a callback bound to this activity
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        // Get the layout components
        shappsLayout = (RelativeLayout) findViewById(R.id.layshapps);
        // findViewById returns null if R.layout.abb lacks an id. The setOnTouchListener calls
        // below would then throw.
        adsLayout = (RelativeLayout) findViewById(R.id.layads);
        mailLayout = (RelativeLayout) findViewById(R.id.laymail);
        versionText = (TextView) findViewById(R.id.txtvers);
        // Get the version name of the current app
        try {
            // Get the version name of the current app
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // versionName can be null, in which case the label reads "V null".
            versionName = pInfo.versionName;
            // Set the version name in the version text view
            versionText.setText("V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Print the stack trace if the version name cannot be found
            e.printStackTrace();
        }
        //  Set an OnClickListener on the version text view
        versionText.setOnClickListener(new ClickDispatcher(2, this));
        // Add an onTouchListener to the mailLayout RelativeLayout
        mailLayout.setOnTouchListener(new TouchDispatcher(0, this));
        // Each layout gets a different first argument, so each one dispatches to its own handler
        // in TouchDispatcher.
        adsLayout.setOnTouchListener(new TouchDispatcher(1, this));
        shappsLayout.setOnTouchListener(new TouchDispatcher(2, this));
    }
}
