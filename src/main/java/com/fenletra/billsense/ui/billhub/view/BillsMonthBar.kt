/*
 * Draws one month's column in a bills bar chart: a usual-bills segment and an extra-bills segment
 * whose heights are scaled against the largest amount, plus a total label and a month label.
 * Values come either from XML attributes at inflation or from draw, which sets the style and
 * full-bar amount first, then sizes both segments, then applies the style. The height setters
 * record whether each segment is shown, and the later setup methods read those flags to choose
 * views and visibility, so heights must be set before setStyle runs. The style string also decides
 * colors, label layout and the accessibility description.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.billsense.data.model.MonthCalendarSummary
import com.fenletra.billsense.ui.R as ResourceIds
import com.fenletra.billsense.ui.common.utils.getAmountNoDecimals
import com.fenletra.billsense.ui.common.utils.getVariableAmountContentDescriptionNoDecimals
import com.fenletra.billsense.ui.databinding.BillsMonthBarBinding
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.netbank.business.Format
import kotlin.math.max
import kotlin.math.roundToInt

class BillsMonthBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Fixed width in pixels, applied to whichever usual-bills view is shown.
     */
    private val barWidth: Int =
        resources.getDimension(ResourceIds.dimen.chart_bar_width).roundToInt()
    /**
     * Set by setUsualAmount and setExtraAmount when the computed height is positive, and read by
     * setupTotalAmount, setUpUsualBillsBar and setupExtraBills.
     */
    private var showUsualAmount = false
    private var showExtraAmount = false
    /**
     * Kept as a string and parsed on every calculateHeight call; an empty value or zero means no
     * bar is drawn.
     */
    private var amountToMakeAFullBar = ""
    /**
     * Empty until draw or setStyle sets it, so heights computed during init use the calendar
     * maximum height.
     */
    private var barStyle = ""
    private lateinit var viewBinding: BillsMonthBarBinding
    /**
     * Set by draw and read by changeContentDescription; null before the first draw.
     */
    private var totalCurrencyAmount: CurrencyAmount? = null
    private var monthName: String? = null
    /**
     * These start with the active look; setupLayout overwrites both for each style before the
     * usual bar is set up.
     */
    private var usualBarBackgroundColor = ContextCompat.getColor(context, R.color.brand)
    private var usualBarImageDrawable = ContextCompat.getDrawable(context, ResourceIds.drawable.usual_bills_bar_active)

    /**
     * Inflating with attachToRoot true makes the bar layout this view's child; any XML attributes
     * are applied afterwards.
     */
    init {
        viewBinding = BillsMonthBarBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, ResourceIds.styleable.BillsMonthBar)
            val count = array.indexCount
            // Attributes are applied in the order the typed array reports them, and the usual and
            // extra heights use whatever full-bar amount is stored at that moment, so an amount
            // read before fullBarAmount gets height 0 and is hidden.
            for (i in 0 until count) {
                val attr = array.getIndex(i)
                when (attr) {
                    ResourceIds.styleable.BillsMonthBar_fullBarAmount ->
                        setFullBarAmount(array.getString(attr).orEmpty())

                    ResourceIds.styleable.BillsMonthBar_usualAmount ->
                        setUsualAmount(array.getString(attr).orEmpty())

                    ResourceIds.styleable.BillsMonthBar_totalAmount ->
                        setTotalAmount(array.getString(attr).orEmpty())

                    ResourceIds.styleable.BillsMonthBar_extraAmount ->
                        setExtraAmount(array.getString(attr).orEmpty())

                    ResourceIds.styleable.BillsMonthBar_month ->
                        setMonth(array.getString(attr).orEmpty())
                }
            }
            array.recycle()
        }
    }

    /**
     * These are declared after init, so their initializers run after the init block and reset to
     * empty any values it stored here; amountToMakeAFullBar, declared before init, keeps its
     * value.
     */
    private var fullBarAmount = ""
    private var usualAmount = ""
    private var extraAmount = ""
    private var totalAmount = ""
    private var month = ""

    /**
     * The rounded view gets the same height here, but its visibility is left to
     * setUpUsualBillsBar.
     */
    private fun setUsualAmount(value: String) {
        val height = calculateHeight(value)
        if (height > 0) {
            showUsualAmount = true
            viewBinding.usualAmountBar.layoutParams.height = height
            viewBinding.usualAmountBarRounded.layoutParams.height = height
            viewBinding.usualAmountBar.visibility = View.VISIBLE
        } else {
            showUsualAmount = false
            viewBinding.usualAmountBar.visibility = View.GONE
        }
    }

    private fun calculateHeight(amount: String) =
        if (amount.isNotEmpty() && amountToMakeAFullBar.isNotEmpty() && amountToMakeAFullBar.toDouble() > 0) {
            // Only billHubCardStyle uses the hub chart maximum; every other style string,
            // including an empty one, uses the calendar maximum.
            val barMaxHeight = when (barStyle) {
                "billHubCardStyle" -> {
                    resources.getDimension(ResourceIds.dimen.chart_bar_max_height)
                }

                else -> {
                    resources.getDimension(ResourceIds.dimen.calendar_chart_bar_max_height)
                }
            }
            ((barMaxHeight * amount.toDouble()) / amountToMakeAFullBar.toDouble()).roundToInt()
        } else {
            0
        }

    private fun setFullBarAmount(value: String) {
        // Amount that corresponds to a bar of full height.
        amountToMakeAFullBar = value
        fullBarAmount = value
    }

    private fun setExtraAmount(value: String) {
        val height = calculateHeight(value)
        // Example: a computed height of 2 px is drawn as 6 px, while 0 hides the bar entirely.
        if (height > 0) {
            showExtraAmount = true
            // Keeps a minimum visible height for the extra amount bar.
            viewBinding.extraAmountBar.layoutParams.height = max(height, 6)
            viewBinding.extraAmountBar.visibility = View.VISIBLE
        } else {
            showExtraAmount = false
            viewBinding.extraAmountBar.visibility = View.GONE
        }
    }

    private fun setTotalAmount(value: String) {
        // The label shows whatever Format.formatCurrency returns for the given string; draw passes
        // in text already produced by getAmountNoDecimals.
        viewBinding.totalAmountLabel.text = Format.formatCurrency(value)
    }

    private fun setupTotalAmount() {
        // The total label is hidden when neither segment has a positive height, for example when
        // both amounts are empty.
        viewBinding.totalAmountLabel.visibility =
            if (showUsualAmount || showExtraAmount) View.VISIBLE else View.GONE
    }

    /**
     * Both labels get the same text; the style decides which one is visible.
     */
    private fun setMonth(value: String) {
        viewBinding.monthLabelActive.text = value
        viewBinding.monthLabelInactive.text = value
        month = value
    }

    private fun setUpUsualBillsBar() {
        // With both segments present, the usual part uses the flat colored view and the rounded
        // image is hidden. With only the usual segment, the rounded drawable is shown instead.
        // With neither, both views are hidden.
        if (showUsualAmount && showExtraAmount) {
            viewBinding.usualAmountBar.visibility = View.VISIBLE
            viewBinding.usualAmountBar.layoutParams.width = barWidth
            viewBinding.usualAmountBar.setBackgroundColor(usualBarBackgroundColor)
            viewBinding.usualAmountBarRounded.visibility = View.GONE
        } else if (showUsualAmount) {
            viewBinding.usualAmountBarRounded.setImageDrawable(usualBarImageDrawable)
            viewBinding.usualAmountBarRounded.visibility = View.VISIBLE
            viewBinding.usualAmountBarRounded.layoutParams.width = barWidth
            viewBinding.usualAmountBar.visibility = View.GONE
        } else {
            viewBinding.usualAmountBar.visibility = View.GONE
            viewBinding.usualAmountBarRounded.visibility = View.GONE
        }
    }

    private fun setupExtraBills() {
        if (showExtraAmount) {
            // The style string is passed on to the extra bar view unchanged.
            viewBinding.extraAmountBar.style = barStyle
            viewBinding.extraAmountBar.visibility = View.VISIBLE
        } else {
            viewBinding.extraAmountBar.visibility = View.GONE
        }
    }

    /**
     * barStyle is set before the heights are computed because calculateHeight picks its maximum
     * from it, and setStyle runs after the heights so the show flags it reads are current. A null
     * summary gives empty amounts, so both segments and the total label are hidden.
     */
    fun draw(
        chartSummary: MonthCalendarSummary?,
        largestAmount: String?,
        style: String
    ) {
        totalCurrencyAmount = chartSummary?.maxTotalAmount
        monthName = chartSummary?.month
        barStyle = style
        setFullBarAmount(largestAmount.orEmpty())
        setUsualAmount(chartSummary?.detail?.usualMaxTotalAmount?.amount.orEmpty())
        setExtraAmount(chartSummary?.detail?.extraMaxTotalAmount?.amount.orEmpty())
        // Keeps the first three characters of the month name, so "September" becomes "Sep"; a null
        // name gives an empty label.
        setMonth(
            monthName?.take(3).orEmpty()
        )
        setTotalAmount(getAmountNoDecimals(totalCurrencyAmount, context))
        setStyle(style)
        setupTotalAmount()
        val totalAmount = totalCurrencyAmount?.amount?.toDouble() ?: 0.0
        Format.formatCurrencyForContentDescriptionNoDecimals(totalAmount)
    }

    /**
     * Can be called on its own to switch between active and inactive looks. It re-runs the layout,
     * bar views and description but does not recompute heights, so a change to or from
     * billHubCardStyle keeps heights scaled for the previous maximum.
     */
    fun setStyle(style: String) {
        barStyle = style
        // setupLayout must run first because it sets the color and drawable that
        // setUpUsualBillsBar applies.
        setupLayout()
        setUpUsualBillsBar()
        setupExtraBills()
        changeContentDescription(style)
    }

    private fun setupLayout() {
        // The else branch covers calendarActiveStyle and any unrecognised string.
        when (barStyle) {
            "billHubCardStyle" -> {
                usualBarBackgroundColor = ContextCompat.getColor(context, R.color.brand)
                usualBarImageDrawable = ContextCompat.getDrawable(context, ResourceIds.drawable.usual_bills_bar_active)
                applyHubCardStyle()
            }
            "calendarInactiveStyle" -> {
                usualBarBackgroundColor = ContextCompat.getColor(context, R.color.textSecondaryAlt)
                usualBarImageDrawable =
                    ContextCompat.getDrawable(context, ResourceIds.drawable.usual_bills_bar_inactive)
                applyCalendarInactiveStyle()
            }
            else -> {
                usualBarBackgroundColor = ContextCompat.getColor(context, R.color.brand)
                usualBarImageDrawable = ContextCompat.getDrawable(context, ResourceIds.drawable.usual_bills_bar_active)
                applyCalendarActiveStyle()
            }
        }
    }

    /**
     * Only calendarActiveStyle gets the selected wording; the hub and inactive styles use the
     * plain one. The amount and month come from the last draw call.
     */
    private fun changeContentDescription(style: String) {
        val contentDescription =
            if (style == "calendarActiveStyle") {
                context.getString(
                    ResourceIds.string.bill_calendar_amount_in_month_selected,
                    getVariableAmountContentDescriptionNoDecimals(context, null, totalCurrencyAmount),
                    monthName
                )
            } else {
                context.getString(
                    ResourceIds.string.bill_calendar_amount_in_month,
                    getVariableAmountContentDescriptionNoDecimals(context, null, totalCurrencyAmount),
                    monthName
                )
            }
        this.contentDescription = contentDescription
    }

    /**
     * Shows the active label, sizes the holder to the calendar dimensions, and sets the label's
     * top margin when its params are ConstraintLayout params.
     */
    private fun applyCalendarActiveStyle() {
        with(viewBinding) {
            monthLabelActive.setBackgroundColor(
                ContextCompat.getColor(context, R.color.textSecondaryAlt)
            )
            monthLabelActive.setTextColor(
                ContextCompat.getColor(context, R.color.text)
            )
            monthLabelActive.background = ContextCompat.getDrawable(context, ResourceIds.drawable.rounded_corner)
            monthLabelInactive.visibility = View.GONE
            monthLabelActive.visibility = View.VISIBLE
            billsMonthBarHolder.layoutParams.width =
                resources.getDimension(ResourceIds.dimen.calendar_chart_bar_layout_width).roundToInt()
            billsMonthBarHolder.setMinHeight(
                resources.getDimension(ResourceIds.dimen.calendar_chart_bar_layout_height).roundToInt()
            )
            (monthLabelActive.layoutParams as? ConstraintLayout.LayoutParams)
                ?.topMargin = resources.getDimension(R.dimen.spacing2x).roundToInt()
        }
    }

    /**
     * Mirrors the active style but shows the inactive label on the plain background color.
     */
    private fun applyCalendarInactiveStyle() {
        with(viewBinding) {
            monthLabelInactive.setBackgroundColor(
                ContextCompat.getColor(context, R.color.background)
            )
            monthLabelInactive.setTextColor(
                ContextCompat.getColor(context, R.color.text)
            )
            monthLabelActive.visibility = View.GONE
            monthLabelInactive.visibility = View.VISIBLE
            billsMonthBarHolder.layoutParams.width =
                resources.getDimension(ResourceIds.dimen.calendar_chart_bar_layout_width).roundToInt()
            billsMonthBarHolder.setMinHeight(
                resources.getDimension(ResourceIds.dimen.calendar_chart_bar_layout_height).roundToInt()
            )
            (monthLabelInactive.layoutParams as? ConstraintLayout.LayoutParams)
                ?.topMargin = resources.getDimension(R.dimen.spacing2x).roundToInt()
        }
    }

    /**
     * Sets only label visibility and holder size, so label colors and margins left by an earlier
     * calendar style stay in place.
     */
    private fun applyHubCardStyle() {
        with(viewBinding) {
            monthLabelInactive.visibility = View.GONE
            monthLabelActive.visibility = View.VISIBLE
            billsMonthBarHolder.layoutParams.width =
                resources.getDimension(ResourceIds.dimen.chart_bar_layout_width).roundToInt()
            billsMonthBarHolder.setMinHeight(
                resources.getDimension(ResourceIds.dimen.chart_bar_layout_height).roundToInt()
            )
        }
    }
}

private const val THREE = 3

private const val MIN_BAR_HEIGHT = 6

/**
 * Style keys for draw and setStyle. The style branches compare against the same literal strings,
 * so these values must match them.
 */
const val BILL_HUB_CARD_STYLE = "billHubCardStyle"

const val CALENDAR_ACTIVE_STYLE = "calendarActiveStyle"

const val CALENDAR_INACTIVE_STYLE = "calendarInactiveStyle"
