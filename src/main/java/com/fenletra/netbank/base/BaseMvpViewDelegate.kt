/*
 * Implements the shared view behaviour for an activity that is both a FragmentActivity and a
 * DialogHandler. Dialog work goes to BaseDialogsUtil, and outages and security faults are posted
 * to the EventBus for subscribers instead of being shown here. Two fields carry state between
 * calls. progressDialog holds the one open progress dialog, so repeated show calls do nothing
 * until hideProgressDialog clears it. alertDialogIsShowing blocks a second no-network dialog while
 * the first is still open.
 */
package com.fenletra.netbank.base

import de.greenrobot.event.EventBus
import android.app.Dialog
import android.content.ActivityNotFoundException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fenletra.helix.SecurityFault
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.netbank.dialogs.BaseDialogsUtil
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.netbank.events.OutageErrorEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.ui.base.R as BaseResources
import org.json.JSONObject

class BaseMvpViewDelegate<T>(
    private val fragmentActivity: T,
    private val baseDialogsUtil: BaseDialogsUtil,
    private val navigationStateTracker: NavigationStateTracker,
    private val eventBus: EventBus) : BaseMvpView where T : FragmentActivity, T : DialogHandler {

    /**
     * Set when the no-network dialog is shown and cleared by that dialog's dismiss listener.
     */
    private var alertDialogIsShowing = false
    private var progressDialog: Dialog? = null

    override fun showProgressDialog() {
        showProgressDialog(null, false)
    }

    override fun showProgressDialog(message: String) {
        showProgressDialog(message, false)
    }

    /**
     * Shared path for the three show methods. Nothing happens while a dialog is already held or
     * while the activity is finishing. Otherwise forceShow bypasses the STARTED check, so in a
     * CREATED state only forceShowProgressDialog opens a dialog.
     */
    fun showProgressDialog(message: String?, forceShow: Boolean) {
        if (progressDialog == null && !fragmentActivity.isFinishing &&
            (forceShow || fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))) {
            progressDialog = baseDialogsUtil.showProgressDialog(fragmentActivity, message)
        }
    }

    override fun forceShowProgressDialog() {
        showProgressDialog(null, true)
    }

    override fun hideProgressDialog() {
        baseDialogsUtil.hideProgressDialog(progressDialog)
        // Clearing the reference lets the next show call open a new dialog. Without it, the null
        // check in showProgressDialog would block every later one.
        progressDialog = null
    }

    override fun showErrorDialog(
        title: String?,
        error: String,
        dismissDialogListener: DismissDialogListener?
    ) {
        baseDialogsUtil.showErrorDialog(
            fragmentActivity,
            title,
            error,
            null,
            dismissDialogListener
        )
    }

    override fun showGenericErrorAlertDialog() {
        baseDialogsUtil.showGenericErrorAlertDialog(fragmentActivity)
    }

    override fun showGenericErrorLegacy() {
        baseDialogsUtil.showErrorDialog(
            fragmentActivity,
            null,
            fragmentActivity.getString(BaseResources.string.generic_error_message),
            null,
            null
        )
    }

    override fun showHelixOutage(outageResponse: JSONObject) {
        eventBus.post(OutageErrorEvent.create(outageResponse))
    }

    override fun showHelixSecurityFault(securityFault: SecurityFault) {
        // The security fault is reported to subscribers as a session timeout event rather than
        // shown as a dialog.
        eventBus.post(SessionTimeoutEvent.create(securityFault, ""))

    }

    override fun showNoNetworkError() {
        // Requires the activity to be at least STARTED and no no-network dialog to be open
        // already, so repeated connectivity failures produce one dialog at a time.
        if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !alertDialogIsShowing) {
            alertDialogIsShowing = true
                baseDialogsUtil.showMessageDialog(
                    fragmentActivity,
                    { dialIntent ->
                        navigationStateTracker.activateExternalNavigation()
                        // External navigation is marked before startActivity so the tracker knows
                        // the dialer is being opened. If no app can take the intent, the exception
                        // is caught and the user stays on the current screen.
                        try {
                            fragmentActivity.startActivity(dialIntent)
                        } catch (e: ActivityNotFoundException) {
                            // No app on this device can dial.
                        }
                    },
                    BaseResources.string.no_network_dialog_title,
                    BaseResources.string.no_network_dialog_content,
                    "errorDialog"
                ).setOnDismissListener { alertDialogIsShowing = false }
        }
    }

    override fun showNoNetworkErrorAlertDialog() {
        baseDialogsUtil.showNoNetworkErrorAlertDialog(fragmentActivity)
    }
}
