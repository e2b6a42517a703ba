/*
 * Drives the home-buying secondary onboarding screen. Each time the view is created, it increments
 * a stored seen counter, records the current time, turns the first-time experience on and the
 * returning experience off, and sends a page analytics event. Adding the hub makes the hub
 * dashboard container visible if it is not already. It then marks secondary onboarding done, logs
 * the interaction and navigates to the success screen. Declining by back or no thanks logs a
 * decline interaction and goes to the landing screen. All work runs in presenterScope, and every
 * analytics event takes its form type from the seen counter.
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
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingSecondaryOnBoardingSpecsView
import java.time.Instant
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class HomeBuyingSecondaryOnBoardingSpecsPresenter(
    private val selectionPreference: UserSelectionPreference,
    private val dashboardContainersModel: DashboardContainersModel,
    private val analytics: HomeBuyingAnalytics,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<HomeBuyingSecondaryOnBoardingSpecsView>(coroutineSupport) {
    fun onViewCreated() {
        view.setUpViews()
        view.setTitle()
        presenterScope.launch {
            // The read and the write run in order in one coroutine, so the page analytics launched
            // afterwards reads the incremented count.
            val currentSeenTimes = selectionPreference.getTimesUserSeenSecondaryOnboarding()
            selectionPreference.setTimesUserSeenSecondaryOnboarding(currentSeenTimes + 1)
            selectionPreference.setNowStatusForFirstTimeUser(Instant.now().toEpochMilli())
            selectionPreference.setFirstTimeUserExperience(true)
            selectionPreference.setReturningUserExperienceStatus(false)
            triggerAnalyticsBasedOnPage()
        }
    }

    fun onAddToHomeClicked() {
        view.showProgressDialog()
        // Covers failures from the container lookup or the visibility change, so the progress
        // dialog is dismissed and an error is shown instead of the spinner staying up.
        val exHandler = CoroutineExceptionHandler { _, throwable ->
            // Handle the IO exception here
            handleIOException(throwable)
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }

        presenterScope.launch(exHandler) {
            val enabledItems = dashboardContainersModel.getEnabledVisibleContainers()
            // If the hub is already an enabled visible container, the visibility write is skipped;
            // both branches end in onSetupOnBoardingStatus.
            val homeBuying = enabledItems.any { list -> list.item == DashboardContainerType.HOME_BUYING_HUB }
            if (homeBuying) {
                onSetupOnBoardingStatus()
            } else {
                dashboardContainersModel.setContainerVisibility(
                    DashboardContainerType.HOME_BUYING_HUB,
                )
                view.hideProgressDialog()
                onSetupOnBoardingStatus()
            }
        }
    }

    fun onBackPressed() {
        presenterScope.launch {
            triggerAnalyticsBasedOnEvents("decline-favourite")
            onNavigateToOnboardingLandingScreen()
        }
    }

    fun onNoThanksClicked() {
        presenterScope.launch {
            triggerAnalyticsBasedOnEvents("decline-favourite")
            onNavigateToOnboardingLandingScreen()
        }
    }

    fun onSetupOnBoardingStatus() {
        presenterScope.launch {
            view.hideProgressDialog()
            selectionPreference.setSecondaryOnboardingStatus(true)
            triggerAnalyticsBasedOnEvents("add-home-buying-hub-tile")
            view.navigateToOnSecondaryBoardingSuccessFragment()
        }
    }

    private fun onNavigateToOnboardingLandingScreen() {
        presenterScope.launch {
            view.navigateToOnBoardingLandingFragment()
        }
    }

    /**
     * Suspends until tracking returns, so the callers' navigation starts only after the
     * interaction event is sent.
     */
    suspend fun triggerAnalyticsBasedOnEvents(interaction: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "on-boarding-screen",
            interaction = interaction,
            contextData = setFormTypeSecondaryContextData(selectionPreference.getTimesUserSeenSecondaryOnboarding()),
        )
    }

    // Fires the page analytics in its own coroutine without waiting for it
    suspend fun triggerAnalyticsBasedOnPage() {
        presenterScope.launch {
            analytics.trackHomeBuyingPage(
                section = "home-buying-hub",
                page = "on-boarding-screen",
                contextData = setFormTypeSecondaryContextData(selectionPreference.getTimesUserSeenSecondaryOnboarding()),
            )
        }
    }

    /**
     * Only a count of exactly 2 gives the secondary form type. For example, a stored count of 1
     * incremented to 2 on view creation yields secondary, while counts of 1 or 3 yield tertiary.
     */
    private fun setFormTypeSecondaryContextData(status: Int): Map<ContextDataKey, String> = if (status == 2) {
        mapOf(
            CONTEXT_DATA_KEY_FORM_TYPE to
                "secondary-on-boarding",
        )
    } else {
        mapOf(
            CONTEXT_DATA_KEY_FORM_TYPE to
                "tertiary-on-boarding",
        )
    }
}
