/*
 * Gives any class a complete BaseMvpView by forwarding each call to a BaseMvpViewDelegate held in
 * a property the implementer supplies. While that property is null every call is a no-op, so a
 * showProgressDialog made before the delegate is assigned is silently dropped. The implementer
 * must assign the delegate before view calls are expected to take effect.
 */
package com.fenletra.netbank.base

import com.fenletra.helix.SecurityFault
import com.fenletra.netbank.dialogs.DismissDialogListener
import org.json.JSONObject

/**
 * Forwards the [BaseMvpView] calls to [baseMvpViewDelegate] when it is set.
 */
interface BaseMvpViewDelegator : BaseMvpView {

    /**
     * The star projection lets one property hold a delegate for any activity type, since the
     * forwarded methods never use T.
     */
    var baseMvpViewDelegate: BaseMvpViewDelegate<*>?

    override fun showProgressDialog() {
        baseMvpViewDelegate?.showProgressDialog()
    }

    override fun showProgressDialog(message: String) {
        baseMvpViewDelegate?.showProgressDialog(message)
    }

    override fun forceShowProgressDialog() {
        baseMvpViewDelegate?.forceShowProgressDialog()
    }

    override fun hideProgressDialog() {
        baseMvpViewDelegate?.hideProgressDialog()
    }

    override fun showErrorDialog(
        title: String?,
        error: String,
        dismissDialogListener: DismissDialogListener?
    ) {
        baseMvpViewDelegate?.showErrorDialog(title, error, dismissDialogListener)
    }

    override fun showGenericErrorAlertDialog() {
        baseMvpViewDelegate?.showGenericErrorAlertDialog()
    }

    override fun showGenericErrorLegacy() {
        baseMvpViewDelegate?.showGenericErrorLegacy()
    }

    override fun showHelixOutage(outageResponse: JSONObject) {
        baseMvpViewDelegate?.showHelixOutage(outageResponse)
    }

    override fun showHelixSecurityFault(securityFault: SecurityFault){
        baseMvpViewDelegate?.showHelixSecurityFault(securityFault)
    }

    override fun showNoNetworkError() {
        baseMvpViewDelegate?.showNoNetworkError()
    }

    override fun showNoNetworkErrorAlertDialog() {
        baseMvpViewDelegate?.showNoNetworkErrorAlertDialog()
    }
}
