package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.moneyplan.ui.R
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.SpendTrackerMoneyPlanTileBinding
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.extensions.setAccessibilityDelegateWithClickAction
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.spendbaradapter.SpendTrackerMonthlyFootPrintAdapter
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.view.PredictedPayBannerComponent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.view.PredictedPayBannerDetails
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import com.fenletra.netbank.business.Format
import kotlin.math.abs

/**
 * [MoneyPlanCell] with type [MoneyPlanCellType.SPEND_TRACKER].
 * The cell helps the user to find an average of the amount they spent within a period of time.
 *
 * @param viewBinding The [SpendTrackerMoneyPlanTileBinding] of the cell.
 */
internal class SpendTrackerCell(
    private val viewBinding: SpendTrackerMoneyPlanTileBinding
) : MoneyPlanCell(viewBinding.root, moneyPlanCellType = MoneyPlanCellType.SPEND_TRACKER) {

    /**
     * Binds one entity to the tile. The whole tile always opens the spend tracker callback. The
     * view then follows the entity's state, and the title visibility is set last.
     */
    override fun bind(item: MoneyPlanCellEntity) {
        // Unchecked cast: binding any other MoneyPlanCellEntity subtype to this cell throws
        // ClassCastException.
        val spendTrackerCellEntity = item as SpendTrackerCellEntity

        viewBinding.spendTileView.setOnClickListener {
            item.onSpendTrackerTileClicked.invoke()
        }

        with(spendTrackerCellEntity.state) {
            when (this) {
                // Loading only makes the spinner visible. Every other view keeps whatever
                // visibility an earlier bind left on it.
                SpendTrackerCellState.Loading -> showLoadingState()
                SpendTrackerCellState.Error -> showErrorState()
                is SpendTrackerCellState.Success -> {
                    // The banner is set before the success content. It shows only when both a
                    // banner type and an event channel are present, and is hidden otherwise.
                    setPredictedPayBanner(
                        bannerType = predictedPayBannerType,
                        eventChannel = spendTrackerCellEntity.predictedPayEventChannel
                    )
                    // The same tile click callback is passed down so that taps on the chart behave
                    // like taps on the tile.
                    showSuccessState(state = this) {
                        item.onSpendTrackerTileClicked.invoke()
                    }
                    // Wires the cycle period button and fills the cycle preference row, using the
                    // optional event channel for navigation events.
                    showCyclePreferenceSuccess(
                        state = this,
                        onCyclePreferenceLinkClicked = spendTrackerCellEntity.onCyclePreferenceLinkClicked,
                        predictedPayEventChannel = spendTrackerCellEntity.predictedPayEventChannel
                    )
                }
            }
        }

        // This runs after the state branches, so it decides the title's final visibility. The
        // title is hidden for Success and visible for Loading and Error.
        val isSuccess = spendTrackerCellEntity.state is SpendTrackerCellState.Success
        viewBinding.spendTrackerTitle.visibility = if (isSuccess) View.GONE else View.VISIBLE
    }

    @Suppress("LongMethod")
    private fun renderSpendTrackerGraph(
        binding: SpendTrackerMoneyPlanTileBinding,
        state: SpendTrackerCellState.Success,
        onSpendTrackerTileClicked: () -> Unit
    ) {
        // The work is deferred until the chart is about to draw, so the average line container has
        // been laid out. Its top and bottom are read for setPosition, and they would still be zero
        // before layout. Each bind registers a new one-shot pre-draw listener.
        binding.spendingChartView.doOnPreDraw {
            // Horizontal with reverseLayout true: adapter position 0 is placed at the end edge,
            // and later items extend towards the start.
            val layoutManager = LinearLayoutManager(
                binding.spendingChartView.context, RecyclerView.HORIZONTAL, true
            )
            binding.spendingChartView.layoutManager = layoutManager
            // A new adapter is created on every bind. A null heading frequency falls back to the
            // calendar-monthly value, the same default the tile's content description uses.
            binding.spendingChartView.adapter = SpendTrackerMonthlyFootPrintAdapter(
                state.spendTrackerData,
                state.spendTrackerHeading.maxSpend,
                state.spendTrackerHeading.frequency ?: SummaryFrequency.CalendarMonthly.value,
                onSpendTrackerTileClicked
            )
            val spendTrackerAverage = state.spendTrackerHeading.spendTrackerAverage
            // A heading without an average hides both the average line and its description.
            if (spendTrackerAverage != null) {
                setSpendTrackerAverageDescriptionAndLine(
                    binding,
                    spendTrackerAverage,
                    state.spendTrackerHeading.maxSpend,
                    state.spendTrackerHeading.frequency
                )
            } else {
                hideAverage()
            }
        }

        // Taps on the chart area call the same tile callback.
        binding.spendingChartView.setOnClickListener {
            onSpendTrackerTileClicked.invoke()
        }
    }

    /**
     * The average is shown only when at least MONTHS_LIMIT_FOR_DISPLAYING_AVERAGE_LINE months are
     * counted and the average is non-zero. For example, count 1 is hidden, count 3 with average
     * 0.0 is hidden, and count 3 with average -250.0 is shown with 250.0 passed to setPosition.
     */
    internal fun setSpendTrackerAverageDescriptionAndLine(
        binding: SpendTrackerMoneyPlanTileBinding,
        spendTrackerAverage: SpendTrackerAverage,
        maxSpend: Double,
        frequency: String?
    ) {
        with(binding) {
            if (
                spendTrackerAverage.countInMonths >= MONTHS_LIMIT_FOR_DISPLAYING_AVERAGE_LINE &&
                spendTrackerAverage.averageSpend != 0.0
            ) {
                averageLineViewContainer.visibility = View.VISIBLE
                averageSpendAmountDescription.visibility = View.VISIBLE
                // Sets the description text before the line, using the frequency to choose between
                // cycle wording and calendar-month wording.
                setSpendTileAverageTitle(binding, spendTrackerAverage, frequency)
                averageLineViewContainer.apply {
                    // The line label uses the short compact currency style, while the description
                    // uses whole-currency formatting.
                    averageValue =
                        resources.getString(
                            R.string.average_spend_line,
                            CurrencyFormat.formatCurrencyToShortCompactStyle(spendTrackerAverage.averageSpend)
                        )
                    // The height comes from the container's own laid-out bounds, with abs keeping
                    // it non-negative. The average is made positive, while maxSpend is passed as
                    // received.
                    setPosition(
                        height = abs(
                            binding.averageLineViewContainer.bottom - binding.averageLineViewContainer.top
                        ),
                        average = abs(spendTrackerAverage.averageSpend),
                        max = maxSpend
                    )
                }
            } else {
                hideAverage()
            }
        }
    }

    /**
     * A null frequency means calendar months, so the plain average title is used. Any non-null
     * frequency goes through the budget cycle title.
     */
    private fun setSpendTileAverageTitle(
        binding: SpendTrackerMoneyPlanTileBinding,
        spendTrackerAverage: SpendTrackerAverage,
        frequency: String?
    ) {
        if (frequency != null) {
            setBudgetCycleSpendAverageTitle(binding, frequency, spendTrackerAverage)
        } else {
            with(binding.averageSpendAmountDescription) {
                // The visible text and the spoken description use the same resource and arguments,
                // differing only in the currency formatter. The month count is passed as a String
                // here.
                text = resources.getString(
                    R.string.average_spend_title,
                    spendTrackerAverage.countInMonths.toString(),
                    Format.formatCurrencyNoDecimals(spendTrackerAverage.averageSpend)
                )
                contentDescription = resources.getString(
                    R.string.average_spend_title,
                    spendTrackerAverage.countInMonths.toString(),
                    Format.formatCurrencyForContentDescriptionNoDecimals(spendTrackerAverage.averageSpend)
                )
            }
        }
    }

    /**
     * The count is passed as an Int here and the frequency is converted through
     * CycleFrequency.valueOf. The placeholders of average_spend_budget_cycle_title must accept
     * these argument types.
     */
    private fun setBudgetCycleSpendAverageTitle(
        binding: SpendTrackerMoneyPlanTileBinding,
        frequency: String,
        spendTrackerAverage: SpendTrackerAverage
    ) {
        with(binding.averageSpendAmountDescription) {
            text = resources.getString(
                R.string.average_spend_budget_cycle_title,
                spendTrackerAverage.countInMonths,
                CycleFrequency.valueOf(frequency),
                Format.formatCurrencyNoDecimals(spendTrackerAverage.averageSpend)
            )
            contentDescription = resources.getString(
                R.string.average_spend_budget_cycle_title,
                spendTrackerAverage.countInMonths,
                CycleFrequency.valueOf(frequency),
                Format.formatCurrencyForContentDescriptionNoDecimals(spendTrackerAverage.averageSpend)
            )
        }
    }

    /**
     * Hides the spinner and error stub and shows the cycle details group. The data's last entry is
     * treated as the current period.
     */
    private fun showSuccessState(
        state: SpendTrackerCellState.Success,
        onSpendTrackerTileClicked: () -> Unit
    ) {
        with(viewBinding) {
            tileLoadingIcon.visibility = View.GONE
            errorStubView.visibility = View.GONE
            spendCycleDetailsGroup.visibility = View.VISIBLE
            // last() throws NoSuchElementException on an empty list, so a Success state must carry
            // at least one data entry. The amount and descriptions are set right away, while the
            // chart waits for pre-draw.
            setSpendTrackerAmount(state.spendTrackerData.last(), getBudgetCycleDesc(state))
            setSpendTileContentDescription(state)
            renderSpendTrackerGraph(
                binding = this,
                state = state,
                onSpendTrackerTileClicked = onSpendTrackerTileClicked
            )
        }
    }

    /**
     * The formatted cycle time frame is used only when a frequency is set and a time frame exists.
     * Otherwise the last entry's full month label is used: for example, frequency null, or
     * frequency set with cycleTimeFrame null, both give monthLabelFull.
     */
    private fun getBudgetCycleDesc(state: SpendTrackerCellState.Success): String? {
        val formattedCycleTimeFrame = if (state.spendTrackerHeading.frequency != null) {
            state.spendTrackerHeading.cycleTimeFrame?.getFormattedCycleTimeFrame()
        } else {
            null
        }
        return formattedCycleTimeFrame ?: state.spendTrackerData.last().monthLabelFull
    }

    /**
     * The spoken tile description names the frequency, defaulting to the calendar-monthly value.
     * The extension attaches it together with a click action.
     */
    private fun setSpendTileContentDescription(state: SpendTrackerCellState.Success) {
        with(viewBinding) {
            val contentDescription = spendTileView.resources.getString(
                R.string.view_spend_categories,
                state.spendTrackerHeading.frequency ?: SummaryFrequency.CalendarMonthly.value
            )
            spendTileView.setAccessibilityDelegateWithClickAction(contentDescription)
        }
    }

    /**
     * The visible amount omits the period. The content description adds the cycle or month
     * description so screen readers announce which period the amount covers.
     */
    private fun setSpendTrackerAmount(
        currentMonth: SpendTrackerMonthlyFootPrint,
        cycleDesc: String?
    ) {
        with(viewBinding.totalSpendAmount) {
            text = resources.getString(
                R.string.amount_spent,
                Format.formatCurrencyNoDecimals(currentMonth.totalSpendAmount)
            )
            contentDescription = resources.getString(
                R.string.amount_spent_in_cycle_content_desc,
                Format.formatCurrencyForContentDescriptionNoDecimals(currentMonth.totalSpendAmount),
                cycleDesc
            )
        }
    }

    /**
     * Hides the spinner, details group and title, then shows the error stub.
     */
    private fun showErrorState() {
        with(viewBinding) {
            tileLoadingIcon.visibility = View.GONE
            spendCycleDetailsGroup.visibility = View.GONE
            spendTrackerTitle.visibility = View.GONE
            errorStubView.visibility = View.VISIBLE
            // The parent check guards against a second inflate, because an inflated stub is
            // removed from its parent.
            if (viewBinding.errorStubView.parent != null) {
                viewBinding.errorStubView.inflate()
            }
            // The error state also replaces the cycle preference row with fallback text.
            setCyclePreferenceErrorState()
        }
    }

    private fun showLoadingState() {
        viewBinding.tileLoadingIcon.visibility = View.VISIBLE
    }

    /**
     * Hides the average line and the average spend description.
     */
    internal fun hideAverage() {
        with(viewBinding) {
            averageLineViewContainer.visibility = View.GONE
            averageSpendAmountDescription.visibility = View.GONE
        }
    }

    /**
     * Each bind replaces the button's listener. A click first posts a settings-navigation event
     * when a channel exists, then calls the entity's callback.
     */
    private fun showCyclePreferenceSuccess(
        state: SpendTrackerCellState.Success,
        onCyclePreferenceLinkClicked: () -> Unit,
        predictedPayEventChannel: PredictedPayEventChannel?
    ) {
        viewBinding.btnCyclePeriod.setOnClickListener {
            predictedPayEventChannel?.postEvent(PredictedPayEventChannel.Event.NavigateToSettingsFromScreen)
            onCyclePreferenceLinkClicked.invoke()
        }
        // The row is filled on every successful bind, after the listener is attached.
        setCyclePreferenceDetails(state)
    }

    private fun setCyclePreferenceDetails(state: SpendTrackerCellState.Success) {
        with(viewBinding) {
            val resources = root.resources
            val cyclePreference = state.cyclePreference
            // With no cycle preference nothing here changes, so the row keeps its previous
            // visibility and text.
            if (cyclePreference != null) {
                cyclePreferenceView.visibility = View.VISIBLE
                // showSuccessState has already called last() by this point, so the data is
                // non-empty here. The literal is reached only if the last entry's label is null.
                val monthlyFrequency = state.spendTrackerData.lastOrNull()?.monthLabelFull ?: "Monthly"
                tvCycleFrequency.text = resources.getString(
                    R.string.spend_cycle_title,
                    cyclePreference.frequency ?: monthlyFrequency
                )
                btnCyclePeriod.visibility = View.VISIBLE
                // A null time frame leaves the button with empty text and no state description.
                btnCyclePeriod.text = cyclePreference.timeFrame?.getFormattedCycleTimeFrame()
                ViewCompat.setStateDescription(
                    btnCyclePeriod,
                    cyclePreference.timeFrame?.getFormattedCycleTimeFrame()
                )
                // daysLeft both selects the plural form and fills the number; for example, 1 picks
                // the singular form in English.
                tvNumOfDaysLeft.text =
                    resources.getQuantityString(
                        R.plurals.days_to_next_cycle,
                        cyclePreference.daysLeft,
                        cyclePreference.daysLeft
                    )
            }
        }
    }

    /**
     * Shows the row with generic monthly wording, hides the period button, and uses the days-left
     * line for the error message.
     */
    private fun setCyclePreferenceErrorState() {
        with(viewBinding) {
            val resources = root.resources
            cyclePreferenceView.visibility = View.VISIBLE
            tvCycleFrequency.text = resources.getString(
                R.string.monthly_spending
            )
            btnCyclePeriod.visibility = View.GONE
            tvNumOfDaysLeft.text = resources.getString(
                R.string.cycle_preference_error_message
            )
        }
    }

    /**
     * The Compose banner is rendered inside the container view only when both a banner type and an
     * event channel are given.
     */
    private fun setPredictedPayBanner(
        bannerType: PredictedPayFlowType.BannerType?,
        eventChannel: PredictedPayEventChannel?
    ) {
        with(viewBinding.predictedPayBannerContainer) {
            if (bannerType != null && eventChannel != null) {
                visibility = View.VISIBLE
                setContent {
                    // The composition is disposed when the container detaches from its window.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                    FenletraTheme {
                        PredictedPayBannerComponent(
                            predictedPayBannerDetails = PredictedPayBannerDetails(
                                predictedPayBannerType = bannerType,
                                featureType = MoneyManagementFeature.MoneyPlanSpend
                            ),
                            predictedPayEventChannel = eventChannel,
                            onSuccessBannerShown = { },
                            onBannerError = {
                                visibility = View.GONE
                            }
                        )
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    private companion object {
        /**
         * Minimum number of months the average must cover before the line and description are
         * shown, compared with >=.
         */
        private const val MONTHS_LIMIT_FOR_DISPLAYING_AVERAGE_LINE = 2
    }
}

/**
 * Internal top-level constant, visible across the module, for the minimum number of cycles of data
 * required for an average spend.
 */
internal const val MIN_CYCLES_DATA_REQUIRED_FOR_AVERAGE_SPEND = 2
