/*
 * Puts error, alert, progress and toast UI on a FragmentActivity. Error text goes through
 * showErrorDialog: the event overload pulls the title, message and outage JSON out of the
 * ErrorEvent subtype and hands them to the string overload. That overload checks the lifecycle,
 * splits a "title: message" string at its first colon and shows an ErrorDialog under the
 * ERROR_DIALOG tag. The generic and no-network alerts build DialogAlert instances identified by
 * the ids in the companion object. showProgressDialog returns the Dialog, which the caller keeps
 * and later passes to hideProgressDialog; the class itself holds no state.
 */
package com.fenletra.netbank.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.events.OutageErrorEvent
import com.fenletra.netbank.events.ValidationErrorEvent
import com.fenletra.netbank.extensions.actionBarHeight
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.legacywidgets.CommonDialog

import javax.inject.Inject
import org.json.JSONObject

import timber.log.Timber

class BaseDialogsUtil @Inject constructor() {

    /**
     * Shows nothing when errorMessage is null or empty. Only a ValidationErrorEvent supplies a
     * title and only an OutageErrorEvent supplies JSON; any other event passes null for both.
     */
    fun showErrorDialog(fragmentActivity: FragmentActivity, event: ErrorEvent, dismissDialogListener: DismissDialogListener?) {
        val msg = event.errorMessage
        if (msg != null && msg.isNotEmpty()) {
            val title = (event as? ValidationErrorEvent)?.errorTitle
            val errorEventAsOutage = event as? OutageErrorEvent
            val json = errorEventAsOutage?.json
            showErrorDialog(fragmentActivity, title, msg, json, dismissDialogListener)
        }
    }

