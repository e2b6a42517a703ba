/*
 * An MVP view contract for the dashboard notification centre. It extends BaseMvpView but gives the
 * progress, network, outage, security-fault and error-dialog callbacks it overrides empty default
 * bodies, so an implementation only has to supply the three notification methods. The presenter
 * pushes a list of TemplateModel items with the current profile state, clears them, or asks for
 * the full list of notifications.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import com.fenletra.helix.SecurityFault
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.profileswitching.business.api.domain.ProfileState
import org.json.JSONObject

interface DashboardNotificationCentreView : BaseMvpView {

    /**
     * These defaults do nothing, so an implementation that doesn't override them gives no feedback
     * for these presenter signals.
     */
    override fun showNoNetworkErrorAlertDialog() {}
    override fun showHelixOutage(outageResponse: JSONObject) {}
    override fun showHelixSecurityFault(securityFault: SecurityFault) {}
    override fun forceShowProgressDialog() {}
    override fun showProgressDialog(message: String) {}
    override fun showProgressDialog() {}
    override fun hideProgressDialog() {}
    override fun showNoNetworkError() {}
    override fun showGenericErrorAlertDialog() {}
    override fun showGenericErrorLegacy() {}
    override fun showErrorDialog(
        title: String?,
        error: String,
        dismissDialogListener: DismissDialogListener?
    ) {}

    /**
     * The profile state is nullable, so implementations must handle an unknown profile state.
     */
    fun showNotificationItems(
        notificationItems: List<TemplateModel>,
        currentProfileState: ProfileState?
    )

    fun clearNotificationItems()

    fun showAllNotifications()
}
