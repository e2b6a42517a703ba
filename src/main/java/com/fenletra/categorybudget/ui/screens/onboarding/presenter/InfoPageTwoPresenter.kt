/*
 * Reports analytics for the second onboarding information page and hands off to the
 * limit-frequency setup. Page views carry no extra properties or experiment data, unlike page one.
 * Back only records an interaction, while try-it records one and then asks the view to navigate.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.onboarding.view.InfoPageTwoView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

/**
 * Presenter implementation for info page two screen
 */
class InfoPageTwoPresenter @Inject constructor(
    private val analytics: CategorySpendLimitAnalytics,
): BaseMvpPresenter<InfoPageTwoView>() {

    companion object {
        private const val SUBSECTION = "onboarding"
        private const val PAGE_NAME = "cvp2"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_TRY_IT = "try-it"
    }

    fun onViewVisible() {
        analytics.trackPage(SUBSECTION, PAGE_NAME)
    }

    fun onClickBackButton() {
        analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_BACK)
    }

    /**
     * Tracking comes first, so the interaction is sent before navigation replaces this page.
     */
    fun onClickOnTryItOutButton() {
        analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_TRY_IT)
        view.showSetLimitFrequencyView()
    }
}
