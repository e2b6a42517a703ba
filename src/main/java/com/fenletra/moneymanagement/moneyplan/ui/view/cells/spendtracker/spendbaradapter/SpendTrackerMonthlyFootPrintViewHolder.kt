/*
 * Renders one spend footprint as a vertical bar with a month label under it. bindView styles the
 * bar from resources and passes it the bar value together with the maximum amount, which the
 * adapter gives every holder, so all bars get the same maximum. It wires taps on the bar to the
 * callback and picks the label text through getBudgetCycleStartDate based on the frequency string.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.spendbaradapter

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MonthlySpendBarBinding
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerMonthlyFootPrint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class SpendTrackerMonthlyFootPrintViewHolder(val binding: MonthlySpendBarBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * For the calendar-monthly frequency the precomputed month label is used as is. For any other
     * frequency the title must hold an ISO yyyy-MM-dd date, which is reformatted with the d_MMM
     * pattern; a title in another form makes LocalDate.parse throw.
     */
    private fun getBudgetCycleStartDate(
        monthlyFootPrint: SpendTrackerMonthlyFootPrint,
        frequency: String
    ): String {
        val dateFormatter = DateTimeFormatter.ofPattern(DateFormat.d_MMM.pattern)
        return if (frequency == SummaryFrequency.CalendarMonthly.value) {
            monthlyFootPrint.monthLabel
        } else {
            val localCycle = LocalDate.parse(monthlyFootPrint.title)
            dateFormatter.format(localCycle)
        }
    }

    fun bindView(
        monthlyFootPrint: SpendTrackerMonthlyFootPrint,
        isSelected: Boolean,
        maxAmount: Double,
        frequency: String,
        onSpendTrackerTileClicked: () -> Unit
    ) {
        binding.apply {
            barChartView.apply {
                // 1 = vertical bars
                setOrientation(1)
                setBarThickness(
                    barChartView.resources.getDimensionPixelSize(
                        MoneyPlanResources.dimen.spend_bar_thickness
                    )
                )
                setCornerRadius(barChartView.resources.getDimension(R.dimen.spacing0_5x))
                setPosition(monthlyFootPrint.totalSpendBar, maxAmount)
                setColor(
                    barChartView.resources.getColor(
                        R.color.backgroundHighlight, context?.theme
                    )
                )
                setOnClickListener {
                    onSpendTrackerTileClicked.invoke()
                }
            }

            // Text appearance is set again on every bind because recycled holders keep the style
            // of the item they showed before.
            TextViewCompat.setTextAppearance(
                monthLabel,
                if (isSelected) R.style.Text14EmphasisLeft else R.style.Text14SecondaryLeft
            )
            monthLabel.text =
                getBudgetCycleStartDate(monthlyFootPrint, frequency)
        }
    }
}
