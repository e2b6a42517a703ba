/*
 * Builds an error dialog whose buttons come from an optional JSON object or, when it has none, a
 * single OK button. Each public factory funnels into the private newInstance, which calls
 * loadConfig to store the JSON button array and blank a plain "Error" title, then
 * newMaterialConfig to turn that array into up to three buttons before initialise applies the
 * config. JSON button clicks open their URL, queue an analytics interaction and notify the dismiss
 * listener. The analytics helper is fetched in onAttach, so the click and cancel handlers rely on
 * the dialog having been attached first.
 */
package com.fenletra.netbank.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.inject.HasUiAppComponent;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErrorDialog extends CommonDialog {

    /**
     * Caps the JSON-driven buttons at three, one for each slot in the positive, negative and
     * neutral map used when building buttons.
     */
    private static final int mMaxDynamicButtons = 3;

    /**
     * Called when a button is pressed or the dialog is dismissed; cleared in onDetach so the
     * dialog stops holding the host's callback once detached.
     */
    private DismissDialogListener mDismissDialogListener;

    /**
     * Entries under the "errorMessageButtons" key, or null when no JSON was passed or the key is
     * absent; set in loadConfig and read when building buttons and on cancel.
     */
    private JSONArray mErrorButtons;

    /**
     * Assigned in onAttach from the application component; the JSON button handler and onCancel
     * both use it.
     */
    private UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils;

    private LinearLayout mButtonPanel;

    public static ErrorDialog newInstance(final String title, final String message, final JSONObject errorJson) {
        // Keeps the OK label and stays cancelable; any buttons in errorJson replace the OK button.
        return newInstance(title, message, BaseResources.string.btn_okay, errorJson, true);
    }

    public static ErrorDialog newInstance(final String title, final String message) {
        return newInstance(title, message, BaseResources.string.btn_okay, null, true);
    }

    public static ErrorDialog newInstance(final String title, final String message, final boolean cancelable) {
        return newInstance(title, message, BaseResources.string.btn_okay, null, cancelable);
    }

    private static ErrorDialog newInstance(final String title, final String message, int positiveButtonTextId,
            final JSONObject errorJson, boolean cancelable) {
        ErrorDialog errorDialog = new ErrorDialog();
        // loadConfig must run on this instance before the config is built, because it stores
        // mErrorButtons, which newMaterialConfig then reads.
        errorDialog.initialise(errorDialog.loadConfig(title, message, positiveButtonTextId, errorJson, cancelable));
        return errorDialog;
    }

    private CommonDialog.Config loadConfig(final String title, final String message, int positiveButtonTextId,
            final JSONObject errorJson, boolean cancelable) {
        mErrorButtons = errorJson != null ? errorJson.optJSONArray("errorMessageButtons") : null;

        String dialogTitle = title;
        // A title of "Error" in any letter case, such as "ERROR", becomes an empty title; any
        // other title, including null or empty, passes through unchanged.
        if (!TextUtils.isEmpty(title) && title.equalsIgnoreCase("Error")) {
            dialogTitle = "";
        }

        return newMaterialConfig(dialogTitle, message, positiveButtonTextId, cancelable);
    }

    private CommonDialog.Config newMaterialConfig(final String title, final String message, int positiveButtonTextId,
            boolean cancelable) {

        CommonDialog.Config dialogConfig = new CommonDialog.Config(DialogUtils.getStyle(), cancelable);
        dialogConfig.setTitle(title).setMessage(message);

        int buttonCount = 0;
        if (mErrorButtons != null) {
            // For example, an array of five entries yields three buttons, while an empty array
            // yields zero and falls through to the single OK button.
            buttonCount = Math.min(mErrorButtons.length(), mMaxDynamicButtons);
        }

        if (buttonCount > 0) {
            // Index i picks the slot: the first JSON entry becomes the positive button, the second
            // the negative and the third the neutral.
            int[] buttonMap = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL};
            for (int i = 0; i < buttonCount; i++) {
                JSONObject errorButton = mErrorButtons.optJSONObject(i);
                // optString returns an empty string for a missing key, so an entry without "Url"
                // makes a button that only tracks the click and notifies the listener.
                final String buttonText = errorButton.optString("Text");
                final String buttonUrl = errorButton.optString("Url");
                DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onButtonUrlClick(buttonText, buttonUrl);
                    }
                };
                dialogConfig.setButtonInfo(buttonMap[i], buttonText, buttonListener);
            }
        } else {
            DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mDismissDialogListener != null) {
                        mDismissDialogListener.onDismiss();
                    }
                }
            };
            // With no JSON buttons, the dialog's only button uses the given label id and just
            // notifies the dismiss listener.
            dialogConfig.setPositiveButton(positiveButtonTextId, buttonListener);
        }
        return dialogConfig;
    }

    private void onButtonUrlClick(final String buttonText, final String buttonUrl) {
        // An empty URL skips the browser, but the interaction is still tracked and the listener
        // still notified.
        if (!TextUtils.isEmpty(buttonUrl)) {
            BrowserUtils.launchBrowser(getActivity(), buttonUrl);
        }
        // The tracked name is "f5outage-" plus the sanitised button text, so it changes with the
        // text supplied in the JSON.
        uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance("f5outage", "f5outage-" +
                uiOmnitureAnalyticsUtils.sanitiseNameOnInstance(buttonText));
        if (mDismissDialogListener != null) {
            mDismissDialogListener.onDismiss();
        }
    }

    public void setDismissDialogListener(DismissDialogListener dismissDialogListener) {
        mDismissDialogListener = dismissDialogListener;
    }

    @Override
    public void onAttach(Context context) {
        // The application object must implement HasUiAppComponent, or this cast throws; the helper
        // is fetched before super.onAttach, so it is set before any later callback uses it.
        uiOmnitureAnalyticsUtils = ((HasUiAppComponent) context.getApplicationContext()).getAppComponent()
                .getUiOmnitureAnalyticsUtils();
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel is tracked only when a button array was present, even an empty one, so dialogs
        // built without JSON buttons report nothing.
        if (mErrorButtons != null) {
            uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance("f5outage", "f5outage-cancel");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mDismissDialogListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener is notified on every dismissal, in addition to the calls made by the button
        // handlers.
        if (mDismissDialogListener != null) {
            mDismissDialogListener.onDismiss();
        }
    }
}
