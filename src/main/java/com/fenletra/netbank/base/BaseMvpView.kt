package com.fenletra.netbank.base

import com.fenletra.helix.SecurityFault
import com.fenletra.netbank.base.mosby.MvpView
import com.fenletra.netbank.dialogs.DismissDialogListener
import org.json.JSONObject

/**
 * Base MVP View interface for use by all activities that need common view functionality added.
 */
interface BaseMvpView : MvpView {

    /**
     * Display indeterminate progress dialog.
     * Will only show if the activity lifecycle state is at least at STARTED.
     */
    fun showProgressDialog()

    /**
     * Display an indeterminate progress dialog with a spinner.
     *
     * @param message A custom message that appears on the loading spinner.
     * Will only show if the activity lifecycle state is at least at STARTED.
     */
    fun showProgressDialog(message: String)

    /**
     * Show progress dialog regardless of the FragmentActivity lifecycle state.
     */
    fun forceShowProgressDialog()

    /**
     * Hide a dialog created by showProgressDialog()
     */
    fun hideProgressDialog()

    /**
     * Show error dialog with an optional title and a custom error message
     */
    fun showErrorDialog(title: String?, error: String, dismissDialogListener: DismissDialogListener?)

    /**
     * Show a generic error message in an error dialog
     */
    fun showGenericErrorLegacy()

    /**
     * Show a generic error dialog using the AlertDialog API
     */
    fun showGenericErrorAlertDialog()

    /**
     * Show a network connectivity error
     */
    fun showNoNetworkError()

    /**
     * Show a network connectivity error dialog using the AlertDialog API
     */
    fun showNoNetworkErrorAlertDialog()
    /**
     * Report a Helix outage for the given response
     */
    fun showHelixOutage(outageResponse: JSONObject)

    /**
     * Report a Helix security fault as a session timeout
     */
    fun showHelixSecurityFault(securityFault: SecurityFault)
}
