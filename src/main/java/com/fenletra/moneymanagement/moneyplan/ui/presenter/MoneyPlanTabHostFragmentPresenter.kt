package com.fenletra.moneymanagement.moneyplan.ui.presenter

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.view.MoneyPlanTabHostView
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject

/**
 * A presenter for handling events from the Money Plan tab host
 *
 * @param analytics the analytics interface to report telemetry
 * @param coroutineSupport the support for structured concurrency
 */
class MoneyPlanTabHostFragmentPresenter @Inject constructor(
    private val analytics: MoneyPlanAnalytics,
    private val coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<MoneyPlanTabHostView>(coroutineSupport) {
    /**
     * Reports saving or spending interaction depends on the [position] when user selects the tab
     *
     * @param position the selected tab position
     */
    fun onTabSelected(position: Int?) {
        // Only position 0 counts as the spend tab; every other position, including null, is
        // reported as save.
        when (position) {
            0 -> analytics.trackInteraction(
                interaction = "spend-tab",
            )

            else -> analytics.trackInteraction(interaction = "save-tab")
        }
    }
}
