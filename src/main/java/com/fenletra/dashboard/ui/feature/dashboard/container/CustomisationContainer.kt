/*
 * Shows a single dashboard tile with customise and log-off buttons and passes their clicks to the
 * presenter. The presenter then calls back into this container through CustomisationContainerView.
 * The presenter gets this view and the container's scope when the tile is attached to the adapter.
 * Log-off goes through a confirmation dialog, and onDialogActionClicked sends the dialog's result
 * back to the presenter. Most callbacks need a host activity and quietly do nothing when it is
 * null.
 */
package com.fenletra.dashboard.ui.feature.dashboard.container

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.dashboard.ui.feature.dashboard.presenter.CustomisationContainerPresenter
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.inflate
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Handed to the app's deep-link handler by showCustomisationScreen.
 */
private const val FAVOURITES_DEEPLINK = "cba.fenletra.phone://dashboard/favourites"

class CustomisationContainer(
    val presenter: CustomisationContainerPresenter
) : DashboardContainer(DashboardContainerType.CUSTOMISATION), CustomisationContainerView {

    /**
     * Last value passed to updateBadge, false until then. It is sent to the presenter on each
     * customise click.
     */
    private var showBadge: Boolean = false

    /**
     * Kept so dismissLogOffDialog can close the dialog from the latest showLogoffDialog call. Each
     * new dialog replaces the reference.
     */
    private var logOffDialog: DialogConfirmation? = null

    /**
     * The tile has no data of its own, so fetching does nothing and is never requested.
     */
    override fun fetchData() = Unit

    override fun shouldFetchData(): Boolean = false

    override fun onAttachedToAdapter() {
        super.onAttachedToAdapter()
        // Runs after the base attach so the presenter gets the container's scope. The view
        // callbacks below are driven by the presenter from this point.
        presenter.init(this, scope)
    }

    override fun showCustomisationScreen() {
        // Without an attached activity, no navigation happens.
        activity?.let { activity ->
            activity.uiAppComponent.uiDeepLink.openDeepLink(
                activity = activity,
                deepLink = FAVOURITES_DEEPLINK
            )
        }
    }

    override fun showLogoffDialog() {
        // Button taps are reported by id through onDialogActionClicked, not through callbacks on
        // the dialog.
        activity?.let { activity ->
            logOffDialog = DialogConfirmation.newInstance(
                dialogId = LOGOFF_DIALOG_ID,
                title = activity.getString(DashboardResources.string.profile_log_off_dialog_title),
                description = activity.getString(DashboardResources.string.profile_log_off_dialog_content),
                confirmationAction = DialogAction(
                    id = DIALOG_ACTION_ID_LOGOFF_OKAY,
                    label = activity.getString(BaseResources.string.btn_okay)
                ),
                cancellationAction = DialogAction(
                    id = DIALOG_ACTION_ID_LOGOFF_CANCEL,
                    label = activity.getString(BaseResources.string.btn_cancel)
                )
            )

            // The reference is stored before showing, so a later dismissLogOffDialog can reach
            // this instance.
            logOffDialog?.show(activity)
        }
    }

    override fun dismissProgressDialog() {
        activity?.hideProgressDialog()
    }

    override fun showProgressDialog() {
        activity?.showProgressDialog()
    }

    override fun dismissLogOffDialog(){
        logOffDialog?.dismiss()
    }

    override fun showLoggedOffScreen() {
        activity?.let {
            val dashboardNav = it.uiAppComponent.dashboardNav
            val intent =
                dashboardNav.createUnauthenticatedIntent(it, true)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            it.startActivity(intent)
        }
    }

    fun updateBadge(showBadge: Boolean) {
        // Only stores the flag and redraws nothing. The value is read on the next customise click.
        this.showBadge = showBadge
    }

    private fun onCustomiseButtonClick() {
        presenter.onCustomiseButtonClick(showBadge)
    }

    private fun onLogoffButtonClick() {
        presenter.onLogoffButtonClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val editItem = parent.inflate(DashboardResources.layout.view_tile_edit, false)
        // The holder gets this container's private handlers as function references, so taps reach
        // the presenter only through the container.
        return EditTileView(editItem, ::onCustomiseButtonClick, ::onLogoffButtonClick)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Events from other dialogs are ignored, as are action ids other than the two log-off
        // buttons.
        if (dialogId == LOGOFF_DIALOG_ID) {
            when (actionId) {
                DIALOG_ACTION_ID_LOGOFF_OKAY -> presenter.onLogoffConfirmed()
                DIALOG_ACTION_ID_LOGOFF_CANCEL -> presenter.onLogoffCancelled()
            }
        }
    }

    /**
     * The Compose content is set once in init, so the click lambdas stay fixed for the life of the
     * holder.
     */
    class EditTileView(
        view: View,
        private val onCustomiseClicked: () -> Unit,
        private val onLogoffClicked: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            // The inflated layout must contain a ComposeView with this id, otherwise setContent
            // fails.
            val composeView = view.findViewById<ComposeView>(DashboardResources.id.compose_view)
            composeView.setContent {
                HoneycombTheme {
                    CustomiseTileView(
                        onCustomiseClicked = onCustomiseClicked,
                        onLogoffClicked = onLogoffClicked
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Ids given to the log-off dialog and its two actions, then matched again in
         * onDialogActionClicked.
         */
        private const val LOGOFF_DIALOG_ID = 2000
        private const val DIALOG_ACTION_ID_LOGOFF_OKAY = 2001
        private const val DIALOG_ACTION_ID_LOGOFF_CANCEL = 2002
    }
}
