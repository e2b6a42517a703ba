package com.fenletra.netbank.feature.cardlesscash.presenter

import com.fenletra.netbank.base.BaseMvpView

/**
 * Provides the view interfaces for CardlessCashOnboardingPresenter
 */
interface CardlessCashOnboardingView : BaseMvpView {

    /**
     * Show the onboarding pages
     */
    fun showOnboardingPageData()

    /**
     * Shows the onboarding screen at the specified position
     */
    fun showOnboardingPageAtPosition(pageNumber: Int)

    /**
     * show the next onboarding page in the view
     */
    fun showNextOnboardingPage()

    /**
     * finishes the current screen and goes back to previous screen
     */
    fun finishOnboarding()
}
