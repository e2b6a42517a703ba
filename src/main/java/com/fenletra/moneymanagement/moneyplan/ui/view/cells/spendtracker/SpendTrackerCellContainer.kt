/*
 * Loads spend totals for the money plan's spend tracker tile and turns them into a cell entity for
 * display. Loading runs through loadWithCoroutines. It may first fetch and cache a predicted pay
 * flow, then asks the tile use case for spend totals from the first of the month a year back up to
 * today. The result becomes either a Success entity with monthly bars, heading and cycle data, or
 * an Error entity. Each new entity is stored in currentMoneyPlanCellEntity and pushed to the
 * delegate, and its click callbacks route back here for analytics and navigation.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import androidx.lifecycle.ViewModelProvider
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.SpendTrackerTileModel
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.SpendTrackerTileUseCase
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.calculateDaysLeftToNextResetDate
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanOutbound
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.featureflagging.MoneyPlanSpendTrackerSwitch
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.asBannerOrNull
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.navigation.SpendCategoriesNav
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope

private const val TRANSACTION_TYPE = "spend"

private const val MONTH_OFFSET = 12L // We go back 12 months
private const val MONTHS_TO_INCLUDE = 4 // The amount of months to summarise cashflow for
private const val CUSTOM_FREQUENCY = "custom"

class SpendTrackerCellContainer(
    private val moneyPlanSpendTrackerSwitch: MoneyPlanSpendTrackerSwitch,
    private val spendCategoriesNav: SpendCategoriesNav,
    private val moneyPlanOutbound: MoneyPlanOutbound,
    private val spendTrackerTileUseCase: SpendTrackerTileUseCase,
    private val predictedPayUseCase: PredictedPayUseCase,
    private val predictedPayCycleFlag: MoneyPlanPredictedPayCycleFlag,
    private val analytics: MoneyPlanCellAnalytics
) : MoneyPlanCellContainer(MoneyPlanCellType.SPEND_TRACKER) {
    /**
     * Cached across loads: once set it is not fetched again, and it feeds the predicted pay banner
     * on every later result, even when the flag is off.
     */
    private var predictedPayFlowType: PredictedPayFlowType? = null
    /**
     * Starts as Loading with no event channel or click handlers, and is replaced by onSuccess or
     * onError.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity =
        SpendTrackerCellEntity(moneyPlanCellContainerUUID, SpendTrackerCellState.Loading, null)

    /**
     * Today's date in the Sydney time zone, computed on first use and then fixed for this
     * instance, so a container kept past midnight keeps the earlier date for the range and the
     * fallback bar.
     */
    private val dateTimeNow: LocalDate by lazy {
        ZonedDateTime.now(ZoneId.of("Australia/Sydney")).toLocalDate()
    }

    /**
     * Read once at construction, so later switch changes do not affect this instance.
     */
    override val isContainerEnabled: Boolean = moneyPlanSpendTrackerSwitch.isMoneyPlanSpendTrackerEnabled()

    /**
     * Null when the model has no cycle time frame; otherwise pairs frequency and time frame with
     * the days left until the next reset, derived from that time frame.
     */
    private fun getCyclePreference(data: SpendTrackerTileModel): CyclePreference? {
        return data.cycleTimeFrame?.let {
            CyclePreference(
                data.frequency,
                data.cycleTimeFrame,
                it.calculateDaysLeftToNextResetDate()
            )
        }
    }

    /**
     * The heading's average is null when the model has no spendAverage.
     */
    private fun getSpendTrackerHeading(
        maxSpend: Double,
        data: SpendTrackerTileModel
    ) = SpendTrackerHeading(
        maxSpend,
        data.spendAverage?.let { SpendTrackerAverage(it.average.amount, it.countOfMonths) },
        data.frequency,
        data.cycleTimeFrame
    )

    private fun onSuccess(data: SpendTrackerTileModel) {
        // Each summary entry becomes one bar: a total of -250.0 gives a bar of 250.0, while a
        // positive 40.0 or a missing total gives 0.0, and the raw amount is kept alongside. An
        // empty list falls back to one zero bar keyed by today's date.
        val footPrint = data.cashFlowSummaryList.map {
            val amount = it.spend?.total?.amount ?: 0.0
            // Only negative amounts (spend) produce a bar
            SpendTrackerMonthlyFootPrint(
                it.key,
                if (amount > 0) 0.0 else amount.absoluteValue,
                amount
            )
        }.takeIf { it.isNotEmpty() }
            ?: listOf(SpendTrackerMonthlyFootPrint(dateTimeNow.toString(), 0.0, 0.0))

        // The list is never empty here, which maxOf needs to avoid throwing; bars are already zero
        // or more, so bars of 250.0 and 0.0 give 250.0.
        val maxSpend =
            footPrint
                .maxOf { it.totalSpendBar }
                .coerceAtLeast(0.0)

        // Without a delegate nothing changes and currentMoneyPlanCellEntity keeps its previous
        // value. The event channel is obtained only when the delegate is a BaseMvpFragment, and is
        // null otherwise.
        moneyPlanContainerDelegate?.let { delegate ->
            currentMoneyPlanCellEntity =
                SpendTrackerCellEntity(
                    moneyPlanCellContainerUUID,
                    SpendTrackerCellState.Success(
                        spendTrackerData = footPrint,
                        spendTrackerHeading = getSpendTrackerHeading(maxSpend, data),
                        cyclePreference = getCyclePreference(data),
                        predictedPayBannerType = data.predictedPayBannerType
                    ),
                    (delegate as? BaseMvpFragment<*, *>)?.let { getFragmentScopedViewModel(fragment = it) },
                    ::onSpendTrackerTileClicked,
                    ::onCyclePreferenceLinkClicked
                )
            delegate.updateCellEntity(currentMoneyPlanCellEntity)
        }
    }

    /**
     * Keyed on the fragment, so repeated loads get the same channel while that fragment's
     * ViewModel store lives.
     */
    fun getFragmentScopedViewModel(fragment: BaseMvpFragment<*, *>): PredictedPayEventChannel {
        return ViewModelProvider(fragment).get(PredictedPayEventChannel::class.java)
    }

    /**
     * Reports the error before replacing the entity; unlike onSuccess, the Error entity is stored
     * even without a delegate.
     */
    private fun onError(onLoaded: (LoadState) -> Unit) {
        onLoaded(LoadState.Error("spend-tracker"))
        currentMoneyPlanCellEntity =
            SpendTrackerCellEntity(
                moneyPlanCellContainerUUID,
                SpendTrackerCellState.Error
            )
        moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
    }

    private fun onCyclePreferenceLinkClicked() {
        trackInteraction("cycle-settings")
        moneyPlanContainerDelegate?.startActivity(moneyPlanOutbound.createCycleSettingsIntent())
    }

    private fun onSpendTrackerTileClicked() {
        trackInteraction("spend-tracker")
        moneyPlanContainerDelegate?.startActivity(
            spendCategoriesNav.createCategorySummaryIntent(isFromSpendTile = true)
        )
    }

    /**
     * Both click handlers share this page, tab, tile state and product id; only tileClickState
     * differs.
     */
    private fun trackInteraction(tileClickState: String) {
        analytics.trackTileInteraction(
            subSection = CellTileTab.SpendTab,
            page = "spend-tracker",
            tileState = CellTileState.Active,
            tileClickState = tileClickState,
            productId = "FE026"
        )
    }

    override val isLoadWithCoroutineSupported: Boolean
        get() = true

    // Loading is done by loadWithCoroutines
    override fun load(onLoaded: (LoadState) -> Unit) {
    }

    /**
     * The flag check, predicted pay fetch and summary request all run inside block, so a failure
     * in any of them ends in onError. The start date is the first of the month twelve months back:
     * a date in the fifth month starts on the first of the fifth month a year earlier.
     */
    override suspend fun loadWithCoroutines(
        scope: CoroutineScope,
        onLoaded: (LoadState) -> Unit
    ) {
        // The returned model's banner type is overwritten from the cached flow type, or null when
        // none is cached. On success, onLoaded is reported before the entity is built.
        scope.runSuspendCatching(
            block = {
                if (predictedPayCycleFlag.variation()) {
                    // Fetched only while nothing is cached, so later loads reuse the first flow
                    // type.
                    if (predictedPayFlowType == null)
                        predictedPayFlowType = predictedPayUseCase.getPredictedPayFlow()
                }
                spendTrackerTileUseCase.retrieveCashFlowSummary(
                    transactionType = TRANSACTION_TYPE,
                    fromDate = dateTimeNow.minusMonths(MONTH_OFFSET).withDayOfMonth(1).toString(),
                    toDate = dateTimeNow.toString(),
                    includeNumberOfMonths = MONTHS_TO_INCLUDE,
                    includeAverage = moneyPlanSpendTrackerSwitch.isMoneyPlanAverageSpendEnabled(),
                    period = CUSTOM_FREQUENCY
                ).copy(predictedPayBannerType = predictedPayFlowType?.asBannerOrNull())
            },
            onSuccess = {
                onLoaded(LoadState.Success("spend-tracker"))
                onSuccess(it)
            },
            onError = {
                onError(onLoaded)
            }
        )
    }
}