    /**
     * An explicit title wins over a title parsed from the error string.
     */
    fun showErrorDialog(
        fragmentActivity: FragmentActivity, title: String?, error: String?, errorData: JSONObject? = null,
        dismissDialogListener: DismissDialogListener?
    ) {
        // If the activity's own lifecycle is below STARTED, a second check reads the private
        // fragment lifecycle registry by reflection.
        var isActivityAtLeastInStarted = fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (!isActivityAtLeastInStarted) {
            try {
                val mFragments = FragmentActivity::class.java.getDeclaredField("mFragmentLifecycleRegistry")
                mFragments.setAccessible(true)
                val lifecycle: Lifecycle = mFragments.get(fragmentActivity) as Lifecycle
                isActivityAtLeastInStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Nothing is shown for a null or empty error, or when neither lifecycle has reached
        // STARTED.
        if (!error.isNullOrEmpty() && isActivityAtLeastInStarted) {
            val colonIndex = error.indexOf(':')
            val parsedTitle: String?
            val parsedMessage: String
            // Example: "Login failed: Wrong PIN" with a null title gives the title "Login failed"
            // and the message "Wrong PIN". Only the first colon splits, so "A: b: c" gives the
            // message "b: c". The trim drops spaces and control characters at both ends.
            if (colonIndex != -1) {
                parsedTitle = title ?: error.substring(0, colonIndex).trim { it <= ' ' }
                parsedMessage = error.substring(colonIndex + 1).trim { it <= ' ' }
            } else {
                // Without a colon the whole string is the message, and the title can stay null.
                parsedTitle = title
                parsedMessage = error
            }
            val dialog = ErrorDialog.newInstance(parsedTitle, parsedMessage, errorData)
            // The listener is attached before show so it is in place for any dismissal.
            dialog.setDismissDialogListener(dismissDialogListener)
            dialog.show(fragmentActivity, ERROR_DIALOG)
        }
    }

    /**
     * Method for hiding a progress dialog.
     *
     * @param dialog Dialog to be hidden.
     */
    fun hideProgressDialog(dialog: Dialog?) {
        // A null or hidden dialog is ignored. An IllegalArgumentException from dismiss, such as
        // when the window is no longer attached, is logged rather than rethrown.
        if (dialog?.isShowing == true) {
            try {
                dialog.dismiss()

            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Exception thrown while trying to hide progress dialog")
            }

        }
    }

    /**
     * Shows the generic error alert dialog.
     */
    fun <T> showGenericErrorAlertDialog(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler {
        val title = fragmentActivity.getString(R.string.generic_error_alert_dialog_title)
        val message = fragmentActivity.getString(R.string.generic_error_alert_dialog_message)
        val okayText = fragmentActivity.getString(R.string.btn_okay)
        // The OK action is DISMISS, so tapping it only closes the alert. The title and okay text
        // each fill two consecutive arguments.
        val dialog = DialogAlert
            .newInstance(
                GENERIC_ERROR_ALERT_DIALOG_ID,
                null,
                title,
                title,
                message,
                null,
                DialogAction(
                    GENERIC_ERROR_ALERT_DIALOG_OK_BUTTON,
                    null,
                    okayText,
                    okayText,
                    DialogAction.ActionType.DISMISS
                ),
                null
            )
        // T's two bounds let the same object serve getString as a FragmentActivity and the
        // DialogAlert call as a DialogHandler.
        dialog.show(fragmentActivity)
    }

    /**
     * Shows a two button dialog whose positive button passes a dial intent to [onPositiveButtonClicked].
     */
    fun showMessageDialog(
        fragmentActivity: FragmentActivity, onPositiveButtonClicked: (intent: Intent?) -> Unit,
        titleResId: Int, msgResId: Int,
        tag: String
    ): CommonDialog.Config {
        // Returns the Config from DialogUtils.showTwoButtonDialog. The intent is handed to the
        // callback, not started here, so the caller decides whether to launch the dialer.
        val config = DialogUtils.showTwoButtonDialog(
            fragmentActivity,
            fragmentActivity.getString(titleResId), fragmentActivity.getString(msgResId),
            R.string.btn_call, R.string.btn_cancel,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                    // Only BUTTON_POSITIVE is handled; cancel and any other button fall through
                    // and do nothing in this listener.
                    when (i) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + fragmentActivity.getString(R.string.call_number))
                            onPositiveButtonClicked(intent)
                        }
                    }
                }
            },
            tag)
        return config
    }

    /**
     * Shows the unsafe action dialog when the activity is resumed.
     */
    fun showNetcodeStepUpDialog(fragmentActivity: FragmentActivity) {
        // Below RESUMED the call is dropped, not queued, so a caller must retry once the activity
        // resumes.
        if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            UnsafeActionDialog.createAndShowInstance(fragmentActivity.supportFragmentManager, fragmentActivity)
        }
    }

    /**
     * Shows the no network error alert dialog.
     */
    fun <T> showNoNetworkErrorAlertDialog(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler {
        val title = fragmentActivity.getString(R.string.no_network_error_alert_dialog_title)
        val message = fragmentActivity.getString(R.string.no_network_error_alert_dialog_message)
        val okayText = fragmentActivity.getString(R.string.btn_okay_got_it)
        val dialog = DialogAlert
            .newInstance(
                NETWORK_ERROR_ALERT_DIALOG_ID,
                null,
                title,
                title,
                message,
                null,
                DialogAction(
                    NO_NETWORK_ERROR_ALERT_DIALOG_OK_BUTTON,
                    null,
                    okayText,
                    okayText,
                    DialogAction.ActionType.DISMISS
                ),
                null
            )
        dialog.show(fragmentActivity)
    }

    /**
     * Method for showing a progress dialog.
     *
     * @param fragmentActivity Activity where the dialog is launched.
     * @param message Dialog's message String. When null, the default progress dialog message is used.
     * @return Dialog instance, or null if it could not be shown.
     */
    fun showProgressDialog(fragmentActivity: FragmentActivity, message: String? = null): Dialog? {
        // A null message falls back to the default progress text.
        val dialogMessage = message ?: fragmentActivity.getString(HoneycombR.string.default_progress_dialog_message)
        val dialog = object : Dialog(fragmentActivity, R.style.ProgressDialog) {
            // onCreate runs when show() is first called, so the layout and message are applied at
            // that point.
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.dialog_progress)
                findViewById<TextView>(R.id.progressMessage)!!.text = dialogMessage
            }
        }
        // Back and outside touches cannot close it, so every successful show needs a matching
        // hideProgressDialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        var result: Dialog?
        result = try {
            dialog.show()
            dialog
        } catch (ex: Exception) {
            Timber.d(ex)
            null
        }
        return result
    }

    /**
     *
     * Show a toast with resilience message
     *
     * @param resilienceMessage The resilience message
     * @param fragmentActivity The activity to display the toast
     */
    fun showResilienceMessage(resilienceMessage: String?, fragmentActivity: FragmentActivity) {
        // A null or empty message shows nothing.
        if (resilienceMessage?.isNotEmpty() == true) {
            val inflater = fragmentActivity.layoutInflater

            // The root is looked up in the activity's current layout; the safe cast leaves it null
            // when that view is absent.
            val toastView = inflater.inflate(
                R.layout.toast_sap_lsm_message,
                fragmentActivity.findViewById<View>(R.id.toast_layout_root) as? ViewGroup
            )
            // set the text of the TextView of the message
            val text = toastView.findViewById<View>(R.id.alertTextView) as TextView
            text.text = resilienceMessage
            val toast = Toast(fragmentActivity)
            // Pinned to the top across the full width, offset downward by the action bar height.
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, fragmentActivity.actionBarHeight)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastView
            toast.show()
        }
    }

    /**
     * The dialog ids and their OK button ids are distinct values, so the two alerts and their
     * buttons can be told apart.
     */
    companion object {
        //Custom Dialog
        const val NO_NETWORK_ERROR_ALERT_DIALOG_OK_BUTTON = 2001
        const val NETWORK_ERROR_ALERT_DIALOG_ID = 1001

        //Generic error dialog
        const val GENERIC_ERROR_ALERT_DIALOG_OK_BUTTON = 2000
        const val GENERIC_ERROR_ALERT_DIALOG_ID = 1000

        /**
         * Fragment tag passed to ErrorDialog.show.
         */
        const val ERROR_DIALOG = "errorDialog"
    }
}
