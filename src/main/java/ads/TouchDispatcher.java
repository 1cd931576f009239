/*
 * Routes touches on the about screen's buttons and on a list popup; the kind is fixed at
 * construction. Kinds 0 to 2 switch a button to its pressed drawable on down and back on up. On up
 * they also open a mail chooser, the store page for proPackageName, or a share chooser with this
 * app's store link. These kinds consume every event. Any other kind schedules the
 * ListPopupWindow's resize runnable 250 ms after a down inside the popup and cancels it on up. It
 * returns false so the touch still reaches other handlers.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.Valrolio.colorblock.Abb;
import com.Valrolio.colorblock.R;

/**
 * The kind picks the behaviour: 0 to 2 act on an Abb target, and any other value treats the target
 * as a ListPopupWindow.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    /**
     * Cast to the type that the kind expects, without a check, so a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                Abb aboutActivity = (Abb) this.target;
                // Only down and up change anything. Move and other actions are still consumed by
                // returning true.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    aboutActivity.mailLayout.setBackgroundResource(R.drawable.mailk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    aboutActivity.mailLayout.setBackgroundResource(R.drawable.mail);
                    // SENDTO with a mailto URI limits the chooser to apps that handle email. The
                    // subject is prefilled and the body is left empty.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));
                    intent.putExtra("android.intent.extra.SUBJECT", "colorblock:");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    aboutActivity.startActivity(Intent.createChooser(intent, "Send email..."));
                }
                return true;
            case 1:
                Abb aboutActivity2 = (Abb) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    aboutActivity2.adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    aboutActivity2.adsLayout.setBackgroundResource(R.drawable.ads);
                    try {
                        // The market scheme is tried first. If no app handles it, startActivity
                        // throws ActivityNotFoundException and the https page is opened instead.
                        // If that also has no handler, the exception propagates.
                        aboutActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + aboutActivity2.proPackageName)));
                    } catch (ActivityNotFoundException e) {
                        aboutActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + aboutActivity2.proPackageName)));
                    }
                }
                return true;
            case 2:
                Abb aboutActivity3 = (Abb) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    aboutActivity3.shappsLayout.setBackgroundResource(R.drawable.shrappsk);
                    // Returning early on down gives the same result as the other kinds, which
                    // return true after the branch.
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    aboutActivity3.shappsLayout.setBackgroundResource(R.drawable.shrapps);
                    Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", aboutActivity3.getPackageName());
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", aboutActivity3.getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    // The walk starts from the target itself, so if the target is an Activity the
                    // loop stops on its first pass.
                    Context context = aboutActivity3;
                    Activity activity;
                    // Walk the context wrappers down to the hosting activity, if any.
                    while (true) {
                        if (!(context instanceof ContextWrapper)) {
                            activity = null;
                            break;
                        } else {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    }
                    if (activity != null) {
                        ComponentName callingActivityComponentNameForCurrent = activity.getComponentName();
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivityComponentNameForCurrent);
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivityComponentNameForCurrent);
                    }
                    shareIntent.setType("text/plain");
                    // The shared link is built from this app's own package name, not from
                    // proPackageName.
                    shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) ("http://play.google.com/store/apps/details?id=" + aboutActivity3.getPackageName()));
                    shareIntent.setAction("android.intent.action.SEND");
                    // As in the color share, any stream extra and clip data are removed and the
                    // read-URI grant flag is cleared, so only plain text goes out.
                    shareIntent.removeExtra("android.intent.extra.STREAM");
                    shareIntent.setClipData(null);
                    shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    aboutActivity3.startActivity(Intent.createChooser(shareIntent, "Chooser title"));
                }
                return true;
            default:
                ListPopupWindow listPopup = (ListPopupWindow) this.target;
                // These are read straight from the popup's fields, so the runnable that gets
                // scheduled is the popup's own.
                ListPopupWindow.ResizePopupRunnable resizeRunnable = listPopup.mResizePopupRunnable;
                Handler handler = listPopup.mHandler;
                PopupWindow popupWindow = listPopup.mPopup;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A down counts only while the popup is showing and the point lies inside its
                // size, using coordinates relative to the touched view. For example, with a width
                // of 300, x 299 counts and x 300 does not.
                if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(resizeRunnable, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    // An up within 250 ms cancels the pending resize. Other actions leave it
                    // scheduled.
                    handler.removeCallbacks(resizeRunnable);
                }
                // Returning false lets the view's own touch handling still run.
                return false;
        }
    }
}
