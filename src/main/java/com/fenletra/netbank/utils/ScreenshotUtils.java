/*
 * Keeps one captured activity screenshot and at most one dialog showing it, both in static fields.
 * saveScreenshot captures the bitmap through BitmapUtils. showScreenshotDialog first dismisses any
 * open dialog, then shows the held bitmap in a CommonDialog. When the dialog shows, it opens the
 * activity's progress dialog and later runs the caller's callback. When it is dismissed, it
 * recycles the bitmap. saveScreenshot must run before showScreenshotDialog, or nothing is shown.
 */
package com.fenletra.netbank.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;

public class ScreenshotUtils {
    /**
     * Set by saveScreenshot and cleared by the dialog's dismiss listener, which also recycles the
     * bitmap.
     */
    private static Bitmap sScreenshot;
    /**
     * The dialog currently shown, or null; closeScreenDialog dismisses it and resets this to null.
     */
    private static CommonDialog sScreenDialog;

    static Bitmap getScreenshot() {
        return sScreenshot;
    }

    static void setScreenshot(Bitmap screenshot) {
        sScreenshot = screenshot;
    }

    public static void closeScreenDialog() {
        DialogFragment screenDialog = sScreenDialog;
        if (screenDialog != null) {
            screenDialog.dismiss();
            sScreenDialog = null;
        }
    }

    public static void saveScreenshot(Activity context) {
        sScreenshot = BitmapUtils.getScreenshot(context);
    }

    public static void showScreenshotDialog(final BaseMvpActivity activity, final Runnable onScreenshotReady) {
        // An open dialog is dismissed first, which recycles the screenshot it shows through its
        // dismiss listener.
        closeScreenDialog();
        if (sScreenshot != null) {
            // Copied to a final local so the listeners keep working on this bitmap even if the
            // static field is replaced later.
            final Bitmap screenshot = sScreenshot;
            final CommonDialog.Config config = new CommonDialog.Config(R.style.AppBaseTheme);
            config.setCustomView(R.layout.dialog_screen, new CommonDialog.OnInflateListener() {
                @Override
                public void onCustomViewInflate(CommonDialog dialog, View customView) {
                    ImageView ivwScreen = (ImageView) customView.findViewById(R.id.ivwScreen);
                    ivwScreen.setImageBitmap(screenshot);
                    // Stores the image view in the config so the show listener, which only
                    // receives the DialogInterface, can reach it.
                    config.setObject(R.id.ivwScreen, ivwScreen);
                }
            })
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        activity.showProgressDialog();
                        if (onScreenshotReady != null) {
                            View ivwScreen = (View) config.getObject(R.id.ivwScreen);
                            // Posting on the image view runs the callback on the UI thread 50 ms
                            // later, not inside onShow itself.
                            ivwScreen.postDelayed(onScreenshotReady, 50);
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears the field only if it still holds this bitmap, so a newer
                        // screenshot saved while the dialog was open is kept.
                        if (sScreenshot == screenshot) {
                            sScreenshot = null;
                        }
                        // Every dismiss recycles the bitmap, so it cannot be shown again; a new
                        // saveScreenshot is needed before the next dialog.
                        screenshot.recycle();
                    }
                });

            sScreenDialog = CommonDialog.create(config);
            sScreenDialog.show(activity, "SCREEN");
        }
    }
}
