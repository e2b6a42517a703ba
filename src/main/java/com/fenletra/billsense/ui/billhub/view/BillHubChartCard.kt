/*
 * Shows a three-month bill chart card with a title, a subtitle and an action button that reports
 * clicks to a registered Behaviour. Text can come from XML attributes or from the public
 * properties. drawChart passes each of the first three month entries of a summary to its own bar
 * view, all with one shared maximum.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.ui.common.extensions.getThreeMonthsLargestBillsTotalAmount
import com.fenletra.billsense.ui.databinding.CardBillHubChartBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.honeycomb.base.BaseCustomFrameLayout

/**
 * A View to represent Card that will be displayed.
 */

class BillHubChartCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    interface Behaviour {
        fun onSeeAllMonthsClicked()
    }

    /**
     * Read only when the action button is clicked, so setBehaviour may be called after inflation;
     * if none is set, clicks do nothing.
     */
    private var behaviour: Behaviour? = null

    fun setBehaviour(behaviour: Behaviour) {
        this.behaviour = behaviour
    }

    var cardTitle: CharSequence
        set(value) = viewBinding.title.setText(value)
        get() = viewBinding.title.text

    var titleContentDescription: CharSequence
        set(value) {
            viewBinding.title.contentDescription = value
        }
        get() = viewBinding.title.contentDescription

    var cardSubtitle: CharSequence
        set(value) = viewBinding.subtitle.setText(value)
        get() = viewBinding.subtitle.text

    var action: CharSequence
        set(value) = viewBinding.actionButton.setText(value)
        get() = viewBinding.actionButton.text

    var viewBinding: CardBillHubChartBinding

    init {
        viewBinding = CardBillHubChartBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, com.fenletra.billsense.ui.R.styleable.BillHubChartCard)
            val count = typedArray.indexCount
            // Visits only the attributes present in XML; a present attribute with no string value
            // sets empty text.
            for (i in 0 until count) {
                val index = typedArray.getIndex(i)

                when (index) {
                    com.fenletra.billsense.ui.R.styleable.BillHubChartCard_chartCardTitle -> {
                        cardTitle = typedArray.getString(index) ?: ""
                    }
                    com.fenletra.billsense.ui.R.styleable.BillHubChartCard_chartCardSubtitle -> {
                        cardSubtitle = typedArray.getString(index) ?: ""
                    }
                    com.fenletra.billsense.ui.R.styleable.BillHubChartCard_chartCardAction -> {
                        action = typedArray.getString(index) ?: ""
                    }
                }
            }
            // Recycles the TypedArray; it must not be used past this point.
            typedArray.recycle()
        }
        // The lambda reads behaviour on each click instead of capturing its current value, so a
        // behaviour set later still receives clicks.
        viewBinding.actionButton.setOnClickListener { behaviour?.onSeeAllMonthsClicked() }
        viewBinding.title.setCompatAccessibilityHeader(true)
    }

    /**
     * All three bars receive the same maxAmount from getThreeMonthsLargestBillsTotalAmount, so
     * they share one reference value rather than each using its own. A null summary or null
     * monthCalendars draws nothing and leaves the bars as they were, and a null entry skips only
     * its own bar. style is passed unchanged to every bar.
     */
    fun drawChart(chartSummary: BillChartSummary?, style: String) {
        if (chartSummary != null) {
            val maxAmount = chartSummary.getThreeMonthsLargestBillsTotalAmount()
            chartSummary.monthCalendars?.get(0)
                ?.let { viewBinding.month1Bar.draw(it, maxAmount, style) }
            chartSummary.monthCalendars?.get(1)
                ?.let { viewBinding.month2Bar.draw(it, maxAmount, style) }
            chartSummary.monthCalendars?.get(2)
                ?.let { viewBinding.month3Bar.draw(it, maxAmount, style) }
        }
    }
}
