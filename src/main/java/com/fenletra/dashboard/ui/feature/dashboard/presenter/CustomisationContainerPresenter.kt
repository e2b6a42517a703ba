/*
 * Handles the dashboard's customise and log-off buttons, logging each click to analytics before
 * passing it to the view. init must be called first, because view and coroutineScope are lateinit
 * and any handler that reads them earlier throws. Confirming log-off shows a progress dialog,
 * starts watching the logout flow and then logs off.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

import com.fenletra.dashboard.ui.feature.dashboard.container.CustomisationContainerView
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomisationContainerPresenter(
    private val analytics: DashboardAnalytics,
    private val authTools: UiAuthTools,
) {

    fun init(view: CustomisationContainerView, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    fun onCustomiseButtonClick(showBadge: Boolean) {
        analytics.trackUserHasClickedEdit(showBadge)
        view.showCustomisationScreen()
    }

    fun onLogoffButtonClick() {
        analytics.trackUserHasClickedLogoff()
        view.showLogoffDialog()
    }

    fun onLogoffConfirmed() {
        view.showProgressDialog()
        observeLogout()
        authTools.logoff()
    }

    fun onLogoffCancelled() {
        view.dismissLogOffDialog()
    }

    internal fun onLoggedOut() {
        view.showLoggedOffScreen()
    }

    private fun observeLogout() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG).w("Error on logout")
            view.dismissProgressDialog()
        }

        coroutineScope.launch(exceptionHandler) {
            // Only a true value acts; false values are ignored and collection goes on for as long
            // as the scope lives.
            authTools.observeLogoutFlow().collect { isLoggedOut ->
                if (isLoggedOut) {
                    view.dismissProgressDialog()
                    onLoggedOut()
                }
            }
        }
    }

    lateinit var coroutineScope: CoroutineScope

    lateinit var view: CustomisationContainerView

}
