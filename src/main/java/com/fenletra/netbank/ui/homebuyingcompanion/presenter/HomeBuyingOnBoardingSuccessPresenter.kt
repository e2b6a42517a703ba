/*
 * Handles the primary onboarding success screen: onViewCreated sets up the view and title and logs
 * a success-screen page view tagged primary-on-boarding, and both the back press and the home
 * buying action return to the onboarding landing screen.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_FORM_TYPE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingOnBoardingSuccessView

class HomeBuyingOnBoardingSuccessPresenter(
    private val analytics: HomeBuyingAnalytics,
) : BaseMvpPresenter<HomeBuyingOnBoardingSuccessView>() {

    private fun setFormTypeContextData(): Map<ContextDataKey, String> {
        return mapOf(CONTEXT_DATA_KEY_FORM_TYPE to "primary-on-boarding")
    }

    /**
     * Back navigation goes to the landing screen, the same target as onHomeBuyingClicked.
     */
    fun onBackPressed() {
        view.navigateToOnBoardingLandingFragment()
    }

    fun onHomeBuyingClicked() {
        view.navigateToOnBoardingLandingFragment()
    }

    fun onViewCreated() {
        view.setUpViews()
        view.setTitle()
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "success-screen",
            contextData = setFormTypeContextData()
        )
    }
}
