/*
 * A scrollable bar chart view that turns each ViewPager2 page into a TabLayout tab drawn as a
 * MoneyBarChartItem bar, with a horizontal indicator line placed at the height of a chosen amount.
 * setViewPager2 stores the data callback and builds a TabLayoutMediator without attaching it.
 * render then re-attaches the mediator, so onConfigureTab rebuilds every tab from the callback,
 * and afterwards it moves and restyles the indicator line. Selection goes through the ViewPager2,
 * and the mediator mirrors it onto the tab strip. XML attributes set bar sizes, contrast mode and
 * indicator text when the view is inflated.
 */
package com.fenletra.potentialhoneycomb.moneybarchart

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.updateMarginsRelative
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.databinding.MoneyBarChartBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmountInt
import com.fenletra.potentialhoneycomb.moneybarchart.common.BarHighContrastDrawable
import com.fenletra.potentialhoneycomb.moneybarchart.common.HorizontalDashLineDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

open class MoneyBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle), TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Supplies the data for the bar at each adapter position. The default getAmountText truncates
     * the amount to an Int before formatting it, so 12.9 is shown as the formatted text of "12".
     */
    interface BindCallBack {
        fun getDateText(position: Int): String
        fun getAmount(position: Int): Double
        fun getAmountText(position: Int): String = ValueFormatterAmountInt.inlineFormattedValue(getAmount(position).toInt().toString())
        /**
         * Returning null makes the tab fall back to the shared selectedBarDrawable.
         */
        fun getCustomSelectedBarDrawable(position: Int): Drawable?
    }

    private val viewBinding: MoneyBarChartBinding =
        MoneyBarChartBinding.inflate(LayoutInflater.from(context), this, true)

    val indicatorLine: ImageView get() = viewBinding.indicatorLine

    val indicatorTextLabel: TextView get() = viewBinding.indicatorTextLabel

    val tabLayout: TabLayout get() = viewBinding.tabLayout

    /**
     * render resets this to true, and onConfigureTab clears it once any bar has a positive amount.
     * While it is true, updateIndicatorLayout ignores indicatorLineAmount and centres the line on
     * the bar.
     */
    protected var indicatorLineYFixedAtMid = true

    // Top of the bar in MoneyBarChartItem
    private val indicatorLineYTop: Int

    // Bottom of the bar in MoneyBarChartItem
    private val indicatorLineYBottom: Int

    // The largest top margin for the indicator, keeping minIndicatorLineHeight
    private val indicatorLineYMax: Int

    protected var amountTopOfBar = false

    protected var barWidth: Int = resources.getDimension(R.dimen.money_bar_width).roundToInt()

    protected var barItemWidth: Int = resources.getDimension(R.dimen.money_bar_item_width).roundToInt()

    protected var endOfChartSpacing: Int = resources.getDimensionPixelSize(R.dimen.sizing64)

    /**
     * Copied into each bar when its tab is configured and used as the divisor in
     * updateIndicatorLayout, so a new value reaches the bars only on the next render.
     */
    var maxAmount: Double = 0.0

    protected var bindCallBack: BindCallBack? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    protected var viewPager: ViewPager2? = null

    private val minIndicatorLineHeight = resources.getDimensionPixelSize(R.dimen.money_bar_chart_indicator_line_mini_height)

    /**
     * Each assignment repositions the line at once, using the current maxAmount and the
     * fixed-at-mid flag.
     */
    var indicatorLineAmount: Double by Delegates.observable(0.0) { _, _, _ ->
        updateIndicatorLayout()
    }

    /**
     * Keeps the visible label and its spoken description in step, building the description from a
     * string template.
     */
    var indicatorText: String by Delegates.observable("") { _, _, newValue ->
        indicatorTextLabel.text = newValue
        indicatorTextLabel.contentDescription = context.getString(
            R.string.money_bar_indicator_line_accessibility_template,
            newValue
        )
    }

    var showIndicatorLine: Boolean by Delegates.observable(true) { _: KProperty<*>, _: Boolean, newValue: Boolean ->
        updateIndicatorVisibility()
    }

    /**
     * Read only when drawables are built during tab configuration and render, so changing it alone
     * does not redraw anything.
     */
    var highContrast = false

    init {
        // A throwaway bar is measured with 0 specs, which is MeasureSpec.UNSPECIFIED, and laid out
        // so its bar offsets can be read. The tab strip height is set to match it.
        val item = MoneyBarChartItem(context)
        item.measure(0, 0)
        tabLayout.layoutParams.height = item.measuredHeight
        item.layout(0, 0, item.measuredWidth, item.measuredHeight)
        indicatorLineYTop = item.barTopOffset
        indicatorLineYBottom = item.barBottomOffset
        indicatorLineYMax = indicatorLineYBottom - minIndicatorLineHeight
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background, context.theme))

        // Only the attributes actually present are visited through indexCount and getIndex, so
        // absent ones keep the resource defaults above.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MoneyBarChart)
            typedArray.apply {
                for (i in 0 until indexCount) {
                    when (val index = getIndex(i)) {
                        R.styleable.MoneyBarChart_amountTopOfBar -> {
                            amountTopOfBar = getBoolean(index, false)
                        }
                        R.styleable.MoneyBarChart_barWidth -> {
                            barWidth = getDimensionPixelSize(
                                index,
                                context.resources.getDimensionPixelSize(R.dimen.money_bar_width)
                            )
                        }
                        R.styleable.MoneyBarChart_barItemWidth -> {
                            barItemWidth = getDimensionPixelSize(
                                index,
                                context.resources.getDimensionPixelSize(R.dimen.money_bar_item_width)
                            )
                        }
                        // Assigning through the observable delegates here runs their callbacks,
                        // updating visibility or the label during construction.
                        R.styleable.MoneyBarChart_showIndicatorLine -> showIndicatorLine = getBoolean(index, false)
                        R.styleable.MoneyBarChart_indicatorText -> indicatorText = getString(index).orEmpty()
                        R.styleable.MoneyBarChart_highContrast -> highContrast = getBoolean(index, false)
                        R.styleable.MoneyBarChart_endOfChartSpacing -> {
                            endOfChartSpacing = getDimensionPixelSize(index, this@MoneyBarChart.resources.getDimensionPixelSize(R.dimen.sizing64))
                        }
                    }
                }
                // The TypedArray must be recycled once all attributes have been read.
                recycle()
            }
        }
        // Tells accessibility services that the tab strip is labeled by the indicator text label.
        ViewCompat.setAccessibilityDelegate(
            tabLayout,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    info.setLabeledBy(indicatorTextLabel)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            },
        )
    }

    /**
     * With autoRefresh false the mediator does not rebuild tabs when the adapter changes, so
     * render must be called after this and after any data change. It throws IllegalStateException
     * when the pager has no adapter.
     */
    fun setViewPager2(viewPager: ViewPager2, bindCallBack: BindCallBack) {
        this.bindCallBack = bindCallBack
        tabLayoutMediator?.detach().also {
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                viewPager,
                false,
                this,
            )
        }
        this.viewPager = viewPager
        checkNotNull(viewPager.adapter) {
            "ViewPager2 adapter not set"
        }
    }

    /**
     * Called by the mediator once for each position during attach, creating a new bar view that
     * copies the chart's current size, placement and maxAmount settings.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val moneyBarChartItem = MoneyBarChartItem(context).apply {
            barWidth = this@MoneyBarChart.barWidth
            barItemWidth = this@MoneyBarChart.barItemWidth
            amountTopOfBar = this@MoneyBarChart.amountTopOfBar
            maxAmount = this@MoneyBarChart.maxAmount
        }

        viewPager?.adapter?.let {
            // Only the last tab gets the end margin, so the final bar is not flush with the chart
            // edge. With 5 items this is position 4.
            if (position + 1 == it.itemCount) {
                moneyBarChartItem.barItem.apply {
                    val param = layoutParams as ViewGroup.MarginLayoutParams
                    param.updateMarginsRelative(end = endOfChartSpacing)
                    layoutParams = param
                }
            }
        }
        tab.customView = moneyBarChartItem
        bindCallBack?.let {
            // Any bar with a positive amount stops the indicator line from being fixed at the middle
            indicatorLineYFixedAtMid = it.getAmount(position) <= 0.0 && indicatorLineYFixedAtMid

            // The amount is requested from the callback twice for each tab, once for the flag
            // above and once here.
            moneyBarChartItem.bind(
                it.getDateText(position),
                it.getAmount(position),
                it.getAmountText(position),
                it.getCustomSelectedBarDrawable(position) ?: selectedBarDrawable,
                unselectedBarDrawable,
            )

            // The position is shown one-based. Position 2 in a 7-item adapter reads as "3" of "7".
            val tabPositionAccessibility = context.getString(
                R.string.money_bar_tab_position_accessibility_template,
                (position + 1).toString(),
                viewPager?.adapter?.itemCount.toString(),
            )
            ViewCompat.setAccessibilityDelegate(
                moneyBarChartItem,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat,
                    ) {
                        // super runs first, so the description set next replaces any default one.
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.setContentDescription(
                            "$tabPositionAccessibility ${moneyBarChartItem.accessibilityText()} ",
                        )
                    }
                },
            )
        }
    }

    /**
     * The flag is reset before attaching so that tab configuration can recompute it across all
     * bars. The indicator is laid out only after attach, when the flag reflects every bar.
     */
    open fun render() {
        indicatorLineYFixedAtMid = true
        tabLayoutMediator?.detach()
        tabLayoutMediator?.attach()
        updateIndicatorLayout()
        updateIndicatorLineDrawable()
    }

    fun renderAndSetSelectedPosition(position: Int, smoothScroll: Boolean = false) {
        // The selection is captured before render, because re-attaching rebuilds the tabs.
        val current = tabLayout.selectedTabPosition
        render()
        if (current == position) {
            // Same tab stays selected, so only the tab strip scroll position is restored
            post {
                tabLayout.setScrollPosition(current, 0f, false)
            }
        } else {
            setSelectedPosition(position, smoothScroll)
        }
    }

    fun setSelectedPosition(position: Int, smoothScroll: Boolean = false) {
        // Throws until setViewPager2 has been called. The mediator carries the new page over to
        // the tab strip.
        val pager = viewPager ?: throw IllegalStateException("ViewPager2 not set")

        pager.setCurrentItem(position, smoothScroll)
    }

    /**
     * Both drawable getters build a new drawable on every access.
     */
    protected val selectedBarDrawable: Drawable
        get() = if (highContrast) {
            BarHighContrastDrawable(
                ContextCompat.getColor(context, R.color.infographicBrand),
                ContextCompat.getColor(context, R.color.stroke),
            )
        } else {
            ColorDrawable(ContextCompat.getColor(context, R.color.infographicBrand))
        }

    protected val unselectedBarDrawable: ColorDrawable
        get() = if (highContrast) {
            ColorDrawable(ContextCompat.getColor(context, R.color.bar_high_contrast_inactive))
        } else {
            ColorDrawable(ContextCompat.getColor(context, R.color.infographicBackgroundSecondary))
        }

    /**
     * The line's top margin maps the amount linearly from bar top (amount equal to max) to bar
     * bottom (amount 0). With top 40, bottom 240 and max 1000, an amount of 250 gives 40 + 200 ×
     * 750 / 1000 = 190. The margin is capped at indicatorLineYMax but has no lower bound, so
     * amounts above max place it above the bar top. When maxAmount is 0 the division gives NaN or
     * infinity, which toInt turns into 0 or Int.MAX_VALUE before the cap.
     */
    @Suppress("MagicNumber")
    internal fun updateIndicatorLayout() {
        val layoutParams = indicatorLine.layoutParams as MarginLayoutParams

        var topMargin =
            (indicatorLineYTop + (indicatorLineYBottom - indicatorLineYTop) * (maxAmount - indicatorLineAmount) / maxAmount).toInt()
                .coerceAtMost(indicatorLineYMax)

        if (indicatorLineYFixedAtMid) {
            // Fixed mode ignores the amount. With top 40 and bottom 240 the margin is 140.
            topMargin = indicatorLineYTop + (indicatorLineYBottom - indicatorLineYTop) / 2
        }

        layoutParams.topMargin = topMargin

        // Changing the margin alone does not relayout, so both the line and its label are asked to
        // lay out again.
        indicatorLine.requestLayout()
        indicatorTextLabel.requestLayout()
    }

    /**
     * High contrast uses a solid stroke-coloured line, and the normal mode uses a dashed line.
     */
    private fun updateIndicatorLineDrawable() {
        if (highContrast) {
            indicatorLine.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.stroke)))
        } else {
            indicatorLine.setImageDrawable(
                HorizontalDashLineDrawable(
                    resources.getDimensionPixelSize( R.dimen.money_bar_dashed_indicator_line_dash_width),
                    resources.getDimensionPixelSize( R.dimen.money_bar_dashed_indicator_line_dash_gap),
                    ContextCompat.getColor(context, R.color.strokeSecondary),
                    false,
                ),
            )
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the line and label taking up their layout space while
     * hidden.
     */
    internal fun updateIndicatorVisibility() {
        if (showIndicatorLine) {
            indicatorLine.visibility = View.VISIBLE
            indicatorTextLabel.visibility = View.VISIBLE
        } else {
            indicatorLine.visibility = View.INVISIBLE
            indicatorTextLabel.visibility = View.INVISIBLE
        }
    }
}
