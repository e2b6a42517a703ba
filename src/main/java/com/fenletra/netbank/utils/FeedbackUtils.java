/*
 * Decides whether to offer a feedback survey and, if so, shows a two-button dialog that can open
 * the survey page in the browser. checkDisplaySurveyFlag sets the shared showCESAlert flag from a
 * stored pending flag or the login JSON. openDialogForFeedback later reads that flag, queues
 * analytics interactions for the button pressed, and then clears it. The state lives on the lazily
 * created singleton from getInstance, so the flag must be set on that instance before the dialog
 * call. The calling activity is finished on request, either after a button click or at once when
 * no dialog is shown.
 */
package com.fenletra.netbank.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.storage.DataStorage;

import org.json.JSONObject;

public class FeedbackUtils implements UiFeedbackUtils {

    /**
     * When true, openDialogForFeedback shows the survey dialog. Each button click clears it on the
     * singleton, so one set gives at most one dialog.
     */
    private boolean showCESAlert;
    /**
     * Picks the analytics label for RECEIPT_PAYMENTS clicks. It is read when the button is
     * clicked, not when the dialog opens, and only the negative button resets it to false.
     */
    private boolean isScheduledTransaction;
    private static final String BROWSER_DIALOG_TAG = "browserDialog";
    /**
     * Created by getInstance on first use and shared by the static and instance methods.
     */
    private static FeedbackUtils feedbackUtilsSingleton;

    public final static String isCesPendingPrefKey       = "isCesPedning";
    public final static String isCesFacebookPendingPrefKey       = "isCesFacebookPedning";

    public FeedbackUtils() {
        showCESAlert = false;
        isScheduledTransaction = false;
    }

    /**
     * Returns true when the survey should be offered and records the same decision in the
     * singleton's flag. A stored Facebook pending flag wins and is consumed. Otherwise the
     * DisplaySurveyLink value decides: the exact text "true" enables the survey, while "TRUE" or
     * "1" disables it. A null JSON or an absent key leaves the flag unchanged and returns false.
     */
    public static boolean checkDisplaySurveyFlag(final DataStorage dataStorage, final JSONObject loginJSONObject) {

        boolean displaySurveyAlert = false;

        // a pending Facebook feedback shows the alert and clears the pending flag
        if (dataStorage.get(isCesFacebookPendingPrefKey, false)) {
            FeedbackUtils.getInstance().setShowCESAlert(true);
            // Clearing the stored flag makes the Facebook case fire only once.
            dataStorage.set(isCesFacebookPendingPrefKey, false);

            return true;
        }
        else {
            // parse the login json for display survey value
            if (loginJSONObject != null && loginJSONObject.has("DisplaySurveyLink")) {
                // optString compares the value as text, so a JSON boolean true also matches
                // because it converts to "true".
                if (loginJSONObject.optString("DisplaySurveyLink").equals("true")) {
                    FeedbackUtils.getInstance().setShowCESAlert(true);

                    displaySurveyAlert = true;
                }
                else {
                    // Unlike the missing-key case, an explicit value other than "true" switches
                    // off an alert that was set earlier.
                    FeedbackUtils.getInstance().setShowCESAlert(false);
                }
            }
        }

        return displaySurveyAlert;
    }

    /**
     * Builds the survey URL with os, app and trigger query parameters. RECEIPT gives
     * trigger=receipt and LOGOFF gives trigger=logoff; a value matching neither case returns the
     * base address with no query.
     */
    private String getAppendedUrls(FeedbackUtils.TRIGGER_TYPE use_case, Activity activity) {
        String appendedUrl = "https://www.bank.example/personal/eform/banking-app.html";

        switch (use_case) {
          case RECEIPT:
            appendedUrl = appendedUrl + "?os=Android&app=" + "5.32.0.2471" + "&trigger=receipt";
            break;

          case LOGOFF:
            appendedUrl = appendedUrl + "?os=Android&app=" + "5.32.0.2471" + "&trigger=logoff";
            break;
        }

        return appendedUrl;
    }

