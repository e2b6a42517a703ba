/*
 * Drives the cash-flow summary screen. On start it loads the summary periods and the accounts in
 * parallel, maps the periods to UI content and shows the graph state for the selected period.
 * State shared across calls lives in fields: the mapped list, the selected index, the cycle
 * frequency, the period count, the cached predicted-pay flow type and a one-shot success-banner
 * flag. Page selection and bucket taps reuse that state to redraw the graph or to emit navigation
 * events whose position is counted back from the newest period. Each non-empty load also sends a
 * screen-load analytics event describing how the cycle was set and which banner applies.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent
import com.fenletra.moneymanagement.cashflow.business.util.getBarChartDateRange
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CashFlowSummaryMapper
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowPredictedPayCycleFlag
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowBucket
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummary
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading.MonthlySummaryOnboardingManager
import com.fenletra.moneymanagement.cashflow.ui.utils.getCurrentDate
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

private const val FEATURE_PAGE = "CashFlowViewMonthlySummary"
private const val VISITS_BEFORE_SHOWING_FEEDBACK = 1

internal class MonthlySummaryViewModel @Inject constructor(
    private val cashFlowAnalytics: CashFlowAnalytics,
    private var monthlySummaryUseCase: MonthlySummaryUseCase,
    pageVisitFeedbackManager: PageVisitFeedbackManager,
    private val accountsModel: AccountsModel,
    private val mapper: CashFlowSummaryMapper,
    private val predictedPayUseCase: PredictedPayUseCase,
    private val predictedPayCycleFlag: CashFlowPredictedPayCycleFlag,
    private val onboardingManager: MonthlySummaryOnboardingManager,
) : BaseViewModel<MonthlySummary.UiState, MonthlySummary.ViewModelEvent, MonthlySummary.UserIntention>(
        MonthlySummary.UiState.Loading,
    ) {
    /**
     * This is declared above the init block so it is already set when the feedback check in init
     * reads it, because Kotlin runs property initialisers and init blocks in source order.
     */
    private val featurePage = object : FeaturePage { override val key = "CashFlowViewMonthlySummary" }
    /**
     * Stays null until setPredictedPayBannerType queries it, and that query runs only while this
     * is still null.
     */
    private var predictedPayFlowType: PredictedPayFlowType? = null
    internal var summaryItems = emptyList<CashFlowSummaryUiContent>()
    private var cycleFrequency = CycleFrequency.Monthly
    private var numOfCycles = ZERO_INT
    /**
     * Index into summaryItems of the selected period, or CARD_NOT_SELECTED (-1) before any load
     * picks one.
     */
    private var currentItem = CARD_NOT_SELECTED
    /**
     * Set by the SuccessBannerShown intention and cleared once the next load's analytics has
     * reported it.
     */
    private var isSuccessBannerShown = false

    private fun onStart() {
        retrieveMonthlySummaries()
    }

    override fun onIntention(intention: MonthlySummary.UserIntention) {
        when (intention) {
            is MonthlySummary.UserIntention.OnStart -> onStart()
            is MonthlySummary.UserIntention.ClickIncome -> onClickOnIncome()
            is MonthlySummary.UserIntention.ClickSpending -> onClickOnSpend()
            is MonthlySummary.UserIntention.ClickInvesting -> onClickOnInvesting()
            is MonthlySummary.UserIntention.ClickSettings -> onUserSettingsClicked()
            is MonthlySummary.UserIntention.ClickMonth -> onPageSelected(position = intention.position)
            is MonthlySummary.UserIntention.ClickTrackSavingsProgress -> onClickOnTrackSavingsProgress()
            is MonthlySummary.UserIntention.SuccessBannerShown -> isSuccessBannerShown = true
        }
    }

    /**
     * Order matters here: the predicted-pay flow type is resolved before the graph state is built,
     * because showSpendGraph reads it. Inside supervisorScope the two loads run concurrently. A
     * failure surfaces at its await and lands in the catch, which reports an error, shows Error
     * and logs the exception.
     */
    private fun retrieveMonthlySummaries() {
        updateViewState { MonthlySummary.UiState.Loading }
        viewModelScope.launch {
            setPredictedPayBannerType()
            val dateRange = getCurrentDate().getBarChartDateRange()
            supervisorScope {
                try {
                    val monthlySummariesDeferred =
                        async {
                            monthlySummaryUseCase.retrieveCashFlowCycleSummary(
                                startDate = dateRange.first,
                                endDate = dateRange.second,
                                period = (SummaryFrequency.Custom()).value,
                            )
                        }
                    val accountsDeferred =
                        async {
                            accountsModel.loadAccounts(acceptFallbackCacheOnError = true).await()
                        }

                    val monthlySummaries = monthlySummariesDeferred.await()
                    // Kept for the period-selection analytics in onPageSelected.
                    numOfCycles = monthlySummaries.items.size.toInt()

                    val summaryItems =
                        monthlySummaries.items.map {
                            mapper.mapToUiModel(
                                summary = it,
                                isCustom = monthlySummaries.isCustomFrequency,
                            )
                        }

                    // Jump to the latest cycle when it differs from the one shown before
                    if (this@MonthlySummaryViewModel.summaryItems.lastOrNull() != summaryItems.lastOrNull()) {
                        // Example: on a first load of 6 periods, the previous list is empty, so
                        // its last element is null and the selection moves to index 5. A reload
                        // whose newest item equals the old one (by equals) keeps whatever index
                        // the user picked.
                        currentItem = CARD_NOT_SELECTED
                        currentItem = summaryItems.lastIndex
                    }

                    // The field is replaced only after the comparison above, because that
                    // comparison needs the old list.
                    this@MonthlySummaryViewModel.summaryItems = summaryItems

                    // A null frequency keeps the previous value, which is Monthly on the first
                    // load.
                    monthlySummaries.cycleFrequency?.let {
                        cycleFrequency =
                            it
                    }

                    // This is reached with -1 only when no earlier selection existed and the
                    // newest item did not change, for example when both lists are empty; lastIndex
                    // is then also -1.
                    if (currentItem == CARD_NOT_SELECTED) {
                        currentItem = this@MonthlySummaryViewModel.summaryItems.lastIndex
                    }

                    // An empty result ends the load here, so no graph is shown and the accounts
                    // result is not awaited, although supervisorScope still waits for that child
                    // to finish.
                    if (this@MonthlySummaryViewModel.summaryItems.isEmpty()) {
                        cashFlowAnalytics.trackCashFlowScreenLoad(isEmpty = true)
                        updateViewState { MonthlySummary.UiState.AllAccountsDisabled }
                        return@supervisorScope
                    }
                    trackPredictedFlowAnalytics(monthlySummaries)
                    // The accounts result is awaited but not read. Its completion gates showing
                    // the graph, and its failure goes to the catch.
                    accountsDeferred.await()
                    showSpendGraph(currentItem, isPageSwitch = false)
                } catch (exception: Exception) {
                    cashFlowAnalytics.trackCashFlowScreenError()
                    updateViewState { MonthlySummary.UiState.Error }
                    Timber.e(exception)
                }
            }
        }
    }

    /**
     * Fetches the predicted-pay flow only when the flag is on, no type is cached yet and the
     * onboarding for FEATURE_ONBOARDING_KEY no longer needs showing.
     */
    private suspend fun setPredictedPayBannerType() {
        if (predictedPayCycleFlag.variation() &&
            predictedPayFlowType == null &&
            didShowOnboardingTooltip()
        ) {
            predictedPayFlowType = predictedPayUseCase.getPredictedPayFlow()
        }
    }

    private fun onPageSelected(position: Int) {
        currentItem = position
        // Analytics receive the period counted back from the newest one: with 6 cycles, position 5
        // reports 0 and position 0 reports 5.
        cashFlowAnalytics.trackCashFlowPeriodSelection(numOfCycles - currentItem - 1)
        showSpendGraph(currentItem, isPageSwitch = true)
    }

    private fun onUserSettingsClicked() {
        cashFlowAnalytics.trackCashFlowSettingsClick()
        fireEvent(MonthlySummary.ViewModelEvent.NavigateToCycleSettings)
    }

    private fun onClickOnIncome() {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Income)
        fireEvent(
            MonthlySummary.ViewModelEvent.NavigateToIncomeCombined(
                position = getSelectedCyclePosition(),
            ),
        )
    }

    private fun onClickOnSpend() {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Spending)
        fireEvent(
            MonthlySummary.ViewModelEvent.NavigateToSpending(
                position = getSelectedCyclePosition(),
            ),
        )
    }

    private fun onClickOnInvesting() {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Investing)
        fireEvent(
            MonthlySummary.ViewModelEvent.NavigateToInvesting(
                position = getSelectedCyclePosition(),
            ),
        )
    }

    private fun onClickOnTrackSavingsProgress() {
        cashFlowAnalytics.trackCashFlowBucketInteraction(CashFlowBucket.Savings)
        fireEvent(MonthlySummary.ViewModelEvent.NavigateToTrackSavings)
    }

    // Position counted back from the latest cycle
    private fun getSelectedCyclePosition() = summaryItems.lastIndex - currentItem

    /**
     * Precondition: position must be a valid index of summaryItems, otherwise the lookup throws.
     * Builds LoadingGraph from that item's totals plus the whole list and the current selection,
     * with pageTitle set to the enum name of cycleFrequency. The as? cast turns any flow type that
     * is not a BannerType into null.
     */
    internal fun showSpendGraph(
        position: Int,
        isPageSwitch: Boolean,
    ) {
        val item = summaryItems[position]
        updateViewState {
            MonthlySummary.UiState.LoadingGraph(
                incomeAmount = item.earn.total.orZero(),
                spendAmount = item.spend.total.orZero(),
                investingAmount = item.investments.total.orZero(),
                month = item.cycleStartDateLabel,
                monthlySummaryItems = summaryItems,
                currentItem = currentItem,
                isPageSwitch = isPageSwitch,
                pageTitle = cycleFrequency.name,
                predictedPayBannerType = predictedPayFlowType as? PredictedPayFlowType.BannerType,
            )
        }
    }

    /**
     * True once the manager no longer asks for that onboarding to be shown.
     */
    private fun didShowOnboardingTooltip(): Boolean = !onboardingManager.shouldShowFeatureOnboarding(FEATURE_ONBOARDING_KEY)

    /**
     * The success-banner flag takes precedence and is consumed here, so it is reported on one load
     * only; later loads fall back to the predicted-pay logic.
     */
    internal fun trackPredictedFlowAnalytics(cashFlowSummaryContent: CashFlowSummaryContent) {
        if (isSuccessBannerShown) {
            trackBannerLoad(CYCLE_SUCCESS_BANNER, cashFlowSummaryContent)
            isSuccessBannerShown = false
        } else {
            trackBannerAndCycleStatus(cashFlowSummaryContent)
        }
    }

    /**
     * With the flag off, only a bare screen-load event is sent. With it on, a cached
     * predicted-cycle or custom-cycle banner picks its tile name, and any other type, or no type,
     * sends only the cycle status.
     */
    private fun trackBannerAndCycleStatus(cashFlowSummaryContent: CashFlowSummaryContent) {
        if (predictedPayCycleFlag.variation()) {
            if (predictedPayFlowType != null && didShowOnboardingTooltip()) {
                when (predictedPayFlowType) {
                    PredictedPayFlowType.BannerType.PredictedCycleBanner ->
                        trackBannerLoad(
                            PREDICTED_PAY_BANNER,
                            cashFlowSummaryContent,
                        )

                    PredictedPayFlowType.BannerType.CustomCycleBanner ->
                        trackBannerLoad(
                            NO_PREDICTED_PAY_BANNER,
                            cashFlowSummaryContent,
                        )

                    else -> trackCycleStatus(cashFlowSummaryContent)
                }
            } else {
                trackCycleStatus(cashFlowSummaryContent)
            }
        } else {
            cashFlowAnalytics.trackCashFlowScreenLoad()
        }
    }

    private fun trackBannerLoad(
        tileName: String,
        cashFlowSummaryContent: CashFlowSummaryContent,
    ) {
        // Map addition keeps both parts, and the tile-name key differs from the four page-detail
        // keys, so the result has five entries.
        val map =
            mapOf(ADOBE_ANALYTICS_TILE_NAME to tileName) +
                createContextData(cashFlowSummaryContent = cashFlowSummaryContent)
        cashFlowAnalytics.trackCashFlowScreenLoad(contextData = map)
    }

    private fun trackCycleStatus(cashFlowSummaryContent: CashFlowSummaryContent) {
        cashFlowAnalytics.trackCashFlowScreenLoad(
            contextData = createContextData(cashFlowSummaryContent),
        )
    }

    private fun createContextData(
        cashFlowSummaryContent: CashFlowSummaryContent,
    ): Map<String, String> {
        // Predicted pay takes precedence over a custom frequency, and a null isCustomFrequency
        // counts as not set.
        val cycleStatus =
            when {
                cashFlowSummaryContent.isPredicatedPayCycle -> CYCLE_SET_BY_PREDICTED_PAY
                cashFlowSummaryContent.isCustomFrequency == true -> CYCLE_SET_BY_CUSTOM_PAY
                else -> CYCLE_NOT_SET
            }
        // The additional value is the frequency field that this load has already updated,
        // lowercased, so Monthly becomes "monthly".
        val movePnsContextData =
            mapOf(
                PAGE_DETAIL_NAME to CYCLE_SET_STATUS,
                PAGE_DETAIL_VALUE to cycleStatus,
                PAGE_DETAIL_ADDITIONAL_NAME to CYCLE_FREQUENCY,
                PAGE_DETAIL_ADDITIONAL_VALUE to cycleFrequency.name.lowercase(),
            )
        return movePnsContextData
    }

    companion object {
        /**
         * Sentinel for currentItem meaning that no period has been chosen.
         */
        private const val CARD_NOT_SELECTED = -1
        private const val ZERO_INT = 0
        private const val CYCLE_NOT_SET = "cycle-not-set"
        private const val CYCLE_SET_BY_CUSTOM_PAY = "cycle-set-by-user"
        private const val CYCLE_SET_BY_PREDICTED_PAY = "cycle-set-through-prediction"
        private const val CYCLE_SET_STATUS = "customer-cycle-status"
        private const val CYCLE_FREQUENCY = "cashflow-cycle-frequency"
        private const val CYCLE_SUCCESS_BANNER = "cycle-set-success-banner"
        private const val PREDICTED_PAY_BANNER = "predicted-pay-banner"
        private const val NO_PREDICTED_PAY_BANNER = "no-predicted-pay-banner"
        /**
         * This is the same literal the details view model uses for investment onboarding, so both
         * screens read the same flag.
         */
        private const val FEATURE_ONBOARDING_KEY = "CFV_INVESTMENT_ONBORDING"
        private const val ADOBE_ANALYTICS_TILE_NAME = "tilename"
        private const val PAGE_DETAIL_NAME = "pagedetailname"
        private const val PAGE_DETAIL_VALUE = "pagedetailvalue"
        private const val PAGE_DETAIL_ADDITIONAL_NAME = "additionalpagedetailname"
        private const val PAGE_DETAIL_ADDITIONAL_VALUE = "additionalpagedetailvalue"
    }

    /**
     * Runs once at construction, after featurePage is initialised, and fires ShowFeedback when the
     * manager, given the predicate it > 1, reports that feedback is due.
     */
    init {
        if (pageVisitFeedbackManager.shouldShowFeedback(
                featurePage = featurePage,
            ) { it > 1 }
        ) {
            fireEvent(MonthlySummary.ViewModelEvent.ShowFeedback)
        }
    }
}
