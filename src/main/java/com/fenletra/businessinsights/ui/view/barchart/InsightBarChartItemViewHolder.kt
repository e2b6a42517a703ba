/*
 * Lays out and binds one bar of a bar chart inside a RecyclerView. The constructor fixes the bar
 * width, the starting height and, optionally, the title font size and width. Each bind call does
 * the rest for one data item: it scales the bar against the chart maximum, switches between
 * highlighted and plain styling, sets the title, tooltip and rounded percent label, and wires the
 * click handler and accessibility text. The shouldAddTitleBackground flag controls two things: the
 * highlighted title background and the title container margins.
 */
package com.fenletra.businessinsights.ui.view.barchart

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.businessinsights.ui.databinding.ViewBarItemBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.honeycomb.R
import kotlin.math.roundToInt

internal class InsightBarChartItemViewHolder constructor(
    private val viewBinding: ViewBarItemBinding,
    barWidth: Int,
    titleMaxWidth: Int,
    private val maxBarHeight: Int,
    private val shouldAddTitleBackground: Boolean,
    private val barContentDescription: String,
    private val barAccessibilityAction: String,
    isFontResizeable: Boolean,
    private val onChartItemClickListener: InsightBarChart.OnChartItemClickListener? = null
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The bar starts at full height; each bind for a positive value rescales it.
     */
    init {
        viewBinding.barImage.layoutParams.width = barWidth
        viewBinding.barImage.layoutParams.height = maxBarHeight
        // Non-resizeable titles use a fixed pixel text size and a limited width.
        if (!isFontResizeable) {
            val insightBarTextSize =
                itemView.resources.getDimension(AppResources.dimen.insightBarChartNonResizeableFont)
            viewBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, insightBarTextSize)
            viewBinding.title.maxWidth = titleMaxWidth
        }
    }

    /**
     * Swaps in a new accessibility delegate on every bind, so the announcement matches this
     * position's highlight state. If the description template is blank, no delegate is set.
     */
    private fun bindAccessibilityInfo(position: Int, isHighlighted: Boolean, totalBarCount: Int) {
        if (barContentDescription.isNotBlank()) {
            ViewCompat.setAccessibilityDelegate(viewBinding.root, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The bar item is announced as a button.
                    info.className = "android.widget.Button"
                    // This runs when node info is requested, so it reads whatever title and value
                    // text bind has most recently set.
                    info.contentDescription = getContentDescription(
                        isHighlighted,
                        getPositionOrdinal(position, totalBarCount)
                    )
                    // The click action gets its spoken label only when a label string was
                    // supplied.
                    if (barAccessibilityAction.isNotBlank()) {
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK, barAccessibilityAction
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Builds the description in order: the selected string and a comma (highlighted only), then
     * the ordinal and the template with every "%s" replaced by the title, then the value text
     * (highlighted only). For example, template "%s bar", title "Mar" and an unhighlighted bar
     * produce the ordinal followed by "Mar bar".
     */
    private fun getContentDescription(isHighlighted: Boolean, barPositionOrdinal: String): CharSequence =
        StringBuilder().apply {
            if (isHighlighted) {
                append("${itemView.resources.getString(AppResources.string.bar_selected)}, ")
            }
            append(
                "$barPositionOrdinal ${barContentDescription.replace(
                    "%s",
                    viewBinding.title.text.toString()
                )}"
            )
            if (isHighlighted) {
                append(", ${viewBinding.value.text}")
            }
        }

    /**
     * The argument is a dimension resource id, not a dp value, and the result is in pixels.
     */
    private fun getPixelSize(dp: Int) = viewBinding.barImage.resources.getDimensionPixelSize(dp)

    /**
     * Counts positions from the end. With 5 bars, position 0 gives the ordinal of 5 and position 2
     * gives the ordinal of 3. The last bar, position 4, gets an empty string.
     */
    private fun getPositionOrdinal(position: Int, totalBarCount: Int) =
        if (position == totalBarCount - 1) {
            ""
        } else {
            InsightsViewUtils.getNumberOrdinal(totalBarCount - position, itemView.resources)
        }

    /**
     * Sets the vertical margins of the title container depending on whether the bar is highlighted
     * with a title background.
     */
    private fun manageBarItemMargin(isHighlightedWithBackground: Boolean) {
        (viewBinding.titleContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A highlighted bar with a background gets smaller margins than the plain 3x/2x
            // spacing.
            if (isHighlightedWithBackground) {
                topMargin = getPixelSize(R.dimen.spacing2_5x)
                bottomMargin = getPixelSize(R.dimen.spacing1_5x)
            } else {
                topMargin = getPixelSize(R.dimen.spacing3x)
                bottomMargin = getPixelSize(R.dimen.spacing2x)
            }
        }
    }

    private fun manageBarsAppearance(isHighlighted: Boolean) {
        if (isHighlighted) {
            manageHighlightedBarAppearance()
        } else {
            manageNonHighlightedBarAppearance()
        }
        // Margins are only touched when the background flag is set. Otherwise the layout's own
        // margins stay.
        if (shouldAddTitleBackground) {
            manageBarItemMargin(isHighlighted)
        }
    }

    private fun manageHighlightedBarAppearance() {
        viewBinding.valueContainer.visibility = View.VISIBLE
        viewBinding.title.setTypeface(null, Typeface.BOLD)
        viewBinding.title.setTextColor(ContextCompat.getColor(viewBinding.title.context, R.color.text))
        // The rounded background only appears when the flag is set. In every other case the
        // background is reset to transparent, so a recycled view keeps no stale background.
        if (shouldAddTitleBackground) {
            viewBinding.titleContainer.setBackgroundResource(AppResources.drawable.round_rect_background_radius16)
        } else {
            viewBinding.titleContainer.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun manageNonHighlightedBarAppearance() {
        // INVISIBLE keeps the value's space, so titles stay aligned whether or not a bar is
        // highlighted.
        viewBinding.valueContainer.visibility = View.INVISIBLE
        viewBinding.title.setTypeface(null, Typeface.NORMAL)
        viewBinding.title.setTextColor(ContextCompat.getColor(viewBinding.title.context, R.color.textSecondary))
        viewBinding.titleContainer.setBackgroundResource(android.R.color.transparent)
    }

    private fun setupHeightOfBar(amount: Double, maxChartValue: Double) {
        // The height is proportional to the maximum. For example, amount 30, max 120 and
        // maxBarHeight 200 give 50 px, and fractions are truncated. Negative results are clamped
        // to 0.
        val calculatedHeight = (amount / maxChartValue * maxBarHeight).toInt()
        viewBinding.barImage.layoutParams.height = Math.max(calculatedHeight, 0)
    }

    fun bind(position: Int, dataItem: InsightBarChart.BarChartDataItem, maxChartValue: Double, totalBarCount: Int) {
        // Zero or negative values hide the bar but keep its space; positive values make it
        // visible again.
        if (dataItem.value <= 0) {
            viewBinding.barImage.visibility = View.INVISIBLE
        } else {
            viewBinding.barImage.visibility = View.VISIBLE
            // The bar is only resized for positive values; a hidden bar keeps its last height.
            setupHeightOfBar(dataItem.value, maxChartValue)
        }
        manageBarsAppearance(dataItem.isHighlighted)
        TooltipCompat.setTooltipText(viewBinding.itemContainer, dataItem.title)
        viewBinding.title.text = dataItem.title
        // The value is rounded to the nearest integer before formatting, so 12.6 becomes 13.
        val percentageTranslation = viewBinding.value.context.getString(
            AppResources.string.percent_value,
            dataItem.value.roundToInt()
        )
        viewBinding.value.text = percentageTranslation

        // The lambda hands this item's data to the optional listener and then posts an
        // accessibility focus event for the view.
        c.C(viewBinding.root) { view: View ->
            onChartItemClickListener?.onItemClicked(dataItem)

            //Post the accessibility focus event so the bar information is announced after the click.
            view.post { view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) }
        }
        // Runs after the title and value text are set, so the description reflects this item.
        bindAccessibilityInfo(position, dataItem.isHighlighted, totalBarCount)
    }

}
