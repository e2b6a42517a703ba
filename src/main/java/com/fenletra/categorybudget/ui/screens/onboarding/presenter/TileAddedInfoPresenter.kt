/*
 * Reports analytics for the screen confirming that a tile was added, then moves on to the spend
 * summary. A page view is sent from onViewVisible, and the OK button records its interaction
 * before asking the view to show the summary.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.onboarding.view.TileAddedInfoView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

/**
 * Presenter implementation for tile added info screen
 */
class TileAddedInfoPresenter @Inject constructor(
    private val analytics: CategorySpendLimitAnalytics,
): BaseMvpPresenter<TileAddedInfoView>() {

    companion object {
        private const val SUBSECTION = "onboarding"
        private const val PAGE_NAME = "offboarding-tileadded"
        private const val INTERACTION_OK = "ok"
    }

    fun onViewVisible() {
        analytics.trackPage(SUBSECTION, PAGE_NAME)
    }

    fun onClickOnNextButton() {
        analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_OK)
        view.showSpendSummary()
    }
}
