/*
 * Drives the primary home buying onboarding screen, turning its two choices into dashboard,
 * preference and analytics updates before navigating on. Adding the hub makes the HOME_BUYING_HUB
 * dashboard container visible when no enabled visible container is already that hub, then hands
 * off to onSetupOnBoardingStatus, which marks onboarding done, stores a seen count of 3 and opens
 * the success screen. Declining marks onboarding done, records a first-time timestamp and bumps
 * the seen count by one before opening the landing screen. Every analytics call here carries the
 * primary-on-boarding form type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_FORM_TYPE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingOnBoardingSpecsView
import java.time.Instant
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeBuyingOnBoardingSpecsPresenter(
    private val selectionPreference: UserSelectionPreference,
    private val dashboardContainersModel: DashboardContainersModel,
    private val analytics: HomeBuyingAnalytics,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<HomeBuyingOnBoardingSpecsView>(coroutineSupport) {

    private fun setFormTypeContextData(): Map<ContextDataKey, String> {
        return mapOf(CONTEXT_DATA_KEY_FORM_TYPE to "primary-on-boarding")
    }

    fun onAddToHomeClicked() {
        view.showProgressDialog()
        // Any exception thrown in this coroutine goes to handleIOException, then the progress
        // dialog is closed and a generic error alert shown; onSetupOnBoardingStatus launches its
        // own coroutine on presenterScope, so its work runs outside this handler.
        presenterScope.launch(CoroutineExceptionHandler { _, exception ->
            handleIOException(exception)

            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }) {
            if (dashboardContainersModel.getEnabledVisibleContainers().any { it.item == DashboardContainerType.HOME_BUYING_HUB }) {
                onSetupOnBoardingStatus()
            }
            else {
                // Visibility is set only when the hub is missing, so an already visible hub goes
                // straight to the status setup.
                dashboardContainersModel.setContainerVisibility(DashboardContainerType.HOME_BUYING_HUB)
                view.hideProgressDialog()
                onSetupOnBoardingStatus()
            }
        }
    }

    fun onNoThanksClicked() {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "on-boarding-screen",
            interaction = "decline-favourite",
            contextData = setFormTypeContextData()
        )
        presenterScope.launch {
            selectionPreference.setUserOnboardingStatus(true)
            selectionPreference.setNowStatusForFirstTimeUser(Instant.now().toEpochMilli())
            selectionPreference.setFirstTimeUserExperience(true)
            val currentState = selectionPreference.getTimesUserSeenSecondaryOnboarding()
            // The stored count goes up by one, so a stored 1 becomes 2, which the secondary
            // success presenter logs as secondary-on-boarding.
            selectionPreference.setTimesUserSeenSecondaryOnboarding(currentState.inc())
            view.navigateToOnBoardingLandingFragment()
        }
    }

    fun onSetupOnBoardingStatus() {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "on-boarding-screen",
            interaction = "add-home-buying-hub-tile",
            contextData = setFormTypeContextData()
        )
        presenterScope.launch {
            view.hideProgressDialog()
            selectionPreference.setUserOnboardingStatus(true)
            // The count is set to 3 rather than incremented, which the secondary success presenter
            // logs as tertiary-on-boarding.
            selectionPreference.setTimesUserSeenSecondaryOnboarding(3)
            view.navigateToOnBoardingSuccessFragment()
        }
    }

    fun onViewCreated() {
        view.setUpViews()
        view.setTitle()
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "on-boarding-screen",
            contextData = setFormTypeContextData()
        )
    }
}
