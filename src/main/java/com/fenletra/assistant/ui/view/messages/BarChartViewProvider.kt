/*
 * Turns a cash-flow widget message into bar chart content. Each bar's height is its amount's
 * magnitude as a fraction of the largest magnitude, and its label is the signed amount formatted
 * as currency. Bars appear in a fixed order: income, savings when present, spend, investing.
 */
package com.fenletra.assistant.ui.view.messages

import com.fenletra.assistant.business.model.CashFlowWidgetMessage
import com.fenletra.assistant.business.model.ChatWidgetMessage
import com.fenletra.assistant.ui.view.widget.BarData
import com.fenletra.assistant.ui.view.widget.CashFlowBar
import com.fenletra.netbank.business.Format

import kotlin.math.abs
import kotlin.math.absoluteValue

data object BarChartViewProvider : ViewProvider {

    /**
     * Example: income 2000 and spend -500 give max 2000, so spend's bar is 0.25, labelled from
     * -500.
     */
    private fun getBarData(amount: Double, item: CashFlowBar, maxItem: Double) =
        BarData(abs(amount / maxItem).toFloat(), Format.formatCurrencyNoDecimals(amount), item)

    private fun map(widgetMessage: CashFlowWidgetMessage): List<BarData> {
        val list = mutableListOf<BarData>()
        widgetMessage.content.run {
            // A missing saving counts as 0, so it never raises the maximum.
            val maxItem = maxOf(
                income.absoluteValue,
                saving?.absoluteValue ?: 0.0,
                spend.absoluteValue,
                investment.absoluteValue
            )
            list.add(getBarData(income, CashFlowBar.INCOME, maxItem))
            // A null saving adds no bar, leaving three bars instead of four.
            saving?.also {
                list.add(getBarData(it, CashFlowBar.SAVINGS, maxItem))
            }
            list.add(getBarData(spend, CashFlowBar.SPEND, maxItem))
            list.add(getBarData(investment, CashFlowBar.INVESTING, maxItem))
        }
        return list
    }

    override fun bind(message: ChatWidgetMessage): Content {
        // The cast throws ClassCastException for any other ChatWidgetMessage type, so only
        // cash-flow messages may be routed here.
        message as CashFlowWidgetMessage
        return BarChartContent(map(message))
    }

}
