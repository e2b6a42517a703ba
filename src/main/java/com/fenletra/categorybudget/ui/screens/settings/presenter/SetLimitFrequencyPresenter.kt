/*
 * Handles the budget-cycle frequency choice. Each of the three buttons reports its own analytics
 * interaction and then opens the start-date screen with the matching Frequency value. The back
 * button and the page view are only tracked. The presenter keeps no state, and the analytics
 * subsection is read from the view on each call.
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.settings.view.SetLimitFrequencyView
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

internal class SetLimitFrequencyPresenter @Inject constructor(
    private val analytics: CategorySpendLimitAnalytics,
) : BaseMvpPresenter<SetLimitFrequencyView>() {

    /**
     * Read from the attached view on each access, so an event fired before the view attaches would
     * fail here.
     */
    private val subSection: String
        get() = if (getView().fromOnBoardNavPath()) SUBSECTION_ONBOARDING else SUBSECTION_SETTINGS

    fun onClickBackButton() {
        analytics.trackInteraction(
            subSection,
            PAGE_NAME,
            INTERACTION_BACK,
        )
    }

    fun onFortnightlyButtonClicked() {
        analytics.trackInteraction(
            subSection,
            PAGE_NAME,
            INTERACTION_FORTNIGHTLY,
        )

        getView().showSetStartDateView(Frequency.FORTNIGHTLY)
    }

    fun onMonthlyButtonClicked() {
        analytics.trackInteraction(
            subSection,
            PAGE_NAME,
            INTERACTION_MONTHLY,
        )

        getView().showSetStartDateView(Frequency.MONTHLY)
    }

    fun onViewVisible() {
        analytics.trackPage(
            subSection,
            PAGE_NAME,
        )
    }

    fun onWeeklyButtonClicked() {
        analytics.trackInteraction(
            subSection,
            PAGE_NAME,
            INTERACTION_WEEKLY,
        )

        getView().showSetStartDateView(Frequency.WEEKLY)
    }

    /**
     * Page and interaction names sent to analytics, paired with the onboarding or settings
     * subsection.
     */
    companion object {
        private const val PAGE_NAME = "set-frequency"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_FORTNIGHTLY = "fortnightly"
        private const val INTERACTION_MONTHLY = "monthly"
        private const val INTERACTION_WEEKLY = "weekly"

        private const val SUBSECTION_ONBOARDING = "onboarding"
        private const val SUBSECTION_SETTINGS = "settings"
    }
}
