/*
 * Handles the success screen shown after secondary onboarding, reusing the view type of the
 * primary success screen. onViewCreated sets up the view and title, then reads the stored count of
 * times the user has seen secondary onboarding and logs a success-screen page view whose form type
 * depends on that count. Both the back press and the home buying action return to the onboarding
 * landing screen.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_FORM_TYPE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingOnBoardingSuccessView
import kotlinx.coroutines.launch

class HomeBuyingSecondaryOnBoardingSuccessPresenter(
    private val analytics: HomeBuyingAnalytics,
    private val selectionPreference: UserSelectionPreference,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<HomeBuyingOnBoardingSuccessView>(coroutineSupport) {

    /**
     * A status of 2 maps to secondary-on-boarding and any other value to tertiary-on-boarding.
     */
    private fun setFormTypeSecondaryContextData(status: Int): Map<ContextDataKey, String> {
        return if (status == 2) mapOf(CONTEXT_DATA_KEY_FORM_TYPE to "secondary-on-boarding")
        else mapOf(CONTEXT_DATA_KEY_FORM_TYPE to "tertiary-on-boarding")
    }

    private fun triggerAnalyticsBasedOnStatus() {
        presenterScope.launch {
            val modalStatus = selectionPreference.getTimesUserSeenSecondaryOnboarding()
            // Only a count of exactly 2 takes this branch; 0, 1, 3 or higher all fall to the else
            // branch and are logged as tertiary-on-boarding.
            if (modalStatus == 2) {
                analytics.trackHomeBuyingPage(
                    section = "home-buying-hub",
                    page = "success-screen",
                    contextData = setFormTypeSecondaryContextData(2)
                )
            }
            else {
                analytics.trackHomeBuyingPage(
                    section = "home-buying-hub",
                    page = "success-screen",
                    contextData = setFormTypeSecondaryContextData(3)
                )
            }
        }
    }

    fun onBackPressed() {
        view.navigateToOnBoardingLandingFragment()
    }

    fun onHomeBuyingClicked() {
        view.navigateToOnBoardingLandingFragment()
    }

    fun onViewCreated() {
        view.setUpViews()
        view.setTitle()
        triggerAnalyticsBasedOnStatus()
    }
}
