/*
 * Handles touches on the color-block screen's controls through one listener class, whose fixed
 * mode picks the behavior; all state is read from and written to the owning ColorBlock. Mode 2
 * turns a drag on the selector into an angle, passes it to ColorBlock.rotateImage and picks a
 * palette by angle band. Modes 0 and 1 step owner.counter down or up through twelve fixed angles
 * that use the same palettes. Button modes show a pressed drawable on ACTION_DOWN and act on
 * ACTION_UP, either starting another activity or building a dialog whose views get new listeners
 * in modes 3 to 6 and 12. The strings colorOne to colorFour are the shared state: palette changes
 * set the first three and reset the fourth to black, a neutral pick replaces the fourth, and share
 * and copy turn all four into text.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.Valrolio.colorblock.Abb;
import com.Valrolio.colorblock.ColorBlock;
import com.Valrolio.colorblock.FiveBk;
import com.Valrolio.colorblock.Menwomlike;
import com.Valrolio.colorblock.R;

// this class handles on touch events for different views
public final class ColorTouchListener implements View.OnTouchListener {
    /**
     * Fixed for the life of the instance, so each touchable view needs its own listener. Inside
     * this class, mode 7 creates modes 3 and 4, mode 8 creates modes 5 and 6, and mode 11 creates
     * mode 12 for the neutral cells.
     */
    public final int mode; // 0 - down, 1 - up, 2 - color rotation, 3 - share, 4 - copy, 5 - women like, 6 - men like, 7 - share dialog, 8 - like, 9 - 5bk, 10 - abb, 11 - NutralBtn, other - neutral color choice
    /**
     * The listener keeps no state besides these two finals. Swatches, color strings, counter,
     * angles and dialogs are all fields of owner, so every listener attached to the same owner
     * sees the others' changes.
     */
    public final ColorBlock owner; // owning ColorBlock activity
    /**
     * Takes any int without checking it. A value outside 0 to 11 falls into the default branch,
     * which only reacts to the twenty neutral-cell view ids.
     */
    public ColorTouchListener(ColorBlock colorblock, int modeIndex) {
        mode = modeIndex;
        owner = colorblock;
    }

    /**
     * Every path returns true, so this listener consumes each event it receives and the view's own
     * touch handling never runs.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Dispatches on the fixed mode, not on which view was touched. The default branch is the
        // only one that also looks at the view's id.
        switch (mode) {
            // Selector drag. ACTION_DOWN only records the angle, ACTION_MOVE rotates the image and
            // may switch the palette, and any other action is consumed with no change.
            case 2:
                // getWidth() and getHeight() are ints, so the halving is integer division before
                // the widening to float. A 301-pixel-wide image gives centerX 150, not 150.5.
                float centerX = owner.colorSelectorImage.getWidth() / 2;
                float centerY = owner.colorSelectorImage.getHeight() / 2;
                // These coordinates are relative to the view this listener is attached to. The
                // center computed above only matches them when that view is colorSelectorImage
                // itself or has the same size and origin.
                float touchX = event.getX();
                float touchY = event.getY();
                int action = event.getAction();
                // Nesting the MOVE test under "not DOWN" means UP, CANCEL and pointer actions fall
                // through both tests and only reach the return below.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // atan2 gets (dx, -dy), so the result is measured clockwise from straight
                        // up, in degrees from -180 to 180. With center (100,100): a touch at
                        // (150,100) gives atan2(50,0) = 90, at (50,100) gives -90, and at
                        // (100,150) gives atan2(0,-50) = 180.
                        owner.angle = Math.toDegrees(Math.atan2(touchX - centerX, centerY - touchY));
                        // Rounded to whole degrees so the band tests below compare integers. The
                        // same value is stored for rotation and later read by the step buttons'
                        // code paths only through owner.
                        owner.startAngle = (float) Math.round(owner.angle);
                        // Rotation happens on every MOVE event, before the palette test, so the
                        // image follows the finger even where no band matches.
                        ColorBlock.rotateImage(owner, owner.startAngle);
                        // Maps the rounded angle into the range above 0 up to 360. For example, 90
                        // stays 90, -90 becomes 270 and 0 becomes 360, so a touch straight up
                        // lands at the top of the range, not the bottom.
                        if (owner.startAngle > 0) {
                            owner.endAngle = (owner.startAngle);
                        } else {
                            owner.endAngle = (owner.startAngle + 360);
                        }
                        // Bands run clockwise from the top, each about 30 degrees, and cycle
                        // through four palettes. Boundary values matched by no branch (13, 43, 73,
                        // 102, 131 to 136, 163 to 167, 194 to 199, 226 to 228, 256 to 259, 284 to
                        // 288, 313 to 316, and 342 up to 360) leave the current palette in place.
                        // Example: endAngle 90 falls in 73 to 102, giving blue, red and yellow.
                        if (owner.endAngle < 13) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980")); //blue
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00")); //red
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510")); //green
                            owner.colorOne = "#433980"; //blue
                            owner.colorTwo = "#F32A00"; //red
                            owner.colorThree = "#AFD510"; //green
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 13) & (owner.endAngle < 43)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A")); //purple
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300")); //orange
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B")); //dark green
                            owner.colorOne = "#4D136A"; //purple
                            owner.colorTwo = "#FC7300"; //orange
                            owner.colorThree = "#007B2B"; //dark green
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 43) & (owner.endAngle < 73)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#B00067")); //pink
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FFCA2C")); //yellow
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#015754")); //dark teal
                            owner.colorOne = "#B00067"; //pink
                            owner.colorTwo = "#FFCA2C"; //yellow
                            owner.colorThree = "#015754"; //dark teal
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 73) & (owner.endAngle < 102)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B")); //blue
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000")); //red
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428")); //yellow
                            owner.colorOne = "#00529B"; //blue
                            owner.colorTwo = "#EC0000"; //red
                            owner.colorThree = "#FFF428"; //yellow
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 102) & (owner.endAngle < 131)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980")); //blue
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00")); //red
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510")); //green
                            owner.colorOne = "#433980"; //blue
                            owner.colorTwo = "#F32A00"; //red
                            owner.colorThree = "#AFD510"; //green
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 136) & (owner.endAngle < 163)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A")); //purple
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300")); //orange
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B")); //dark green
                            owner.colorOne = "#4D136A"; //purple
                            owner.colorTwo = "#FC7300"; //orange
                            owner.colorThree = "#007B2B"; //dark green
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 167) & (owner.endAngle < 194)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#015754")); //dark teal
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#B00067")); //pink
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFCA2C")); //yellow
                            owner.colorOne = "#015754"; //dark teal
                            owner.colorTwo = "#B00067"; //pink
                            owner.colorThree = "#FFCA2C"; //yellow
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 199) & (owner.endAngle < 226)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B")); //blue
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000")); //red
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428")); //yellow
                            owner.colorOne = "#00529B"; //blue
                            owner.colorTwo = "#EC0000"; //red
                            owner.colorThree = "#FFF428"; //yellow
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 228) & (owner.endAngle < 256)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980")); //blue
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00")); //red
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510")); //green
                            owner.colorOne = "#433980"; //blue
                            owner.colorTwo = "#F32A00"; //red
                            owner.colorThree = "#AFD510"; //green
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 259) & (owner.endAngle < 284)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A")); //purple
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300")); //orange
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B")); //dark green
                            owner.colorOne = "#4D136A"; //purple
                            owner.colorTwo = "#FC7300"; //orange
                            owner.colorThree = "#007B2B"; //dark green
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle > 288) & (owner.endAngle < 313)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#015754")); //dark teal
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#B00067")); //pink
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFCA2C")); //yellow
                            owner.colorOne = "#015754"; //dark teal
                            owner.colorTwo = "#B00067"; //pink
                            owner.colorThree = "#FFCA2C"; //yellow
                            owner.colorFour = "#000000"; //black
                        } else if ((owner.endAngle < 342) & (owner.endAngle > 316)) {
                            owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B")); //blue
                            owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000")); //red
                            owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428")); //yellow
                            owner.colorOne = "#00529B"; //blue
                            owner.colorTwo = "#EC0000"; //red
                            owner.colorThree = "#FFF428"; //yellow
                            owner.colorFour = "#000000"; //black
                        }
                        // Swatch 4 shows the fourth colour, which a palette change sets back to black.
                        owner.swatchLayout3.setBackgroundColor(Color.parseColor(owner.colorFour));
                    }
                } else {
                    // Storing the angle on DOWN without rotating means a tap alone never moves the
                    // image or changes colors.
                    owner.angle = Math.toDegrees(Math.atan2(touchX - centerX, centerY - touchY));
                }
                // Consuming DOWN here is what lets the MOVE events of the same gesture reach this
                // listener.
                return true;
            // Button that opens the Abb screen. The resource ending in k is shown while the finger
            // is down, and the normal one is restored on release.
            case 10: {
                // Returning true on ACTION_DOWN tells Android this view wants the rest of the
                // gesture. Without it, the ACTION_UP that starts the activity would never be
                // delivered here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.aboutLayout.setBackgroundResource(R.drawable.abbk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.aboutLayout.setBackgroundResource(R.drawable.abb);
                    // owner.self is the Context for the intent. Request code 0 is shared by every
                    // activity this listener starts, so a result handler cannot tell them apart by
                    // code.
                    Intent intent = new Intent(owner.self, Abb.class);
                    owner.startActivityForResult(intent, 0);
                }
                return true;
            }
            // Same press and release pattern as mode 10, opening FiveBk instead.
            case 9: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.fiveBkLayout.setBackgroundResource(R.drawable.fivebkk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.fiveBkLayout.setBackgroundResource(R.drawable.fivebk);
                    Intent intent = new Intent(owner.self, FiveBk.class);
                    owner.startActivityForResult(intent, 0);
                }
                return true;
            }
            // Opens a dialog with two choices. Its two layouts get mode 6 and mode 5 listeners,
            // which record the choice and open Menwomlike.
            case 8: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.likeLayout.setBackgroundResource(R.drawable.likek);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.likeLayout.setBackgroundResource(R.drawable.like);
                    // A new Dialog is built on every release and stored in owner.likeDialog,
                    // replacing the earlier reference. Modes 5 and 6 dismiss whichever dialog the
                    // field holds at that moment.
                    owner.likeDialog = new Dialog(owner.self);
                    // requestWindowFeature must be called before setContentView, or Android throws
                    // an exception, which is why this line comes first.
                    owner.likeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    owner.likeDialog.setContentView(R.layout.menwomens);
                    // Locks the owning activity to portrait while the dialog is up. No branch of
                    // this listener sets the orientation back.
                    owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // 130 out of 255 is about 51% opacity for the gray backdrop.
                    int alpha = 130; //between 0-255
                    ColorDrawable colorDrawable = new ColorDrawable(Color.GRAY);
                    colorDrawable.setAlpha(alpha);
                    owner.likeDialog.getWindow().setBackgroundDrawable(colorDrawable);
                    // The casts assume both ids are RelativeLayouts in the menwomens layout. A
                    // different view type there would throw ClassCastException, and a missing id
                    // would return null and fail at setOnTouchListener.
                    owner.womenLikeLayout = (RelativeLayout) owner.likeDialog.findViewById(R.id.likewomens);
                    owner.menLikeLayout = (RelativeLayout) owner.likeDialog.findViewById(R.id.likemens);
                    // Modes 5 and 6 are attached only here, so likeDialog and both layouts always
                    // exist by the time those listeners fire.
                    owner.womenLikeLayout.setOnTouchListener(new ColorTouchListener(owner, 5));
                    owner.menLikeLayout.setOnTouchListener(new ColorTouchListener(owner, 6));
                    // Set after the gray drawable, this transparent drawable is the one the window
                    // shows.
                    owner.likeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    owner.likeDialog.show();
                }
                return true;
            }
            // Builds the share dialog: four swatches and labels showing the current four colors,
            // plus two buttons wired to mode 3 (share) and mode 4 (copy).
            case 7: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.openShareLayout.setBackgroundResource(R.drawable.shrek);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.openShareLayout.setBackgroundResource(R.drawable.shre);
                    // A fresh dialog each release. Its views are looked up on it and stored on
                    // owner, overwriting any from an earlier dialog.
                    owner.shareDialog = new Dialog(owner.self);
                    owner.shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    owner.shareDialog.setContentView(R.layout.shar);
                    // Same portrait lock as the like dialog. It is applied to the owner activity,
                    // not to the dialog.
                    owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    int alpha = 130; //between 0-255
                    ColorDrawable colorDrawable = new ColorDrawable(Color.GRAY);
                    colorDrawable.setAlpha(alpha);
                    owner.shareDialog.getWindow().setBackgroundDrawable(colorDrawable);
                    // These lookups are stored on the owner because modes 3 and 4 use shareLayout
                    // and copyColorsLayout later.
                    owner.shareColorLayout0 = owner.shareDialog.findViewById(R.id.layc0);
                    owner.shareColorLayout1 = owner.shareDialog.findViewById(R.id.layc1);
                    owner.shareColorLayout2 = owner.shareDialog.findViewById(R.id.layc2);
                    owner.shareColorLayout3 = owner.shareDialog.findViewById(R.id.layc3);
                    owner.copyColorsLayout = owner.shareDialog.findViewById(R.id.laycopy);
                    owner.shareLayout = owner.shareDialog.findViewById(R.id.layshrclrs);
                    owner.shareColorText0 = owner.shareDialog.findViewById(R.id.txtvshr0);
                    owner.shareColorText1 = owner.shareDialog.findViewById(R.id.txtvshr1);
                    owner.shareColorText2 = owner.shareDialog.findViewById(R.id.txtvshr2);
                    owner.shareColorText3 = owner.shareDialog.findViewById(R.id.txtvshr3);
                    // Each color string must be in a form Color.parseColor accepts, or it throws
                    // IllegalArgumentException. Every string this class assigns is #RRGGBB.
                    owner.shareColorLayout0.setBackgroundColor(Color.parseColor(owner.colorOne));
                    owner.shareColorLayout1.setBackgroundColor(Color.parseColor(owner.colorTwo));
                    owner.shareColorLayout2.setBackgroundColor(Color.parseColor(owner.colorThree));
                    owner.shareColorLayout3.setBackgroundColor(Color.parseColor(owner.colorFour));
                    // Label text is the stored string, then " /  RGB: ", then
                    // ColorBlock.colorToRgbString's result for it. For colorOne "#433980" it
                    // starts "#433980 /  RGB: ".
                    owner.shareColorText0.setText(owner.colorOne + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorOne));
                    owner.shareColorText1.setText(owner.colorTwo + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorTwo));
                    owner.shareColorText2.setText(owner.colorThree + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorThree));
                    owner.shareColorText3.setText(owner.colorFour + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorFour));
                    // Modes 3 and 4 are attached only inside this dialog, so the views and
                    // shareDialog they use are always set before they fire.
                    owner.shareLayout.setOnTouchListener(new ColorTouchListener(owner, 3));
                    owner.copyColorsLayout.setOnTouchListener(new ColorTouchListener(owner, 4));
                    // Replaces the gray drawable set above, so the window shown is transparent.
                    owner.shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    owner.shareDialog.show();
                }
                return true;
            }
            // "Men" choice in the like dialog. It records index 0, closes the dialog and opens
            // Menwomlike.
            case 6: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.menLikeLayout.setBackgroundResource(R.drawable.menk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.menLikeLayout.setBackgroundResource(R.drawable.men);
                    // selectedIndex is static on ColorBlock, so it is shared by every ColorBlock
                    // instance. It is written before the activity starts, so the value is already
                    // in place when Menwomlike is launched.
                    ColorBlock.selectedIndex = 0;
                    // Requires mode 8 to have set likeDialog, which holds because only mode 8
                    // attaches this listener.
                    owner.likeDialog.dismiss();
                    Intent intent = new Intent(owner.self, Menwomlike.class);
                    owner.startActivityForResult(intent, 0);
                }
                return true;
            }
            // "Women" choice. It is identical to mode 6 except that it records index 1.
            case 5: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.womenLikeLayout.setBackgroundResource(R.drawable.womk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.womenLikeLayout.setBackgroundResource(R.drawable.wom);
                    ColorBlock.selectedIndex = 1;
                    owner.likeDialog.dismiss();
                    Intent intent = new Intent(owner.self, Menwomlike.class);
                    owner.startActivityForResult(intent, 0);
                }
                return true;
            }
            // Copies the four colors as text to the clipboard, then closes the share dialog. It
            // relies on mode 7 having set copyColorsLayout and shareDialog.
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.copyColorsLayout.setBackgroundResource(R.drawable.shrek);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.copyColorsLayout.setBackgroundResource(R.drawable.shre);
                    // Each color is parsed, its alpha byte is masked off, and the result is
                    // printed as six uppercase hex digits. "#433980" parses to 0xFF433980, is
                    // masked to 0x433980 and prints "#433980". Lines are separated by \n and
                    // numbered Clr 1 to Clr 4.
                    owner.paletteText = "Clr 1: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorOne))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorOne) + "\nClr 2: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorTwo))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorTwo) + "\nClr 3: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorThree))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorThree) + "\nClr 4: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorFour))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorFour);
                    // CLIPBOARD_SERVICE is fetched through owner.self, the same Context used for
                    // the dialogs and intents.
                    ClipboardManager clipboard = (ClipboardManager) owner.self.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "label" is the clip's user-visible description. The palette text is the
                    // clip's content.
                    ClipData clip = ClipData.newPlainText("label", owner.paletteText);
                    clipboard.setPrimaryClip(clip);
                    // Dismisses only after the clip is set, so the copy happens even though the
                    // dialog closes on the same release.
                    owner.shareDialog.dismiss();
                }
                return true;
            // Sends the four colors as plain text through the system chooser. Unlike mode 4, it
            // leaves the share dialog open.
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.shareLayout.setBackgroundResource(R.drawable.shreclrk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.shareLayout.setBackgroundResource(R.drawable.shreclr);
                    // Same text as the copy button builds. paletteText on owner is overwritten by
                    // whichever of the two ran last.
                    owner.paletteText = "Clr 1: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorOne))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorOne) + "\nClr 2: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorTwo))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorTwo) + "\nClr 3: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorThree))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorThree) + "\nClr 4: " + String.format("#%06X", (0xFFFFFF & Color.parseColor(owner.colorFour))) + " /  RGB: " + ColorBlock.colorToRgbString(owner.colorFour);
                    // Creates an ACTION_SEND intent; its type and text are added below.
                    Intent sendIntent = new Intent().setAction(Intent.ACTION_SEND);
                    // The calling package is put under both the androidx and the older
                    // support-library keys, so a receiver reading either key finds it.
                    sendIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", owner.getPackageName());
                    sendIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", owner.getPackageName());
                    // This flag is set on the inner send intent. The chooser intent built at the
                    // end does not carry it.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    Activity activity = null;
                    // Walks down ContextWrapper base contexts until it finds an Activity. If owner
                    // is itself an Activity, the first iteration stops there. If the chain ends
                    // first, activity stays null and the activity extras are skipped.
                    for (Context context = owner; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                    }
                    // The calling component is added under both key names, matching the package
                    // extras above.
                    if (activity != null) {
                        ComponentName callingActivity = activity.getComponentName();
                        sendIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                        sendIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
                    }
                    // A text/plain type with EXTRA_TEXT as a CharSequence is what text-share
                    // targets read.
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) owner.paletteText);
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // These three steps leave the intent carrying only text: no stream extra, no
                    // clip data, and no read-URI grant flag for the receiver.
                    sendIntent.removeExtra(Intent.EXTRA_STREAM);
                    sendIntent.setClipData(null);
                    sendIntent.setFlags(sendIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Starts the chooser from owner, not owner.self. "Chooser title" is the title
                    // shown over the list of targets.
                    owner.startActivity(Intent.createChooser(sendIntent, "Chooser title"));
                    return true;
                }
                // Reached for MOVE, CANCEL and other actions, which are consumed with no change.
                return true;
            // Opens the neutral-color dialog. Its twenty cells each get a mode 12 listener, and
            // the default branch below maps the touched cell's id to a fourth color.
            case 11:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.neutralLayout.setBackgroundResource(R.drawable.nutralk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.neutralLayout.setBackgroundResource(R.drawable.nutral);
                    // As with the other dialogs, a new one replaces owner.neutralDialog on each
                    // release, and the default branch dismisses whichever dialog the field holds.
                    owner.neutralDialog = new Dialog(owner.self);
                    owner.neutralDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    owner.neutralDialog.setContentView(R.layout.neutral);
                    owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //sets orientation to portrait
                    int alpha = 130; //between 0-255  // 0 = transparent / 255 = opaque
                    ColorDrawable colorDrawable = new ColorDrawable(Color.GRAY);
                    colorDrawable.setAlpha(alpha); // value between 0-255
                    owner.neutralDialog.getWindow().setBackgroundDrawable(colorDrawable);
                    // Twenty cells, with ids lay0 to lay3, lay00 to lay03 and lay20 to lay43,
                    // looked up in the neutral layout. Each cast requires a RelativeLayout there.
                    owner.neutralCell0 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay0);
                    owner.neutralCell1 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay1);
                    owner.neutralCell2 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay2);
                    owner.neutralCell3 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay3);
                    owner.neutralCell4 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay00);
                    owner.neutralCell5 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay01);
                    owner.neutralCell6 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay02);
                    owner.neutralCell7 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay03);
                    owner.neutralCell8 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay20);
                    owner.neutralCell9 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay21);
                    owner.neutralCell10 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay22);
                    owner.neutralCell11 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay23);
                    owner.neutralCell12 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay30);
                    owner.neutralCell13 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay31);
                    owner.neutralCell14 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay32);
                    owner.neutralCell15 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay33);
                    owner.neutralCell16 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay40);
                    owner.neutralCell17 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay41);
                    owner.neutralCell18 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay42);
                    owner.neutralCell19 = (RelativeLayout) owner.neutralDialog.findViewById(R.id.lay43);
                    // Mode 12 has no case of its own, so these cells are handled by the default
                    // branch, which picks the color by view id.
                    owner.neutralCell0.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell1.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell2.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell3.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell4.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell5.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell6.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell7.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell8.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell9.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell10.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell11.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell12.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell13.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell14.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell15.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell16.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell17.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell18.setOnTouchListener(new ColorTouchListener(owner, 12));
                    owner.neutralCell19.setOnTouchListener(new ColorTouchListener(owner, 12));
                    // This transparent drawable replaces the gray one set above, so it is the
                    // background shown.
                    owner.neutralDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    owner.neutralDialog.show();
                }
                return true;
            // Step-up button. On release, if counter is below 11 it is raised by one, the palette
            // for the new step is applied and the image is rotated to that step's angle. At 11 the
            // release only restores the drawable.
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.upLayout.setBackgroundResource(R.drawable.upk);
                    return true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        owner.upLayout.setBackgroundResource(R.drawable.up);
                        // Keeps counter at 11 or below. For example, counter 3 becomes 4, which
                        // selects angle 120 and the blue, red and green palette.
                        if (owner.counter < 11) {
                            owner.counter++;
                            // Twelve steps map to angles inside the mode 2 bands with the same
                            // palettes, so pressing buttons and dragging show matching colors at
                            // matching angles. The four palettes repeat every four steps; step 2
                            // lists pink, yellow and teal, while steps 6 and 10 list teal, pink
                            // and yellow.
                            switch (owner.counter) {
                                case 0:
                                    // Step 0 uses 360 rather than 0, the same position on the
                                    // dial, which matches how mode 2 maps a straight-up touch to
                                    // 360.
                                    owner.startAngle = 360;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));
                                    owner.colorOne = "#433980";
                                    owner.colorTwo = "#F32A00";
                                    owner.colorThree = "#AFD510";
                                    owner.colorFour = "#000000";
                                    break;
                                case 1:
                                    owner.startAngle = 28;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B"));
                                    owner.colorOne = "#4D136A";
                                    owner.colorTwo = "#FC7300";
                                    owner.colorThree = "#007B2B";
                                    owner.colorFour = "#000000";
                                    break;
                                case 2:
                                    owner.startAngle = 59;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#B00067"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FFCA2C"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#015754"));
                                    owner.colorOne = "#B00067";
                                    owner.colorTwo = "#FFCA2C";
                                    owner.colorThree = "#015754";
                                    owner.colorFour = "#000000";
                                    break;
                                case 3:
                                    owner.startAngle = 92;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428"));
                                    owner.colorOne = "#00529B";
                                    owner.colorTwo = "#EC0000";
                                    owner.colorThree = "#FFF428";
                                    owner.colorFour = "#000000";
                                    break;
                                case 4:
                                    owner.startAngle = 120;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));
                                    owner.colorOne = "#433980";
                                    owner.colorTwo = "#F32A00";
                                    owner.colorThree = "#AFD510";
                                    owner.colorFour = "#000000";
                                    break;
                                case 5:
                                    owner.startAngle = 148;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B"));
                                    owner.colorOne = "#4D136A";
                                    owner.colorTwo = "#FC7300";
                                    owner.colorThree = "#007B2B";
                                    owner.colorFour = "#000000";
                                    break;
                                // Same three colors as step 2, but the swatch order starts with
                                // teal, matching the 167 to 194 drag band.
                                case 6:
                                    owner.startAngle = 179;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#015754"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#B00067"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFCA2C"));
                                    owner.colorOne = "#015754";
                                    owner.colorTwo = "#B00067";
                                    owner.colorThree = "#FFCA2C";
                                    owner.colorFour = "#000000";
                                    break;
                                case 7:
                                    owner.startAngle = 210;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428"));
                                    owner.colorOne = "#00529B";
                                    owner.colorTwo = "#EC0000";
                                    owner.colorThree = "#FFF428";
                                    owner.colorFour = "#000000";
                                    break;
                                case 8:
                                    owner.startAngle = 242;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));
                                    owner.colorOne = "#433980";
                                    owner.colorTwo = "#F32A00";
                                    owner.colorThree = "#AFD510";
                                    owner.colorFour = "#000000";
                                    break;
                                case 9:
                                    owner.startAngle = 272;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B"));
                                    owner.colorOne = "#4D136A";
                                    owner.colorTwo = "#FC7300";
                                    owner.colorThree = "#007B2B";
                                    owner.colorFour = "#000000";
                                    break;
                                case 10:
                                    owner.startAngle = 300;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#015754"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#B00067"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFCA2C"));
                                    owner.colorOne = "#015754";
                                    owner.colorTwo = "#B00067";
                                    owner.colorThree = "#FFCA2C";
                                    owner.colorFour = "#000000";
                                    break;
                                case 11:
                                    owner.startAngle = 329;
                                    owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B"));
                                    owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000"));
                                    owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428"));
                                    owner.colorOne = "#00529B";
                                    owner.colorTwo = "#EC0000";
                                    owner.colorThree = "#FFF428";
                                    owner.colorFour = "#000000";
                                    break;
                            }
                            // The palette branches reset colorFour to black, so this line also
                            // discards any neutral color picked earlier.
                            owner.swatchLayout3.setBackgroundColor(Color.parseColor(owner.colorFour));
                            // Rotation comes after the colors are set and uses the new step's
                            // fixed angle, not any angle left over from a drag.
                            ColorBlock.rotateImage(owner, owner.startAngle);
                        }
                    }
                    // Both the DOWN branch and this path return, so control never falls through
                    // into case 0.
                    return true;
                }
            // Step-down button, the mirror of mode 1. It lowers counter by one when counter is
            // above 0 and applies that step's palette and angle.
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.downLayout.setBackgroundResource(R.drawable.dwnk);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    owner.downLayout.setBackgroundResource(R.drawable.dwn);
                    // Keeps counter at 0 or above. For example, counter 1 becomes 0, which selects
                    // angle 360 and the blue, red and green palette.
                    if (owner.counter > 0) {
                        owner.counter--;
                        // Uses the same step table as mode 1, so stepping up and then down returns
                        // to the same palette and angle.
                        switch (owner.counter) {
                            case 0:
                                owner.startAngle = 360;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));
                                owner.colorOne = "#433980";
                                owner.colorTwo = "#F32A00";
                                owner.colorThree = "#AFD510";
                                owner.colorFour = "#000000";
                                break;
                            case 1:
                                owner.startAngle = 28;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B"));
                                owner.colorOne = "#4D136A";
                                owner.colorTwo = "#FC7300";
                                owner.colorThree = "#007B2B";
                                owner.colorFour = "#000000";
                                break;
                            case 2:
                                owner.startAngle = 59;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#B00067"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FFCA2C"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#015754"));
                                owner.colorOne = "#B00067";
                                owner.colorTwo = "#FFCA2C";
                                owner.colorThree = "#015754";
                                owner.colorFour = "#000000";
                                break;
                            case 3:
                                owner.startAngle = 92;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428"));
                                owner.colorOne = "#00529B";
                                owner.colorTwo = "#EC0000";
                                owner.colorThree = "#FFF428";
                                owner.colorFour = "#000000";
                                break;
                            case 4:
                                owner.startAngle = 120;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));
                                owner.colorOne = "#433980";
                                owner.colorTwo = "#F32A00";
                                owner.colorThree = "#AFD510";
                                owner.colorFour = "#000000";
                                break;
                            case 5:
                                owner.startAngle = 148;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B"));
                                owner.colorOne = "#4D136A";
                                owner.colorTwo = "#FC7300";
                                owner.colorThree = "#007B2B";
                                owner.colorFour = "#000000";
                                break;
                            case 6:
                                owner.startAngle = 179;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#015754"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#B00067"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFCA2C"));
                                owner.colorOne = "#015754";
                                owner.colorTwo = "#B00067";
                                owner.colorThree = "#FFCA2C";
                                owner.colorFour = "#000000";
                                break;
                            case 7:
                                owner.startAngle = 210;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428"));
                                owner.colorOne = "#00529B";
                                owner.colorTwo = "#EC0000";
                                owner.colorThree = "#FFF428";
                                owner.colorFour = "#000000";
                                break;
                            case 8:
                                owner.startAngle = 242;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#433980"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#F32A00"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#AFD510"));
                                owner.colorOne = "#433980";
                                owner.colorTwo = "#F32A00";
                                owner.colorThree = "#AFD510";
                                owner.colorFour = "#000000";
                                break;
                            case 9:
                                owner.startAngle = 272;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#4D136A"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#FC7300"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#007B2B"));
                                owner.colorOne = "#4D136A";
                                owner.colorTwo = "#FC7300";
                                owner.colorThree = "#007B2B";
                                owner.colorFour = "#000000";
                                break;
                            case 10:
                                owner.startAngle = 300;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#015754"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#B00067"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFCA2C"));
                                owner.colorOne = "#015754";
                                owner.colorTwo = "#B00067";
                                owner.colorThree = "#FFCA2C";
                                owner.colorFour = "#000000";
                                break;
                            case 11:
                                owner.startAngle = 329;
                                owner.swatchLayout0.setBackgroundColor(Color.parseColor("#00529B"));
                                owner.swatchLayout1.setBackgroundColor(Color.parseColor("#EC0000"));
                                owner.swatchLayout2.setBackgroundColor(Color.parseColor("#FFF428"));
                                owner.colorOne = "#00529B";
                                owner.colorTwo = "#EC0000";
                                owner.colorThree = "#FFF428";
                                owner.colorFour = "#000000";
                                break;
                        }
                        // As in mode 1, this sets swatch 4 back to black after a step, replacing
                        // any neutral pick.
                        owner.swatchLayout3.setBackgroundColor(Color.parseColor(owner.colorFour));
                        // Rotates to the new step's fixed angle.
                        ColorBlock.rotateImage(owner, owner.startAngle);
                    }
                }
                return true;
            // Handles mode 12, used by the neutral cells, and any other mode value not listed
            // above.
            default: {
                // a neutral color was picked in the neutral dialog: it becomes the fourth color
                int id = view.getId();
                // Each cell id sets both swatch 4 and colorFour to one fixed color, so share and
                // copy pick up the neutral choice until the next palette change resets it to
                // black.
                if (id == R.id.lay0) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    owner.colorFour = "#FFFFFF";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay1) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#FEFBE8"));
                    owner.colorFour = "#FEFBE8";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay2) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#F8F2DA"));
                    owner.colorFour = "#F8F2DA";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay3) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#E0E0E0"));
                    owner.colorFour = "#E0E0E0";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay00) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#CEE3E8"));
                    owner.colorFour = "#CEE3E8";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay01) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#ECDFCC"));
                    owner.colorFour = "#ECDFCC";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay02) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#F1D5BF"));
                    owner.colorFour = "#F1D5BF";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay03) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#ECDBBD"));
                    owner.colorFour = "#ECDBBD";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay20) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#E5CA9B"));
                    owner.colorFour = "#E5CA9B";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay21) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#C7924E"));
                    owner.colorFour = "#C7924E";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay22) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#B79474"));
                    owner.colorFour = "#B79474";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay23) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#A18B80"));
                    owner.colorFour = "#A18B80";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay30) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#4F799F"));
                    owner.colorFour = "#4F799F";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay31) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#777777"));
                    owner.colorFour = "#777777";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay32) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#5E5E3C"));
                    owner.colorFour = "#5E5E3C";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay33) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#6D6147"));
                    owner.colorFour = "#6D6147";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay40) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#282051"));
                    owner.colorFour = "#282051";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay41) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#562F10"));
                    owner.colorFour = "#562F10";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay42) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#2D2D2D"));
                    owner.colorFour = "#2D2D2D";
                    owner.neutralDialog.dismiss();
                } else if (id == R.id.lay43) {
                    owner.swatchLayout3.setBackgroundColor(Color.parseColor("#000000"));
                    owner.colorFour = "#000000";
                    owner.neutralDialog.dismiss();
                }
                // Returned for every event on these views, including the ones after the dialog is
                // gone.
                return true;
            }
        }
    }

}