    /**
     * Every call after the first returns the same object, so flags set through it persist for the
     * life of the process.
     */
    public static FeedbackUtils getInstance() {
        if (feedbackUtilsSingleton == null) {
            feedbackUtilsSingleton = new FeedbackUtils();
        }
        return feedbackUtilsSingleton;
    }

    /**
     * Shows the dialog only when showCESAlert is set; otherwise it only finishes the activity if
     * startDashboardInLogoff is true.
     */
    public void openDialogForFeedback(FragmentActivity activity, boolean startDashboardInLogoff, FEEDBACK_OMNITURE_TAGS omniture_tag, TRIGGER_TYPE use_case) {
        if (showCESAlert) {
            DialogUtils.showTwoButtonDialog(
                    activity, "Give feedback",
                    "Would you like to take a quick survey from your browser about your experience?",
                    BaseResources.string.btn_cancel,
                    BaseResources.string.btn_okay,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative button opens the browser and resets
                            // isScheduledTransaction. The positive button only logs, finishes and
                            // clears the flag.
                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                // A tag matching neither case queues no interaction, but the code
                                // still goes on to launch the browser.
                                switch (omniture_tag) {
                                    case DASHBOARD: {
                                        OmnitureAnalyticsUtils.queueTrackInteraction("dashboard-main", "feedback-ok");
                                    }
                                    break;
                                    case RECEIPT_PAYMENTS:

                                        if (isScheduledTransaction) {
                                            OmnitureAnalyticsUtils.queueTrackInteraction("future-transaction-receipt", "feedback-cancel");

                                        } else {
                                            OmnitureAnalyticsUtils.queueTrackInteraction("payments:receipt", "feedback-ok");
                                        }
                                        setScheduledTransaction(false);
                                        break;

                                }

                                // use_case selects the trigger parameter of the opened URL, as
                                // built by getAppendedUrls.
                                BrowserUtils.launchBrowser(activity, getAppendedUrls(use_case, activity));

                                if (startDashboardInLogoff) {
                                    activity.finish();
                                }

                                // This clears the singleton's flag, so the dialog is not offered
                                // again until checkDisplaySurveyFlag sets it.
                                FeedbackUtils.getInstance().setShowCESAlert(false);
                            } else if (which == DialogInterface.BUTTON_POSITIVE) {

                                switch (omniture_tag) {
                                    case DASHBOARD: {
                                        OmnitureAnalyticsUtils.queueTrackInteraction("dashboard-main", "feedback-cancel");
                                    }
                                    break;
                                    case RECEIPT_PAYMENTS:

                                        if (isScheduledTransaction) {
                                            OmnitureAnalyticsUtils.queueTrackInteraction("future-transaction-receipt", "feedback-cancel");

                                        } else {
                                            OmnitureAnalyticsUtils.queueTrackInteraction("payments:receipt", "feedback-ok");
                                        }

                                        break;

                                }

                                if (startDashboardInLogoff) {
                                    activity.finish();
                                }

                                FeedbackUtils.getInstance().setShowCESAlert(false);
                            }
                        }
                    },
                    BROWSER_DIALOG_TAG);
        } else {
            if (startDashboardInLogoff) {
                activity.finish();
            }
        }
    }

    public void setScheduledTransaction(boolean scheduledTransaction) {
        isScheduledTransaction = scheduledTransaction;
    }

    public void setShowCESAlert(boolean showCESAlert) {
        this.showCESAlert = showCESAlert;
    }

    /**
     * Delegates to the static method, so the singleton's flag is updated even when this is called
     * on another instance.
     */
    @Override
    public boolean uiCheckDisplaySurveyFlag(DataStorage dataStorage, JSONObject loginJSONObject) {
        return checkDisplaySurveyFlag(dataStorage, loginJSONObject);
    }

    @Override
    public void uiOpenDialogForFeedback(FragmentActivity activity, boolean startDashboardInLogoff, FEEDBACK_OMNITURE_TAGS omniture_tag, TRIGGER_TYPE use_case) {
        openDialogForFeedback(activity, startDashboardInLogoff, omniture_tag, use_case);
    }

    @Override
    public void uiSetScheduledTransaction(boolean scheduledTransaction) {
        setScheduledTransaction(scheduledTransaction);
    }
}
