package com.Valrolio.colorblock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (run by name from the README, not a test):
 * launches the manifest's launcher activity, lets the splash run, closes the ad and answers the
 * consent form as a user would, prints the main screen's texts and saves a screenshot to
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static void print(String title, View view) {
        if (view instanceof TextView) {
            System.out.println(title + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(title, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    // Prints a dialog that is up and presses its first button that has the given text.
    private static void answer(String title, String button) {
        Dialog dialog = Ui.showingDialog();
        View content = dialog.getWindow().getDecorView();
        print(title, content);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        content.findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        System.out.println("press " + button);
        found.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
        Ui.idle();
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.Valrolio.colorblock");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        print("splash", splash.getWindow().getDecorView());
        Ui.until(() -> splash.isFinishing() || Ui.showingDialog() != null);
        if (!splash.isFinishing()) {
            answer("ad", "Close");
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Ui.until(() -> Ui.showingDialog() != null);
        answer("consent", "Consent");
        View screen = main.getWindow().getDecorView();
        print("main", screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }
}
