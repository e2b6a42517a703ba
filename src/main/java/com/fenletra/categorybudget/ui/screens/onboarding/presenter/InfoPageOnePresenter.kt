/*
 * Reports analytics for the first onboarding information page and moves the flow on to page two.
 * The fragment calls onViewVisible from onStart, so a page view is sent each time the page starts.
 * Both button handlers send an interaction under the same subsection and page name, and only the
 * next handler then asks the view to navigate.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.onboarding.view.InfoPageOneView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

/**
 * Presenter implementation for info page one screen
 */
class InfoPageOnePresenter @Inject constructor(
    private val analytics: CategorySpendLimitAnalytics,
): BaseMvpPresenter<InfoPageOneView>() {

    companion object {
        private const val SUBSECTION = "onboarding"
        private const val PAGE_NAME = "cvp1"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_NEXT = "next"

        // Experiment properties
        private const val EXPERIMENT_NAME_SIMPLIFY_ONBOARDING = "MP-category-budgets-simplify-onboarding"
        /**
         * Every page view from this page reports this variant together with the experiment name
         * above.
         */
        private const val EXPERIMENT_VARIANT_SIMPLIFY_ONBOARDING_DISABLED = "control"
    }

    fun onViewVisible() {
        analytics.trackPage(
            SUBSECTION, PAGE_NAME, emptyMap(),
            EXPERIMENT_NAME_SIMPLIFY_ONBOARDING,
            EXPERIMENT_VARIANT_SIMPLIFY_ONBOARDING_DISABLED
        )
    }

    fun onClickBackButton() {
        analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_BACK)
    }

    fun onClickOnNextButton() {
        analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_NEXT)
        view.showInfoPageTwo()
    }
}
