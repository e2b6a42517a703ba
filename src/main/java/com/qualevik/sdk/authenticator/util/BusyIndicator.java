/*
 * Shows or hides one shared busy dialog for the whole process, held in a static field. `setBusy`
 * with busy set to true always dismisses any dialog already held before showing a fresh one, so at
 * most one is tracked. The cancel listener and `setNotBusy` both dismiss the dialog and clear the
 * field, and `isBusy` only reports whether the field is non-null. Any exception while showing or
 * dismissing is swallowed and clears the field.
 */
package com.qualevik.sdk.authenticator.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualevik.sdk.authenticator.ResourceIds;

public class BusyIndicator {

    /**
     * Static, so it is shared across activities; it is non-null exactly while a dialog is
     * considered shown.
     */
    private static BusyDialog dialog;

    public static void setBusy(Activity activity, String message) {
        // Shorthand call: busy, with the progress bar visible, and not cancelable by the user.
        setBusy(activity, true, message, true, false);
    }

    public static void setBusy(Activity activity, boolean busy, String message, boolean showProgress, boolean cancelable) {

        try {
            if (busy) {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        // The previous dialog's window is already gone; nothing left to dismiss.
                    }
                    // Cleared even if `dismiss` threw, so a stale dialog is never reused.
                    dialog = null;
                }
                dialog = new BusyDialog(activity);
                if (!showProgress) {
                    dialog.hideProgress();
                }
                if (message != null) {
                    dialog.setMessage(message);
                }
                dialog.setCancelable(cancelable);
                // Clears the static field on cancel so that `isBusy` turns false when the user
                // backs out of a cancelable dialog.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        if (BusyIndicator.getDialog() != null) {
                            BusyIndicator.getDialog().dismiss();
                            BusyIndicator.setDialog(null);                            
                        }
                    }
                });
                dialog.show();
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            // On any failure no dialog is recorded, so `isBusy` returns false afterwards.
            dialog = null;
        }
    }
    
    /**
     * Package-private accessors used by the anonymous cancel listener.
     */
    static BusyDialog getDialog() {
        return dialog;
    }
    
    static void setDialog(BusyDialog value) {
        dialog = value;
    }

    /**
     * Title-less dialog with a transparent window background, whose content comes from the `busy`
     * layout.
     */
    private static class BusyDialog extends Dialog {

        TextView messageView = null;
        ProgressBar progressBar;

        public void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

        public void setMessage(CharSequence message) {
            messageView.setText(message);
        }

        public BusyDialog(Context context) {
            super(context);

            // The title feature must be requested before `setContentView`, which is why this call
            // comes first.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(ResourceIds.layout.busy);
            getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            messageView = (TextView) findViewById(ResourceIds.id.message);
            progressBar = (ProgressBar) findViewById(ResourceIds.id.progress);
        }
    }

    public static boolean isBusy() {
        return (dialog != null);
    }
    
    /**
     * Hides the dialog; the message, progress and cancelable arguments are ignored when busy is
     * false.
     */
    public static void setNotBusy(Activity activity) {
        setBusy(activity, false, null, true, false);
    }
}
