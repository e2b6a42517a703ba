/*
 * Runs the screen where a spend cycle frequency and start date are picked, and reports each user
 * action to analytics under a subsection chosen by whether the view was reached from onboarding or
 * from settings. Most handlers only track an interaction. The next button also hands the chosen
 * values to the account preferences view. Save tracks with extra context data, locks the view and
 * stores the cycle in a coroutine on presenterScope. After a successful store, the cash flow cache
 * is told the cycle frequency changed before the view closes, and the progress dialog is hidden
 * whatever the outcome.
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.SetLimitStartDateModel
import com.fenletra.categorybudget.ui.screens.settings.view.SetLimitStartDateView
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.data.api.predictedpay.BannerSource
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SetLimitStartDatePresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val analytics: CategorySpendLimitAnalytics,
    private val model: SetLimitStartDateModel,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
    private val composeMigrationFlag: CategoryBudgetComposeMigrationFlag
) : BaseMvpPresenter<SetLimitStartDateView>(coroutineSupport) {

    fun onClickBackButton() {
        analytics.trackInteraction(subSection, PAGE_NAME, INTERACTION_BACK)
    }

    fun onDayOfWeekSelected() {
        analytics.trackInteraction(subSection, PAGE_NAME, INTERACTION_WEEKLY)
    }

    fun onDayOfMonthSelected() {
        analytics.trackInteraction(subSection, PAGE_NAME, INTERACTION_MONTHLY)
    }

    fun onDayOfFortnightSelected() {
        analytics.trackInteraction(subSection, PAGE_NAME, INTERACTION_FORTNIGHTLY)
    }

    /**
     * Next and save both report INTERACTION_NEXT, but next only passes frequency and date on to
     * the account preferences view and stores nothing.
     */
    fun onNextButtonClicked(frequency: Frequency, startDate: Date) {
        analytics.trackInteraction(subSection, PAGE_NAME, INTERACTION_NEXT)
        view.showAccountPreferencesView(frequency, startDate)
    }

    fun onSaveButtonClicked(frequency: Frequency, startDate: Date) {
        // The context data carries the frequency's enum name in lower case, so the report says
        // which cycle was saved.
        analytics.trackInteraction(
                subSection, PAGE_NAME, INTERACTION_NEXT,
                contextData = mapOf(
                        ContextDataKey("additionalpagedetailname") to "customer-cycle-frequency",
                        ContextDataKey("additionalpagedetailvalue") to frequency.name.lowercase()
                ),
                milestone = when (BannerSource.fromValue(view.getBannerSource())) {
                    // Only these two banner sources mark the save as a "selfservice-complete"
                    // milestone; any other source sends a null milestone.
                    BannerSource.PREDICTED_PAY_BANNER,
                    BannerSource.NO_PREDICTED_PAY_BANNER -> "selfservice-complete"
                    else -> null
                }
        )

        // The button is disabled and the progress shown before the launch, so a second tap cannot
        // start another save while this one runs.
        view.disableSaveButton()
        view.forceShowProgressDialog()

        presenterScope.launch {
            try {
                model.setSpendCycleDetails(frequency, startDate)
                // The cache is invalidated only after setSpendCycleDetails returns, so cached cash
                // flow is dropped only once the new cycle is stored.
                cashFlowCacheLifetime.notifyInvalidationEvent(CashFlowCacheEvent.BudgetCycleFrequencyChange)
                view.enableSaveButton()
                view.close(composeMigrationFlag.variation())
            } catch (e: CancellationException) {
                Timber.e(e)
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // The button is re-enabled on failure so the user can retry the save.
                view.enableSaveButton()
                view.showGenericErrorLegacy()
            } finally {
                // Runs on success, failure and cancellation alike, so the forced dialog never
                // stays up.
                view.hideProgressDialog()
            }
        }
    }

    /**
     * The page is tracked even when frequency is null; in that case the generic error replaces
     * setting the view state.
     */
    fun onViewVisible(frequency: Frequency?) {
        analytics.trackPage(subSection, PAGE_NAME)

        if (frequency != null) {
            view.setViewFrequencyState(frequency)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Read from the view on every access, so it needs an attached view and follows its current
     * navigation path.
     */
    private val subSection: String
        get() = if (view.fromOnBoardNavPath()) SUBSECTION_ONBOARDING else SUBSECTION_SETTINGS

    companion object {
        private const val SUBSECTION_SETTINGS = "settings"
        private const val SUBSECTION_ONBOARDING = "onboarding"
        private const val PAGE_NAME = "reset-date"
        private const val INTERACTION_WEEKLY = "weekly-start-day"
        private const val INTERACTION_MONTHLY = "monthly-start-day"
        private const val INTERACTION_FORTNIGHTLY = "fortnightly-start-day"
        private const val INTERACTION_NEXT = "next"
        private const val INTERACTION_BACK = "back"
    }
}
